/*
 * Keeps the list's RecyclerView and the included empty-state binding as final fields for
 * subclasses, passing 1 as the third argument to the e_2 constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import v0.e_2;

public abstract class DeviceListBindingBase extends e_2 {

	public final DeviceListEmptyBinding emptyState;

	public final RecyclerView recyclerView;

	public DeviceListBindingBase(
			Object bindingComponent, View root, RecyclerView recyclerView, DeviceListEmptyBinding emptyState) {
		super(bindingComponent, root, 1);
		this.recyclerView = recyclerView;
		this.emptyState = emptyState;
	}
}
