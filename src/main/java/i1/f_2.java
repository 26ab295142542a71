package i1;

/** The drawer's item listener: f is the DeviceListFragment, g its DrawerLayout; MultiTypeHandler.i runs the item. */
public final class f_2 implements j4.c_2 {
    public final Object f;
    public final Object g;

    public f_2(Object f, Object g) {
        this.f = f;
        this.g = g;
    }
}
