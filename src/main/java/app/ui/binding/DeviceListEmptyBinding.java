/*
 * Binds the empty device-list layout. dirtyFlags records whether a rebind is pending: x1 sets it
 * to 1, s1 clears it to 0, and v1 reports whether it is nonzero, each under the object's lock.
 */
package app.ui.binding;

import android.view.View;

import ca.svickery.shlandriod.R;

import v0.e_2;

public final class DeviceListEmptyBinding extends e_2 {

	public long dirtyFlags;

	public DeviceListEmptyBinding(View root) {
		super(null, root, 0);
		// Starts nonzero so that work is pending from the outset; the x1 call below then sets it
		// to 1.
		this.dirtyFlags = -1;
		((View) e_2.z1(root, 1, null, null)[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		x1();
	}

	@Override
	public boolean v1() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void x1() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		A1();
	}

	@Override
	public void s1() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
