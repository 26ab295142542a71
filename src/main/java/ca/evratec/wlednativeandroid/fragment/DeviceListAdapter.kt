/*
 * Feeds a RecyclerView with device rows. submit swaps in a new list and redraws every row.
 * onBindViewHolder fills a row's four texts and builds two intents keyed by the device's address:
 * one for the edit screen, and one for the web page that carries the name as its title.
 */
package ca.evratec.wlednativeandroid.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.devices.DeviceEditActivity
import ca.evratec.wlednativeandroid.DeviceWebViewActivity
import ca.svickery.shlandriod.R
import model.Device

/**
 * The rows of a device list: name, address, online and power. With [showPage] a tap opens the
 * device's page and an Edit entry the edit screen; without it a tap opens the edit screen.
 */
class DeviceListAdapter(private val showPage: Boolean) : RecyclerView.Adapter<DeviceListAdapter.Row>() {
    /**
     * submit keeps the caller's list object, and the adapter never changes it.
     */
    private var devices = emptyList<Device>()

    fun submit(list: List<Device>) {
        devices = list
        // With no diff computed, every row is rebound and no item animations run.
        notifyDataSetChanged()
    }

    override fun getItemCount() = devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.device_list_item, parent, false))

    override fun onBindViewHolder(row: Row, position: Int) {
        val device = devices[position]
        val view = row.itemView
        val context = view.context
        view.findViewById<TextView>(R.id.device_name)!!.text = device.name
        view.findViewById<TextView>(R.id.device_address)!!.text = device.address
        view.findViewById<TextView>(R.id.device_online)!!
            .setText(if (device.isOnline) R.string.device_online else R.string.device_offline)
        view.findViewById<TextView>(R.id.device_power)!!
            .setText(if (device.isPoweredOn) R.string.device_power_on else R.string.device_power_off)
        // The intents are rebuilt on each bind, so a recycled row's listeners always target its
        // current device.
        val edit = Intent(context, DeviceEditActivity::class.java).putExtra(DeviceEditActivity.EXTRA_ADDRESS, device.address)
        val page = Intent(context, DeviceWebViewActivity::class.java)
            .putExtra(DeviceWebViewActivity.EXTRA_ADDRESS, device.address)
            .putExtra(DeviceWebViewActivity.EXTRA_NAME, device.name)
        view.setOnClickListener { context.startActivity(if (showPage) page else edit) }
        view.findViewById<View>(R.id.device_edit)!!.apply {
            // isVisible false means GONE, so rows without showPage leave no space for the edit
            // entry.
            isVisible = showPage
            setOnClickListener { context.startActivity(edit) }
        }
    }

    class Row(view: View) : RecyclerView.ViewHolder(view)
}
