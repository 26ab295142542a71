/*
 * Starts the app. onCreate sets the main layout, launches the migration and the loaders, installs
 * window-inset listeners, and adds the device list on first creation. The inset listeners are
 * TaskDispatcher instances chosen by kind: 0 for the main container, and for a fragment's
 * DrawerLayout root 2 for the drawer, 3 for a NavigationView child and 1 for other children. The
 * home button opens the drawer, and refreshDevices queues every stored device for a state request.
 */
package ca.evratec.wlednativeandroid

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.init.TaskDispatcher
import app.init.deviceDataLoader
import app.init.flowDataLoader
import app.init.initialDataLoader
import app.init.migrationCoroutine
import app.init.secondaryDataLoader
import ca.evratec.wlednativeandroid.fragment.DeviceListFragment
import ca.svickery.shlandriod.R
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.launch

/** The launcher: shows the device list, moves old devices once and applies the user preferences. */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val app = application as DevicesApplication
        // The loaders collect the preferences forever, so each needs a coroutine of its own.
        lifecycleScope.launch { migrationCoroutine(this@MainActivity) }
        // All loaders are cancelled when the activity is destroyed and start again on recreation.
        lifecycleScope.launch { initialDataLoader(app, this@MainActivity) }
        lifecycleScope.launch { deviceDataLoader(app, this@MainActivity) }
        lifecycleScope.launch { flowDataLoader(app) }
        lifecycleScope.launch { secondaryDataLoader(app) }

        // The list keeps clear of the system bars and the keyboard at the sides and bottom.
        insets(findViewById<View>(R.id.main_container)!!, 0)
        // The list's drawer passes the insets on; its content takes the top, its drawer the top and consumes.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // The callback fires for every fragment view, but only a DrawerLayout root gets
                // inset listeners.
                if (v !is DrawerLayout) return
                insets(v, 2)
                for (i in 0 until v.childCount) insets(v.getChildAt(i), if (v.getChildAt(i) is NavigationView) 3 else 1)
            }
        }, false)
        // On recreation the manager restores the list itself, so adding it here would duplicate
        // it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.main_container, DeviceListFragment()).commit()
        }
    }

    private fun insets(view: View, kind: Int) = ViewCompat.setOnApplyWindowInsetsListener(view, TaskDispatcher(kind))

    /** The list's up arrow opens its drawer. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        // Without a drawer the call does nothing, yet the item still counts as handled.
        findViewById<DrawerLayout>(R.id.drawer_layout)?.openDrawer(Gravity.START)
        return true
    }

    /** Refresh: asks every stored device for its state. */
    fun refreshDevices() {
        val app = application as DevicesApplication
        // The table is read once, so devices stored later are not queued. For example, three
        // stored devices become three queue entries, polled one after another.
        lifecycleScope.launch { app.deviceRepository.allDevicesOnce().forEach(app.requestQueue::addRequest) }
    }

    companion object {
        const val TAG = "MainActivity"
    }
}
