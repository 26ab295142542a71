/*
 * Binds a layout with only the toolbar logo, mapping two slots through e_2.z1 and keeping none as
 * fields. Its dirty flag follows the same cycle as the other bindings: -1 at construction, 1 after
 * x1, which calls A1, and 0 after s1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ca.svickery.shlandriod.R;

import v0.e_2;

public final class ToolbarLogoBinding extends SimpleBindingBase {

	public static final SparseIntArray viewIds;

	public long dirtyFlags;

	static {
		SparseIntArray sparseintarray = new SparseIntArray();
		viewIds = sparseintarray;
		sparseintarray.put(R.id.toolbar_logo, 1);
	}

	public ToolbarLogoBinding(View root) {
		super(null, root, 0);
		this.dirtyFlags = -1;
		((ConstraintLayout) e_2.z1(root, 2, null, viewIds)[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Runs after the root tag is set, so the first scheduled rebind finds this binding on the
		// root.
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
