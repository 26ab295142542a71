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

    /** The crash-report thread builder (name f, importance g, frames h); kind and unused are R8's. */
    public c_2(int kind, int unused) {
    }

    /** Builds the thread record: the builder's fields are the value, so it is its own result. */
    public Object o() {
        return this;
    }
}
