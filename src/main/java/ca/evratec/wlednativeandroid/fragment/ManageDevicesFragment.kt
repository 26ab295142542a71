/*
 * Shows every stored device in a dialog by collecting the repository's allDevices flow into a
 * DeviceListAdapter, and shows the empty-state view whenever that list has no devices.
 */
package ca.evratec.wlednativeandroid.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.DeviceListBinding
import ca.evratec.wlednativeandroid.DevicesApplication
import ca.svickery.shlandriod.R
import kotlinx.coroutines.launch

/** The Manage devices dialog: every device, hidden ones too; a tap opens the edit screen. */
class ManageDevicesFragment : DialogFragment() {
    /**
     * attachToRoot is false because the dialog fragment places the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.device_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DeviceListBinding(view)
        // Built with false, where the main list builds its adapter with true.
        val adapter = DeviceListAdapter(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        val repository = (requireActivity().application as DevicesApplication).deviceRepository
        // Collection stops when the dialog's view is destroyed, and each emission replaces the
        // whole list.
        viewLifecycleOwner.lifecycleScope.launch {
            repository.allDevices.collect { devices ->
                adapter.submit(devices)
                binding.emptyState.root.isVisible = devices.isEmpty()
            }
        }
    }
}
