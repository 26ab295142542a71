// Stand-in for data binding's IncludedLayouts table under a shrunk name (R8 merged it with a
// crash-report builder that TaskDispatcher uses): f holds the layout names, g the binding slots
// and h the layout ids, one row per view that has includes.
package g;

public class c_2 {
    public Object f;
    public Object g;
    public Object h;

    public c_2(int count) {
        f = new String[count][];
        g = new int[count][];
        h = new int[count][];
    }
}
