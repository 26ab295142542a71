package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ca.svickery.shlandriod.R;

import g.c_2;

import v0.e_2;

public final class DeviceListBinding extends DeviceListBindingBase {

	/**
	 * Describes one included layout at entry 0: its name, the slot it fills and its layout
	 * resource.
	 */
	public static final c_2 includedLayouts;

	public static final SparseIntArray viewIds;

	public long dirtyFlags;

	static {
		c_2 layouts = new c_2(4);
		includedLayouts = layouts;
		// The empty-state layout is included at index 1
		((String[][]) layouts.f)[0] = new String[] {
			"device_list_main_empty"
		};
		((int[][]) layouts.g)[0] = new int[] {
			1
		};
		((int[][]) layouts.h)[0] = new int[] {
			R.layout.device_list_main_empty
		};

		SparseIntArray sparseintarray = new SparseIntArray();
		viewIds = sparseintarray;
		// Slots start at 2 because slot 1 holds the included empty-state binding.
		sparseintarray.put(R.id.dialog_title, 2);
		sparseintarray.put(R.id.device_list_recycler_view, 3);
	}

	public DeviceListBinding(View root) {
		// The count 4 covers slots 0 to 3; bindings[3] is the highest slot read.
		this(root, e_2.z1(root, 4, includedLayouts, viewIds));
	}

	// Receives the views mapped once from the layout.
	private DeviceListBinding(View root, Object[] bindings) {
		super(null, root, (RecyclerView) bindings[3], (DeviceListEmptyBinding) bindings[1]);
		dirtyFlags = -1;

		// This runs before x1 below, which also calls into emptyState.
		v0.e_2 _boundDevice_emptyStateDeviceListEmptyBinding3 = emptyState;
		if (_boundDevice_emptyStateDeviceListEmptyBinding3 != null) {
			_boundDevice_emptyStateDeviceListEmptyBinding3.s = this;
		}

		((ConstraintLayout) bindings[0]).setTag(null);

		root.setTag(R.id.dataBinding, this);
		x1();
	}

	// Whether this binding or the included one is dirty.
	@Override
	public boolean v1() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Checked after this lock is released, so this lock and the included binding's are never
		// held together here.
		if (emptyState.v1()) {
			return true;
		}
		return false;
	}

	// Marks this and the included binding dirty and schedules a rebind.
	@Override
	public void x1() {
		synchronized (this) {
			// Any nonzero value counts as dirty in v1; only 0 means clean.
			dirtyFlags = 2;
		}
		emptyState.x1();
		A1();
	}

	// Clears the dirty flags and runs the included binding's pending work.
	@Override
	public void s1() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		// Called after this lock is released.
		emptyState.t1();
	}
}
