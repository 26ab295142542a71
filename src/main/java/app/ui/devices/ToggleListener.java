/*
 * Turns a settings switch change into a coroutine that stores the new value. switchCounter 0
 * launches SetAutoDiscoveryAction, 1 SetOfflineLastAction, 2 SetSendCrashDataAction, and any other
 * value SetSendPerformanceDataAction. Each action gets the application object and isChecked, and
 * all run on the fragment's lifecycle scope. The numbering is one lower than in
 * SwitchStateUpdater, where auto-discovery is 1 and crash data is 3. Both send any other value to
 * the performance setting.
 */
package app.ui.devices;

import android.widget.CompoundButton;

import ca.evratec.wlednativeandroid.DevicesApplication;

import coroutines.Builders;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment fragment;
    public final DevicesApplication devicesApp;

    /**
     * Fixed at construction; selects which setting a toggle writes.
     */
    public final int switchCounter;

    public ToggleListener(SettingsFragment fragment, DevicesApplication devicesApp, int switchCounter) {
        this.switchCounter = switchCounter;
        this.fragment = fragment;
        this.devicesApp = devicesApp;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // These locals are checked for null in each branch, so a null fragment or application
        // throws before any coroutine starts.
        SettingsFragment fragment = this.fragment;
        DevicesApplication devicesApp = this.devicesApp;

        switch (switchCounter) {
            case 0: {
                SettingsFragment owner = fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(devicesApp, "$devicesApp");
                // buttonView is ignored; only isChecked is passed on, and each change launches a
                // separate coroutine.
                Builders.launch(LifecycleOwnerKt.getLifecycleScope(owner),
                        null, 0, new SetAutoDiscoveryAction(devicesApp, isChecked, null), 3);
                break;
            }
            case 1: {
                SettingsFragment owner = fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(devicesApp, "$devicesApp");
                Builders.launch(LifecycleOwnerKt.getLifecycleScope(owner),
                        null, 0, new SetOfflineLastAction(devicesApp, isChecked, null), 3);
                break;
            }
            case 2: {
                SettingsFragment owner = fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(devicesApp, "$devicesApp");
                Builders.launch(LifecycleOwnerKt.getLifecycleScope(owner),
                        null, 0, new SetSendCrashDataAction(devicesApp, isChecked, null), 3);
                break;
            }
            default: {
                SettingsFragment owner = fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(devicesApp, "$devicesApp");
                Builders.launch(LifecycleOwnerKt.getLifecycleScope(owner),
                        null, 0, new SetSendPerformanceDataAction(devicesApp, isChecked, null), 3);
                break;
            }
        }
    }

}
