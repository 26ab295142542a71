/*
 * Handles a dialog button press by starting DeviceEditAction with the captured device on the view
 * model's scope. The dialog and which arguments are ignored, so every button does the same thing.
 * The view model is read from the fragment's stateFlow at click time rather than stored.
 */
package app.ui.devices;

import android.content.DialogInterface;

import coroutines.Builders;
import model.Device;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import viewmodel.DeviceEditAction;
import viewmodel.DeviceEditViewModel;

public final class ItemClickListener implements DialogInterface.OnClickListener {

    public final DeviceEditFragment fragment;
    public final Device item;

    public ItemClickListener(DeviceEditFragment fragment, Device item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final DeviceEditFragment owner = fragment;

        final Device item = this.item;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        final DeviceEditViewModel viewModel;
        // The cast throws ClassCastException if the flow's current value is not a
        // DeviceEditViewModel.
        viewModel = (DeviceEditViewModel) owner.stateFlow.getValue();

        // Launch on viewModelScope
        Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new DeviceEditAction(viewModel, item, null), 3);
    }
}
