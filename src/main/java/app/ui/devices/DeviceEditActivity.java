package app.ui.devices;

import androidx.fragment.app.FragmentActivity;

// SKELETON (lead): owner issue 7. Hosts DeviceEditFragment for the device whose address is in EXTRA_ADDRESS.
public final class DeviceEditActivity extends FragmentActivity {
    public static final String EXTRA_ADDRESS = "device_address";
}
