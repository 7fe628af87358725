/*
 * Shows a web page in a WebView, taking the title from the TITLE_TEXT extra and the address from
 * WEB_URL. A missing extra becomes an empty string, so the title is blank or an empty address is
 * loaded.
 */
package com.fenviren.translation.act

import android.view.View
import android.webkit.WebViewClient
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActWebUrlBinding
import com.fenviren.translation.vm.NoViewModel

/**
 * 网页：加载 WEB_URL，标题为 TITLE_TEXT
 */
class WebUrlAct : BaseVMActivity<NoViewModel, ActWebUrlBinding>() {

    override fun initLayoutResId() = R.layout.act_web_url

    override fun bindVBM(viewBinding: ActWebUrlBinding, viewMode: NoViewModel) {
    }

    override fun initSelfConfig() {
        setTitleText(intent.getStringExtra("TITLE_TEXT") ?: "")
        setStateBarColor(true, R.color.white)
    }

    override fun initSelfViews() {
        // Links open inside this page rather than in a browser.
        selfVB.web.webViewClient = WebViewClient()
        // The client is set before loading so the first page and any redirects already stay in the
        // WebView.
        selfVB.web.loadUrl(intent.getStringExtra("WEB_URL") ?: "")
    }

    override fun initSelfListener() {
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {

    }

    override fun singeClick(view: View?) {

    }

    override fun normalClick(view: View?) {

    }
}
