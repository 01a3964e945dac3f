package com.application.zomato.zomaland

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import java.io.Serializable

/**
 * The galvotro web page opened from a link ("zlwv?url=..."): the page at [WebViewArgs.url] in
 * ZLWebViewFragment, as a page of its own (not a home tab). Written from ShortlinkRouter's call.
 */
class ZLWebViewActivity : BaseAppCompactActivity() {

    data class WebViewArgs(val url: String) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = intent.getSerializableExtra("web_view_args") as? WebViewArgs
        if (args == null) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ZLWebViewFragment.newInstance(ZLWebViewFragment.InitModel(args.url, false)))
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context, args: WebViewArgs): Intent =
            Intent(context, ZLWebViewActivity::class.java).putExtra("web_view_args", args)
    }
}
