/*
 * Supplies the options menu for two fragments, with kind choosing which one. Kind 0 inflates the
 * edit menu and reacts to its save item. Any other kind inflates the home menu, turns on the
 * action bar's up button and reacts to its add item. The save path calls prepare on the edit
 * fragment, derives a name from its state, copies the state's device with that name, hidden flag
 * and branch, launches SaveDeviceAction in the fragment's lifecycle scope and then finishes the
 * activity. The add path only calls prepare on the list fragment.
 */
package app.ui.devices;

import android.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import ca.evratec.wlednativeandroid.fragment.DeviceListFragment;
import ca.svickery.shlandriod.R;

import coroutines.Builders;
import androidx.fragment.app.Fragment;
import androidx.core.view.MenuProvider;
import model.Device;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Kind 0 serves the device edit screen, and host must be a DeviceEditFragment. Any other kind
 * serves the device list, and host must be a DeviceListFragment. A mismatched host throws
 * ClassCastException.
 */
public final class DeviceMenuProvider implements MenuProvider {

    /**
     * Fixed at construction, and both callbacks switch on it, so one instance always inflates and
     * handles the same menu.
     */
    public final int kind;
    public final Fragment host;

    public DeviceMenuProvider(int kind, Fragment host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(R.menu.device_edit_menu, menu);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(R.menu.home, menu);

                // getActionBar returns null when the activity has no framework action bar, so the
                // up button is enabled only when one exists.
                ActionBar actionBar = ((DeviceListFragment) host).requireActivity().getActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
                break;
            }
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // Only the save id is consumed; returning false for any other id leaves it to
                // other handlers.
                if (menuItem.getItemId() == R.id.action_device_save) {
                    final DeviceEditFragment activity =
                            (DeviceEditFragment) host;
                    activity.prepare();

                    // True whenever customName is anything but the empty string, and the value is
                    // also passed on to copyWith. Example: customName "Desk" gives true and the
                    // name "Desk". customName "" with isCustomName false keeps the device's own
                    // name. customName "" with isCustomName true gives the name "".
                    boolean isNewDevice = !Intrinsics.areEqual(
                            activity.getState().customName, "");
                    String name;
                    if (!isNewDevice &&
                            !activity.getState().getDevice().isCustomName) {
                        name = activity.getState().getDevice().name;
                    } else {
                        name = activity.getState().customName;
                    }

                    // copy with...
                    Device updated = Device.copyWith(
                            activity.getState().getDevice(),
                            null,
                            name,
                            isNewDevice,
                            activity.getState().isHidden,
                            null,
                            0,
                            0,
                            false,
                            false,
                            false,
                            0,
                            false,
                            null,
                            null,
                            null,
                            null,
                            activity.getState().branch,
                            null,
                            null,
                            3670001);

                    // The save runs asynchronously on the fragment's lifecycle scope; the activity
                    // is finished on the next line without waiting for it.
                    Builders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0,
                            new SaveDeviceAction(activity, updated, null), 3);

                    activity.requireActivity().finish();
                    return true;
                }
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // Mirrors the save branch: only the add id returns true, after prepare has run on
                // the list fragment.
                if (menuItem.getItemId() == R.id.action_device_add) {
                    DeviceListFragment fragment =
                        (DeviceListFragment) host;
                    fragment.prepare();
                    return true;
                }
                return false;
            }
        }
    }
}
