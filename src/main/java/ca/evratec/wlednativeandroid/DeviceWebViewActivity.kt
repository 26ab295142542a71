package ca.evratec.wlednativeandroid

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import app.ui.binding.DeviceWebViewBinding
import ca.svickery.shlandriod.R

/** A device's own page: its web interface, loaded from its address. */
class DeviceWebViewActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DeviceWebViewBinding(layoutInflater.inflate(R.layout.device_web_view, null))
        setContentView(binding.root)
        binding.toolbar.title = intent.getStringExtra(EXTRA_NAME)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // This runs for every finished page, and nothing shows the indicator again for later
            // pages.
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressIndicator.visibility = View.GONE
            }
        }
        binding.container.addView(webView)
        // A missing address extra concatenates as the text null.
        webView.loadUrl("http://" + intent.getStringExtra(EXTRA_ADDRESS))
    }

    companion object {
        const val EXTRA_ADDRESS = "device_address"
        const val EXTRA_NAME = "device_name"
    }
}
