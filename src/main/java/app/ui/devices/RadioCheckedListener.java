package app.ui.devices;

import android.widget.RadioGroup;

import ca.evratec.wlednativeandroid.DevicesApplication;

import coroutines.DbUtil;
import runtime.CursorUtil;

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
        CursorUtil.checkNotNullParameter("this$0", owner);
        CursorUtil.checkNotNullParameter("$devicesApp", localDevicesApp);

        DbUtil.launch(CursorUtil.lifecycleScope(owner), null, 0,
            new SetThemeAction(checkedId, localDevicesApp, null), 3);
    }
}
