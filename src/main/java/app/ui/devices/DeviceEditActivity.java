/*
 * Hosts the device edit screen. On first creation it fills the whole content area with a
 * DeviceEditFragment, which then reads the address extra from this activity's intent.
 */
package app.ui.devices;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/** Hosts DeviceEditFragment for the device whose address is in EXTRA_ADDRESS. */
public final class DeviceEditActivity extends FragmentActivity {
    public static final String EXTRA_ADDRESS = "device_address";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the existing fragment, so adding
        // another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new DeviceEditFragment())
                    .commit();
        }
    }
}
