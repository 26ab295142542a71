/*
 * Holds the list fragment and its drawer layout, both fixed at construction; DeviceListFragment
 * makes one for each view it creates, passing itself and that view's drawer.
 */
package ca.evratec.wlednativeandroid.fragment;

import androidx.drawerlayout.widget.DrawerLayout;

/** The drawer's item listener: the list fragment and its DrawerLayout; MultiTypeHandler.i runs the item. */
public final class DrawerItemListener implements j4.c_2 {
    public final DeviceListFragment fragment;
    public final DrawerLayout drawerLayout;

    public DrawerItemListener(DeviceListFragment fragment, DrawerLayout drawerLayout) {
        this.fragment = fragment;
        this.drawerLayout = drawerLayout;
    }
}
