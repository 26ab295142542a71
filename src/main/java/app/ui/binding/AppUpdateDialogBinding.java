/*
 * Holds a pending-rebind flag for a layout whose static table maps nine view ids, from
 * text_updating to button_error_details, to slots 1 to 9. The constructor only forwards its
 * arguments to ConstraintBindingBase. x1 marks the binding dirty and then calls A1, v1 reports
 * whether it is dirty, and s1 clears it. Each flag change happens under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ca.svickery.shlandriod.R;

public final class AppUpdateDialogBinding extends ConstraintBindingBase {

	public static final SparseIntArray viewIds;

	/**
	 * Zero means clean; x1 sets it to 1.
	 */
	public long dirtyFlags;

	static {
		SparseIntArray sparseintarray = new SparseIntArray();
		viewIds = sparseintarray;
		sparseintarray.put(R.id.text_updating, 1);
		sparseintarray.put(R.id.progress_update, 2);
		sparseintarray.put(R.id.image_update_success, 3);
		sparseintarray.put(R.id.image_update_failed, 4);
		sparseintarray.put(R.id.text_status, 5);
		sparseintarray.put(R.id.text_version_tag, 6);
		sparseintarray.put(R.id.text_updating_warning, 7);
		sparseintarray.put(R.id.button_cancel, 8);
		sparseintarray.put(R.id.button_error_details, 9);
	}

	public AppUpdateDialogBinding(Object bindingComponent, View root, ConstraintLayout rootView) {
		super(bindingComponent, root, rootView);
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
		// Runs after the synchronized block ends, so A1 is called without holding this object's
		// lock.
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
