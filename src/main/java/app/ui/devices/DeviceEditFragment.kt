/*
 * Edits one stored device. onViewCreated finds the three form views and loads the device named by
 * the activity's address extra into them. It also hooks the Remove button to a confirmation dialog
 * and installs the menu. prepare copies the views into the shared State, which Save and Remove
 * read along with the loaded device. If no device has that address, the form stays blank and
 * State.device stays null.
 */
package app.ui.devices

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import ca.evratec.wlednativeandroid.DevicesApplication
import ca.svickery.shlandriod.R
import kotlinx.coroutines.launch
import model.Branch
import model.Device
import viewmodel.DeviceEditViewModel

/** The device edit form: custom name, hidden flag and update branch; Save is in the menu, Remove asks first. */
class DeviceEditFragment : Fragment(R.layout.device_edit) {
    /**
     * The view model is created on the first read of value, from the application's factory, and
     * lives in this fragment's store.
     */
    @JvmField
    val stateFlow: Lazy<DeviceEditViewModel> = ViewModelLazy(DeviceEditViewModel::class, { viewModelStore },
        { (requireActivity().application as DevicesApplication).viewModelFactory })
    /**
     * The form outlives the views, so values read by prepare survive until the next prepare call.
     */
    private val form = State()
    private lateinit var customName: EditText
    private lateinit var hidden: CheckBox
    private lateinit var branch: RadioGroup

    /** The form's values as Save reads them; customName "" means none. */
    class State {
        @JvmField var customName = ""
        @JvmField var isHidden = false
        @JvmField var branch = Branch.UNKNOWN
        var device: Device? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        customName = view.findViewById(R.id.edit_custom_name)!!
        hidden = view.findViewById(R.id.check_hidden)!!
        branch = view.findViewById(R.id.radio_branch)!!
        // The activity must be started with EXTRA_ADDRESS, or !! throws here.
        val address = requireActivity().intent.getStringExtra(DeviceEditActivity.EXTRA_ADDRESS)!!
        viewLifecycleOwner.lifecycleScope.launch {
            // The lookup runs in the view's scope and is cancelled with the view; an unknown
            // address returns early and leaves the form blank.
            val device = stateFlow.value.repository.findDeviceByAddress(address) ?: return@launch
            form.device = device
            requireActivity().title = device.name
            // A device without a custom name shows an empty field, matching the rule that "" means
            // none.
            customName.setText(if (device.isCustomName) device.name else "")
            hidden.isChecked = device.isHidden
            // Any branch other than STABLE or BETA checks NO_ID, which clears the group; prepare
            // maps that back to UNKNOWN, so an unknown branch round-trips unchanged.
            branch.check(when (device.branch) {
                Branch.STABLE -> R.id.radio_branch_stable
                Branch.BETA -> R.id.radio_branch_beta
                else -> View.NO_ID
            })
        }
        view.findViewById<View>(R.id.button_remove)!!.setOnClickListener {
            // form.device is read when the button is tapped, so a tap before the lookup ends
            // passes null to ItemClickListener.
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.edit_remove_confirm)
                .setPositiveButton(R.string.edit_remove, ItemClickListener(this, form.device))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        // Tying the provider to the view's lifecycle removes the menu entries when the view is
        // destroyed.
        requireActivity().addMenuProvider(DeviceMenuProvider(0, this), viewLifecycleOwner)
    }

    /** Reads the form into [getState]. */
    fun prepare() {
        form.customName = customName.text.toString()
        form.isHidden = hidden.isChecked
        // No checked radio gives NO_ID, which falls to UNKNOWN.
        form.branch = when (branch.checkedRadioButtonId) {
            R.id.radio_branch_stable -> Branch.STABLE
            R.id.radio_branch_beta -> Branch.BETA
            else -> Branch.UNKNOWN
        }
    }

    fun getState() = form
}
