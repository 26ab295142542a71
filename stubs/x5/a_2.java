// Stand-in for Firebase's EventHandler under a shrunk name.
package x5;

public interface a_2 {
    void e(c_2 event);
}
