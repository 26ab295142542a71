// Stand-in for Material's NavigationView.OnNavigationItemSelectedListener under a shrunk name: the
// item's work is done by MultiTypeHandler.i, so the type declares nothing.
package j4;

public interface c_2 {
}
