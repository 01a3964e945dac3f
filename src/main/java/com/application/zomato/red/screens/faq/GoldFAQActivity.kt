/*
 * Hosts the Gold FAQ screen: start() puts a GoldFaqInitModel in the intent under "init_model", and
 * onCreate shows a toolbar with the short FAQ title and then adds a GoldFaqFragment that gets the
 * same model in its arguments. The activity also implements the fragment's ToolbarTitleListener,
 * so the fragment can replace that title later.
 */
package com.application.zomato.red.screens.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.application.zomato.R
import com.application.zomato.red.screens.faq.data.GoldFaqInitModel
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import app.fbconnect.FragmentUtils
import app.resources3.ResourceUtils

/** Gold FAQ Page */

class GoldFAQActivity : ZToolBarActivity(), GoldFaqFragment.ToolbarTitleListener {

    companion object {
        fun start(context: Context, initModel: GoldFaqInitModel) {
            val starter = Intent(context, GoldFAQActivity::class.java)
            // The key "init_model" must match the key read back in onCreate and in the fragment.
            starter.putExtra("init_model", initModel)
            context.startActivity(starter)
        }
    }

    override fun setToolbarTitle(title: String?) {
        toolBar?.setTitleString(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gold_plan)
        setupToolbarTitleOnly(
                findViewById(R.id.toolbar),
                ResourceUtils.getString(R.string.faq_short),
                false,
                0
        )
        val initModel: GoldFaqInitModel? = intent?.getSerializableExtra("init_model") as? GoldFaqInitModel
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // one here again would give a second copy.
        if (savedInstanceState == null) {
            val fragment = GoldFaqFragment()
            val bundle = Bundle()
            bundle.putSerializable("init_model", initModel)
            fragment.arguments = bundle
            FragmentUtils.addFragment(fragment, R.id.container, supportFragmentManager, GoldFaqFragment::class.java.simpleName)
        }
    }

}
