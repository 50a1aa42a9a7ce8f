/*
 * Shows a chat page in a WebView under an app bar. onCreate inflates the binding, wires back
 * navigation and then configures and loads the web view. A loading view appears when each page
 * load starts and is hidden two seconds after that load finishes.
 */
package com.sytatra.app.views

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.sytatra.app.databinding.ActivityChatBinding
import com.sytatra.app.extentions.hideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatActivity : BaseActivity() {
    //region Views
    lateinit var mBinding: ActivityChatBinding
    //endregion

    //region Lifecycle Implementation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding must be set before manageAppbar and loadChatWindow run, since both read views
        // from it.
        mBinding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        manageAppbar()
        loadChatWindow()
    }
    //endregion

    //region Private Methods
    private fun loadChatWindow() {
        val webSettings: WebSettings = mBinding.webView.settings
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // The client is attached before loadUrl so that onPageStarted and onPageFinished also fire
        // for the first load.
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                webview: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                mBinding.viewLoading.show()
            }

            override fun onPageFinished(webview: WebView?, url: String?) {
                // Keep the loading view a little longer while the chat widget renders
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        mBinding.viewLoading.hide()
                    }
                }
            }
        }
        mBinding.webView.loadUrl("https://tawk.to/chat/PROPERTY_ID/WIDGET_ID")
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener {
            it.hideKeyboard()
            finish()
        }
    }
    //endregion
}
