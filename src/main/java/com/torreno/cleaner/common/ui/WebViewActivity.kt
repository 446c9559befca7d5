/*
 * Loads the page named by the url extra into a WebView inside a toolbar screen, taking the title
 * from the extra or, failing that, from each finished page load. Back steps through the page
 * history before leaving the screen, and the WebView is destroyed along with the activity.
 */
package com.torreno.cleaner.common.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import billing.StatusBarStyler
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseToolbarActivity

/**
 * A plain page viewer for the terms and privacy links of the Me tab. Extras: [KEY_URL] the page,
 * [KEY_TITLE] the title bar text (empty: the page's own title once loaded).
 */
class WebViewActivity : BaseToolbarActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        StatusBarStyler.applyLightSystemBars(this, findViewById(R.id.webRoot))
        val url = intent.getStringExtra(KEY_URL)
        val title = intent.getStringExtra(KEY_TITLE)
        if (!title.isNullOrEmpty()) {
            setTitle(title)
        }
        webView = findViewById(R.id.webView)
        // A WebViewClient whose URL handling is not overridden keeps followed links inside this
        // WebView instead of passing them to a browser.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, loadedUrl: String?) {
                // This runs after every finished load, so the title follows in-page navigation
                // whenever no title extra was given.
                if (title.isNullOrEmpty() && !view.title.isNullOrEmpty()) {
                    setTitle(view.title)
                }
            }
        }
        // With no url extra nothing loads, and the screen stays blank.
        if (!url.isNullOrEmpty()) {
            webView.loadUrl(url)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (::webView.isInitialized && webView.canGoBack()) {
            webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The lateinit check avoids UninitializedPropertyAccessException if onCreate stopped
        // before assigning the view.
        if (::webView.isInitialized) {
            webView.destroy()
        }
        super.onDestroy()
    }

    companion object {
        const val KEY_URL = "key_url"
        const val KEY_TITLE = "key_title"
    }
}
