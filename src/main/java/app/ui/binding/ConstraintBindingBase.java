/*
 * Lets each ConstraintLayout-rooted dialog binding hand its binding component and root view to
 * e_2, always with 0 as the third argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import v0.e_2;

/** Base of the dialog bindings whose layout root is a ConstraintLayout. */
public abstract class ConstraintBindingBase extends e_2 {

	public ConstraintBindingBase(Object bindingComponent, View root, ConstraintLayout rootView) {
		super(bindingComponent, root, 0);
	}
}
