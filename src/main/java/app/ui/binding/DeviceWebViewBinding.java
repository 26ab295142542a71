/*
 * Maps the layout's views once through e_2.z1 and passes the app bar, toolbar, container frame and
 * circular progress indicator to ToolbarProgressBindingBase. Rebind state is one long guarded by
 * this object's lock. It is -1 at construction, becomes 1 when x1 runs and calls A1, and returns
 * to 0 in s1. v1 reports any non-zero value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ca.svickery.shlandriod.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import v0.e_2;

public final class DeviceWebViewBinding extends ToolbarProgressBindingBase {

	public static final SparseIntArray viewIds;

	public long dirtyFlags;

	static {
		SparseIntArray sparseintarray = new SparseIntArray();
		viewIds = sparseintarray;
		sparseintarray.put(R.id.device_toolbar_container, 1);
		sparseintarray.put(R.id.device_toolbar, 2);
		sparseintarray.put(R.id.device_web_view_container, 3);
		sparseintarray.put(R.id.page_loading_indicator, 4);
	}

	public DeviceWebViewBinding(View root) {
		// Five slots: slot 0 is the root ConstraintLayout, slots 1 to 4 follow viewIds, and no
		// included layouts are passed.
		this(root, e_2.z1(root, 5, null, viewIds));
	}

	// Receives the views mapped once from the layout.
	private DeviceWebViewBinding(View root, Object[] bindings) {
		// Slot order differs from argument order: toolbar is slot 2, app bar 1, container 3,
		// indicator 4.
		super(null, root, (MaterialToolbar) bindings[2], (AppBarLayout) bindings[1], (FrameLayout) bindings[3],
				(CircularProgressIndicator) bindings[4]);
		// Overwritten with 1 by the x1 call at the end of this constructor.
		this.dirtyFlags = -1;
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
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
