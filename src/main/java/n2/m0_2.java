package n2;

import androidx.fragment.app.DialogFragment;

// SKELETON (lead): owner issue 6. The Manage devices dialog.
public class m0_2 extends DialogFragment {
}
