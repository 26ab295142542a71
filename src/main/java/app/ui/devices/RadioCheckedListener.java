/*
 * Reacts to a theme radio change by launching SetThemeAction with the checked button's view id and
 * the application object on the fragment's lifecycle scope. The group argument is ignored, and
 * each change starts its own coroutine.
 */
package app.ui.devices;

import android.widget.RadioGroup;

import ca.evratec.wlednativeandroid.DevicesApplication;

import coroutines.Builders;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsFragment fragment;
    public final DevicesApplication devicesApp;

    public RadioCheckedListener(SettingsFragment fragment, DevicesApplication devicesApp) {
        this.fragment = fragment;
        this.devicesApp = devicesApp;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SettingsFragment owner = fragment;

        DevicesApplication localDevicesApp = devicesApp;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(localDevicesApp, "$devicesApp");

        // lifecycleScope cancels this coroutine once the fragment's lifecycle is destroyed.
        Builders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0,
            new SetThemeAction(checkedId, localDevicesApp, null), 3);
    }
}
