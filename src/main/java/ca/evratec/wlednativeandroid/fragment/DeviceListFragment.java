package ca.evratec.wlednativeandroid.fragment;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// SKELETON (lead): owner issue 6. The device list screen with its drawer.
public class DeviceListFragment extends Fragment {
    public static int deviceListId;
    public u1.m0_2 h0;
    public SwipeRefreshLayout i0;

    /** Opens the add-device dialog. */
    public void prepare() {
    }

    public void W(boolean value) {
    }

    public void S(boolean value) {
    }
}
