/*
 * Maps the settings layout's views once through e_2.z1 and passes the switches, radio group and
 * radio buttons to SettingsBindingBase. Dirty state is one long under this object's lock. It is -1
 * at construction, 1 after x1, which then calls A1, and 0 after s1. v1 reports any non-zero value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import ca.svickery.shlandriod.R;

import com.google.android.material.materialswitch.MaterialSwitch;

import v0.e_2;

public final class SettingsBinding extends SettingsBindingBase {

	public static final SparseIntArray viewIds;

	public long dirtyFlags;

	static {
		SparseIntArray sparseintarray = new SparseIntArray();
		viewIds = sparseintarray;
		sparseintarray.put(R.id.dialog_title, 1);
		sparseintarray.put(R.id.switch_auto_discovery, 2);
		sparseintarray.put(R.id.switch_offline_last, 3);
		sparseintarray.put(R.id.radio_theme_group, 4);
		sparseintarray.put(R.id.radio_theme_light, 5);
		sparseintarray.put(R.id.radio_theme_dark, 6);
		sparseintarray.put(R.id.radio_theme_auto, 7);
		sparseintarray.put(R.id.switch_send_crash_data, 8);
		sparseintarray.put(R.id.switch_send_performance_data, 9);
	}

	public SettingsBinding(View root) {
		// Ten slots: slot 0 is the root ScrollView and slots 1 to 9 follow viewIds. Slot 1, the
		// dialog title, is mapped but kept in no field.
		this(root, e_2.z1(root, 10, null, viewIds));
	}

	// Receives the views mapped once from the layout.
	private SettingsBinding(View root, Object[] bindings) {
		// Positions must match the base constructor: slot 7 auto, 6 dark, 4 group, 5 light, then
		// switches 2, 3, 8 and 9.
		super(null, root, (RadioButton) bindings[7], (RadioButton) bindings[6], (RadioGroup) bindings[4],
				(RadioButton) bindings[5], (MaterialSwitch) bindings[2], (MaterialSwitch) bindings[3],
				(MaterialSwitch) bindings[8], (MaterialSwitch) bindings[9]);
		dirtyFlags = -1;
		((ScrollView) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Marks the new binding dirty and schedules its first rebind.
		x1();
	}

	// Whether any binding is dirty.
	@Override
	public boolean v1() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	// Marks the bindings dirty and schedules a rebind.
	@Override
	public void x1() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		A1();
	}

	// Clears the dirty flags.
	@Override
	public void s1() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
