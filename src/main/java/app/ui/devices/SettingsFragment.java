package app.ui.devices;

import androidx.fragment.app.DialogFragment;

// SKELETON (lead): owner issue 8. The settings dialog.
public class SettingsFragment extends DialogFragment {
    public static int settingsId;
}
