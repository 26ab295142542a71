/*
 * Runs the settings dialog. onCreateView inflates dialog_settings into a SettingsBinding.
 * onViewCreated starts one collector per preference so the views follow the stored values, then
 * attaches listeners that write the user's changes back. Each collector maps the preferences flow
 * to one value, drops repeats and hands the rest to SwitchStateUpdater with a kind from 0 (theme)
 * to 4 (performance data). The switches use ToggleListener kinds 0 to 3 and the radios a
 * RadioCheckedListener.
 */
package app.ui.devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.function.Function;

import app.ui.binding.SettingsBinding;
import app.ui.binding.SettingsBindingBase;
import ca.evratec.wlednativeandroid.DevicesApplication;
import ca.svickery.shlandriod.R;
import coroutines.Builders;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import repository.UserPreferences;

/** The settings dialog: four switches and the theme radios, read from and written to the user preferences. */
public class SettingsFragment extends DialogFragment {
    /** Set while the dialog's views exist. */
    public SettingsBindingBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned root itself.
        binding = new SettingsBinding(inflater.inflate(R.layout.dialog_settings, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        DevicesApplication app = (DevicesApplication) requireActivity().getApplication();
        // The kind tells SwitchStateUpdater which view to set: 0 the theme radios, then 1 to 4 for
        // the four switches in the order of the listeners below.
        showPreference(app, UserPreferences::getThemeMode, 0);
        showPreference(app, UserPreferences::getAutomaticDiscovery, 1);
        showPreference(app, UserPreferences::getShowOfflineDevicesLast, 2);
        showPreference(app, UserPreferences::getSendCrashData, 3);
        showPreference(app, UserPreferences::getSendPerformanceData, 4);
        // The switch kinds start at 0 here, one lower than their showPreference kinds.
        binding.autoDiscoverySwitch.setOnCheckedChangeListener(new ToggleListener(this, app, 0));
        binding.offlineLastSwitch.setOnCheckedChangeListener(new ToggleListener(this, app, 1));
        binding.sendCrashDataSwitch.setOnCheckedChangeListener(new ToggleListener(this, app, 2));
        binding.sendPerformanceDataSwitch.setOnCheckedChangeListener(new ToggleListener(this, app, 3));
        binding.themeRadioGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, app));
    }

    /**
     * Shows each change of one preference through SwitchStateUpdater(kind) while the views exist.
     * Changes only: a repeat of a stale value would re-check it, and its listener would store it again.
     */
    private void showPreference(DevicesApplication app, Function<UserPreferences, Object> value, int kind) {
        // Only the picked value is compared, so a change to crash data emits nothing for the theme
        // collector.
        Flow<Object> flow = FlowKt.distinctUntilChanged(FlowKt.map(
                app.getUserPreferencesRepository().getPreferencesFlow(), (prefs, c) -> value.apply(prefs)));
        FlowCollector<Object> updater = new SwitchStateUpdater(this, kind);
        // The launched coroutine's continuation is passed on, so collect suspends inside that
        // coroutine until its scope is cancelled.
        Function2<Object, Object, Object> collect = (scope, c) -> flow.collect(updater, (Continuation<Unit>) c);
        // The view lifecycle's scope stops collection when the view is destroyed, and a recreated
        // view starts fresh collectors.
        Builders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, collect, 3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views until the next onCreateView.
        binding = null;
    }
}
