/*
 * Hosts one ValdaLorFragment in a toolbar activity and hands the launching intent's extras to it
 * unchanged as fragment arguments. launch packs the URL, post-back params and title under the same
 * keys the fragment reads back.
 */
package com.application.zomato.user.valdalor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.application.zomato.R
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import kotlinx.android.synthetic.main.fragment_holder.*

class ValdaLorActivity : ZToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_holder)

        val fragment = ValdaLorFragment()
        // With no extras, an empty Bundle is passed, so the fragment reads null for every key.
        val bundle = intent?.extras ?: Bundle()
        fragment.arguments = bundle

        // commitNow attaches the fragment synchronously, so it exists before onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(root.id, fragment, "IdProofFragment")
            .commitNow()
    }

    companion object {
        fun launch(context: Context?, url: String?, genericPostBackParams: String?, title: String?) {
            val intent = Intent(context, ValdaLorActivity::class.java)
            intent.putExtra("GENERIC_URL", url)
            intent.putExtra("GENERIC_POST_BACK_PARAMS", genericPostBackParams)
            intent.putExtra("HEADER_TITLE", title)
            context?.startActivity(intent)
        }
    }
}
