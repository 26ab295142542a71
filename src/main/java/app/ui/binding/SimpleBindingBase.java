/*
 * Adds no fields; it only forwards its three constructor arguments to e_2.
 */
package app.ui.binding;

import android.view.View;

import v0.e_2;

public abstract class SimpleBindingBase extends e_2 {

	public SimpleBindingBase(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
