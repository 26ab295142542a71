/*
 * Holds a pending-rebind flag for a layout whose table maps six ids, the disclaimer texts plus the
 * cancel and continue buttons, to slots 1 to 6. The constructor only forwards its arguments to
 * ConstraintBindingBase. x1 marks the binding dirty and calls A1, v1 reports it, and s1 clears it.
 * Each flag change happens under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ca.svickery.shlandriod.R;

public final class DisclaimerDialogBinding extends ConstraintBindingBase {

	public static final SparseIntArray viewIds;

	public long dirtyFlags;

	static {
		SparseIntArray sparseintarray = new SparseIntArray();
		viewIds = sparseintarray;
		sparseintarray.put(R.id.text_are_you_sure, 1);
		sparseintarray.put(R.id.text_disclaimer, 2);
		sparseintarray.put(R.id.text_disclaimer_help, 3);
		sparseintarray.put(R.id.text_disclaimer_responsability, 4);
		sparseintarray.put(R.id.button_cancel, 5);
		sparseintarray.put(R.id.button_continue, 6);
	}

	public DisclaimerDialogBinding(Object bindingComponent, View root, ConstraintLayout rootView) {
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
		// A1 is reached only after the lock is released.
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
