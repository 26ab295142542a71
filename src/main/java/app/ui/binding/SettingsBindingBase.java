/*
 * Keeps eight final view references for the settings screen: four MaterialSwitch controls, three
 * theme RadioButtons and their RadioGroup. The constructor passes 0 as e_2's third argument and
 * then only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.materialswitch.MaterialSwitch;

import v0.e_2;

public abstract class SettingsBindingBase extends e_2 {

	public final MaterialSwitch autoDiscoverySwitch;

	public final MaterialSwitch offlineLastSwitch;

	public final MaterialSwitch sendCrashDataSwitch;

	public final MaterialSwitch sendPerformanceDataSwitch;

	public final RadioButton themeAutoRadio;

	public final RadioButton themeDarkRadio;

	public final RadioButton themeLightRadio;

	public final RadioGroup themeRadioGroup;

	/**
	 * Parameter order differs from field order, and the subclass passes views by position.
	 * Swapping two parameters of the same type still compiles but puts the wrong views in the
	 * fields.
	 */
	public SettingsBindingBase(
			Object bindingComponent,
			View root,
			RadioButton themeAutoRadio,
			RadioButton themeDarkRadio,
			RadioGroup themeRadioGroup,
			RadioButton themeLightRadio,
			MaterialSwitch autoDiscoverySwitch,
			MaterialSwitch offlineLastSwitch,
			MaterialSwitch sendCrashDataSwitch,
			MaterialSwitch sendPerformanceDataSwitch) {
		super(bindingComponent, root, 0);
		this.themeAutoRadio = themeAutoRadio;
		this.themeDarkRadio = themeDarkRadio;
		this.themeRadioGroup = themeRadioGroup;
		this.themeLightRadio = themeLightRadio;
		this.autoDiscoverySwitch = autoDiscoverySwitch;
		this.offlineLastSwitch = offlineLastSwitch;
		this.sendCrashDataSwitch = sendCrashDataSwitch;
		this.sendPerformanceDataSwitch = sendPerformanceDataSwitch;
	}
}
