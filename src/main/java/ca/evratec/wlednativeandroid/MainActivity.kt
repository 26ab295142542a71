package ca.evratec.wlednativeandroid

import androidx.fragment.app.FragmentActivity

// SKELETON (lead): owner issue 5 fills it in.
class MainActivity : FragmentActivity(), k2.a_2 {
    /** Refresh: asks every stored device for its state. */
    fun q() {
        TODO()
    }

    companion object {
        const val TAG = "MainActivity"
    }
}
