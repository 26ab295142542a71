/*
 * Shows the stored devices in a drawer-wrapped list and keeps it current by collecting the
 * repository's visible-device flow, which starts again whenever the show-offline-last preference
 * changes. The spinner has two paths: setRefreshingOnNextUpdate parks a state that the next list
 * emission applies and then clears, while setRefreshingIfEmpty applies one at once, but only when
 * the adapter holds no items. prepare opens the add dialog, whose confirm button calls add, which
 * inserts a placeholder Device and then asks MainActivity to refresh.
 */
package ca.evratec.wlednativeandroid.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.devices.DeviceMenuProvider
import ca.evratec.wlednativeandroid.DevicesApplication
import ca.evratec.wlednativeandroid.MainActivity
import ca.svickery.shlandriod.R
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import model.Branch
import model.Device

/** The device list with its drawer: the visible devices, pull to refresh, and the add-device dialog. */
class DeviceListFragment : Fragment(R.layout.device_list_main), SwipeRefreshLayout.OnRefreshListener {
    /** The list's adapter. */
    lateinit var deviceListAdapter: DeviceListAdapter

    /** The pull-to-refresh layout around the list. */
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /** The spinner's state to take at the next list update, if a refresh asked for one. */
    private var spinnerAfterUpdate: Boolean? = null

    /**
     * Must run before onRefresh, prepare or either setRefreshing method, since they read the
     * lateinit adapter and layout set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val app = requireActivity().application as DevicesApplication
        val drawerLayout = view.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        val navigationView = view.findViewById<NavigationView>(R.id.navigation_view)!!
        navigationView.inflateMenu(R.menu.drawer)
        navigationView.setNavigationItemSelectedListener(DrawerItemListener(this, drawerLayout))
        // Bound to viewLifecycleOwner, so the provider is removed when this view is destroyed and
        // a recreated view adds a fresh one instead of a second copy.
        requireActivity().addMenuProvider(DeviceMenuProvider(1, this), viewLifecycleOwner)
        deviceListAdapter = DeviceListAdapter(true)
        view.findViewById<RecyclerView>(R.id.device_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = deviceListAdapter
        }
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)!!
        swipeRefreshLayout.setOnRefreshListener(this)
        val empty = view.findViewById<View>(R.id.device_list_empty)!!
        // collectLatest cancels the inner device collection when the preference changes, so only
        // one device flow feeds the list at a time; distinctUntilChanged keeps edits to other
        // preferences from restarting it.
        viewLifecycleOwner.lifecycleScope.launch {
            app.userPreferencesRepository.preferencesFlow.map { it.showOfflineDevicesLast }.distinctUntilChanged()
                .collectLatest { offlineLast ->
                    app.deviceRepository.visibleDevices(offlineLast).collect { devices ->
                        deviceListAdapter.submit(devices)
                        empty.isVisible = devices.isEmpty()
                        // A null means no refresh asked for a change, so the spinner is left
                        // alone; clearing it afterwards limits the parked state to one emission.
                        spinnerAfterUpdate?.let { swipeRefreshLayout.isRefreshing = it }
                        spinnerAfterUpdate = null
                    }
                }
        }
    }

    /** A pull on the list: the same refresh as the drawer's Refresh. */
    override fun onRefresh() {
        (requireActivity() as MainActivity).refreshDevices()
        // Turns the spinner off at the next list emission, or at once if the list is empty.
        setRefreshingOnNextUpdate(false)
        setRefreshingIfEmpty(false)
    }

    /** Opens the add-device dialog: the device is inserted by its address, then refreshed. */
    fun prepare() {
        val address = EditText(requireContext())
        // add receives the text exactly as typed, empty text included.
        address.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        address.hint = getString(R.string.device_add_address)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.device_add)
            .setView(address)
            .setPositiveButton(R.string.device_add_confirm) { _, _ -> add(address.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun add(address: String) {
        val activity = requireActivity() as MainActivity
        val repository = (activity.application as DevicesApplication).deviceRepository
        // The address stands for the name until the device tells its own.
        val device = Device(address, address, false, false, "", 0, 0, false, false, false, "", 0, 0, 0, false,
            "", "", "", "", Branch.UNKNOWN, "", "")
        // Runs in the activity's scope, so the insert and refresh carry on after the dialog
        // closes; refreshDevices starts only once insert has returned, so the new row exists when
        // it is refreshed.
        activity.lifecycleScope.launch {
            repository.insert(device)
            activity.refreshDevices()
        }
    }

    /** Refresh of a non-empty list: the spinner takes [refreshing] when the refreshed devices reach the list. */
    fun setRefreshingOnNextUpdate(refreshing: Boolean) {
        spinnerAfterUpdate = refreshing
    }

    /** Refresh of an empty list: no update will come, so the spinner takes [refreshing] now. */
    fun setRefreshingIfEmpty(refreshing: Boolean) {
        // With 0 items the spinner takes the value now; with, say, 3 items nothing happens here
        // and setRefreshingOnNextUpdate's parked state applies instead.
        if (deviceListAdapter.itemCount == 0) {
            swipeRefreshLayout.isRefreshing = refreshing
        }
    }
}
