/*
 * Collects flow values and writes them into the settings screen's views, with switchCounter
 * choosing the target. Value 0 expects a ThemeMode and checks one theme radio button. Values 1, 2,
 * 3 and any other expect a Boolean for the auto-discovery, offline-last, crash-data or
 * performance-data switch respectively. emit finishes at once with Unit and never uses its
 * continuation. The fragment's binding must be non-null when a value arrives, or
 * Intrinsics.checkNotNull throws NullPointerException.
 */
package app.ui.devices;

import android.widget.CompoundButton;

import app.device.persistence.ThemeMode;
import app.ui.binding.SettingsBindingBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchStateUpdater implements FlowCollector {

    public final int switchCounter;
    public final SettingsFragment fragment;

    public SwitchStateUpdater(SettingsFragment fragment, int switchCounter) {
        this.switchCounter = switchCounter;
        this.fragment = fragment;

    }

    /**
     * Called only from emit for counters other than 0; a counter of 0 here would fall to the
     * default branch and set the performance switch.
     */
    public Object setSwitchChecked(boolean checked) {
        Unit value = Unit.INSTANCE;
        switch (switchCounter) {
            case 1: {
                SettingsBindingBase binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                // CompoundButton.setChecked notifies the switch's OnCheckedChangeListener only
                // when the state actually changes.
                binding.autoDiscoverySwitch.setChecked(checked);
                return value;
            }
            case 2: {
                SettingsBindingBase binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                binding.offlineLastSwitch.setChecked(checked);
                return value;
            }
            case 3: {
                SettingsBindingBase binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                binding.sendCrashDataSwitch.setChecked(checked);
                return value;
            }
            default: {
                SettingsBindingBase binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                binding.sendPerformanceDataSwitch.setChecked(checked);
                return value;
            }
        }

    }

    /**
     * Updates the bound view with the emitted value.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (switchCounter) {
            case 0: {
                // The cast throws ClassCastException for a value that is not a ThemeMode.
                ThemeMode mode = (ThemeMode) value;
                int index;
                // Example: ordinal 1 maps to 1 and checks the light radio, and ordinal 2 maps to 2
                // and checks dark. Ordinal 0 and any other ordinal map to 0, and null gives -1, so
                // each of these checks auto.
                if (mode == null) {
                    index = -1;
                } else {
                    index = EnumIndexMap.$SwitchMap$app$device$persistence$ThemeMode[mode.ordinal()];
                }
                SettingsBindingBase binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                CompoundButton currThemeRadio;
                if (index == 1) {
                    currThemeRadio = binding.themeLightRadio;
                } else if (index == 2) {
                    currThemeRadio = binding.themeDarkRadio;
                } else {
                    currThemeRadio = binding.themeAutoRadio;
                }
                currThemeRadio.setChecked(true);
                return Unit.INSTANCE;
            }
            case 1:
                // A null value throws NullPointerException when unboxed.
                return setSwitchChecked(((Boolean) value).booleanValue());
            case 2:
                return setSwitchChecked(((Boolean) value).booleanValue());
            case 3:
                return setSwitchChecked(((Boolean) value).booleanValue());
            default:
                return setSwitchChecked(((Boolean) value).booleanValue());
        }
    }
}
