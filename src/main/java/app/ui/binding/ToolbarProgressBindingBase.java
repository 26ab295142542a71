/*
 * Keeps the toolbar, app bar, container frame and circular progress indicator as final fields.
 * DeviceWebViewBinding supplies them from its mapped slots 2, 1, 3 and 4. The constructor passes 0
 * as e_2's third argument before storing them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import v0.e_2;

public abstract class ToolbarProgressBindingBase extends e_2 {

	public final AppBarLayout appBar;

	public final CircularProgressIndicator progressIndicator;

	public final FrameLayout container;

	public final MaterialToolbar toolbar;

	public ToolbarProgressBindingBase(
			Object bindingComponent,
			View root,
			MaterialToolbar toolbar,
			AppBarLayout appBar,
			FrameLayout container,
			CircularProgressIndicator progressIndicator) {
		super(bindingComponent, root, 0);
		this.toolbar = toolbar;
		this.appBar = appBar;
		this.container = container;
		this.progressIndicator = progressIndicator;
	}
}
