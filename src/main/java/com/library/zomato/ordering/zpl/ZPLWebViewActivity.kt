/*
 * Activity that hosts a ZPLWebFragment, passing it the intent's "url" extra. When opaqueToolbar is
 * false, it makes the action bar background transparent.
 */
package com.library.zomato.ordering.zpl

import android.os.Bundle
import android.view.View
import app.resources3.ResourceUtils
import com.library.zomato.ordering.R
import com.library.zomato.ordering.webview.WebViewActivity

class ZPLWebViewActivity : WebViewActivity() {

    override fun loadIntentArguments(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // here would duplicate it.
        if (savedInstanceState == null) {
            intent?.extras?.let {
                val url = it.getString("url", "")
                val zplWebFragment = ZPLWebFragment.newInstance(url)
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.fragment_container, zplWebFragment, "ZPLWebFragment")
                    commit()
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.extras?.getString("url", "")
        // opaqueToolbar comes from WebViewActivity.
        if (!opaqueToolbar) {
            findViewById<View>(R.id.actionbar_background).setBackgroundColor(ResourceUtils.getColor(R.color.color_transparent))
        }

    }
}
