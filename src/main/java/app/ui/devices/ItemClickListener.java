package app.ui.devices;

import android.content.DialogInterface;

import coroutines.DbUtil;
import model.Device;
import runtime.CursorUtil;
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
        CursorUtil.checkNotNullParameter("this$0", owner);
        CursorUtil.checkNotNullParameter("$item", item);

        final DeviceEditViewModel viewModel;
        // The flow's current value must be a DeviceEditViewModel, or the cast throws.
        viewModel = (DeviceEditViewModel) owner.stateFlow.getValue();

        // Launch on viewModelScope
        DbUtil.launch(CursorUtil.viewModelScope(viewModel), null, 0, new DeviceEditAction(viewModel, item, null), 3);
    }
}
