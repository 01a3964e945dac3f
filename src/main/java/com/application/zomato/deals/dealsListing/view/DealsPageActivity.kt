/*
 * Opens a deals screen for one restaurant by hosting a single DealsPageFragment. The companion's
 * launcher packs the restaurant id, deal, auto-unlock, collapsible, tab and source values into
 * intent extras, and onCreate reads them back into fields. Those fields are then copied into the
 * fragment's arguments. The stored source later decides where back navigation leads.
 */
package com.application.zomato.deals.dealsListing.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.resources3.HandlerUtils
import com.application.zomato.R
import com.application.zomato.deals.dealsHistory.view.DealsHistoryActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity

class DealsPageActivity: BaseAppCompactActivity() {

    companion object Launcher {

        /**
         * Always sends no deal id and auto-unlock off, so only callers of buildIntent can request
         * a specific deal.
         */
        fun startDealsPage(context: Context, resId: Int, source: String, collapsible: Boolean = true, activeTabIndex: Int? = null){

            val intent = buildIntent(context, resId, null, false, collapsible, activeTabIndex, source)
            context.startActivity(intent)
        }

        fun buildIntent(context: Context, resId: Int, dealId: String?, autoUnlock: Boolean, collapsible: Boolean,activeTabIndex: Int?, source: String): Intent{
            return Intent(context, DealsPageActivity::class.java).apply {
                putExtra("res_id", resId)
                putExtra("deal_id", dealId)
                putExtra("auto_unlock", autoUnlock)
                putExtra("collapsible", collapsible)
                putExtra("active_tab_index", activeTabIndex)
                putExtra("source", source)
                // A collapsible launch also carries the bottom-sheet and pull-to-collapse flags as
                // plain extras beside the other values.
                if(collapsible){
                    val bundle = Bundle()
                    bundle.putBoolean("IS_BOTTOM_SHEET_MODE", true)
                    bundle.putBoolean("enable_pull_collapse", true)
                    putExtras(bundle)
                }
            }
        }
    }


    private var resId: Int = 0
    private var activeTabIndex: Int? = null
    private var dealId: String = ""
    private var autoUnlock: Boolean = false
    private var collapsible: Boolean = false
    private var source: String = ""


    private fun showDealsFragment(){

        val fragment = DealsPageFragment()
        val bundle = Bundle().apply { putInt("res_id", resId) }
        // A null tab index becomes 0, so the fragment always receives an int.
        bundle.putInt("active_tab_index", activeTabIndex ?: 0)
        bundle.putString("deal_id", dealId)
        bundle.putBoolean("auto_unlock", autoUnlock)
        bundle.putBoolean("collapsible", collapsible)
        bundle.putString("source", source)
        // The auto_unlock_flow key is only written when it is true, so the fragment sees it absent
        // rather than false otherwise.
        if (autoUnlock){
            bundle.putBoolean("auto_unlock_flow", autoUnlock)
        }
        fragment.arguments = bundle

        supportFragmentManager.beginTransaction().also {
            it.add(R.id.fragmentHolder, fragment)
            it.commit()
        }
    }

    override fun onBackPressed() {
        // Deeplink and shortlink launches go back to HomeActivity, and deal-history launches go
        // back to DealsHistoryActivity. CLEAR_TOP with SINGLE_TOP reuses that activity if it is
        // already in the task. Any other source uses the default back behaviour.
        val intent = when (source) {
            "source_deeplink", "source_shortlink" -> {
                Intent(this, HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            }
            "source_deal_history" -> {
                Intent(this, DealsHistoryActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            }
            else -> {
                null
            }
        }
        if (intent != null) {
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deals)


        resId = intent?.getIntExtra("res_id", 0) ?: 0
        // With a default of 0, a missing tab extra reads as 0, never null.
        activeTabIndex = intent?.getIntExtra("active_tab_index", 0) ?: 0
        dealId = intent?.getStringExtra("deal_id") ?: ""
        autoUnlock = intent?.getBooleanExtra("auto_unlock", false) ?: false
        // A missing collapsible extra counts as true, matching the launcher's default.
        collapsible = intent?.getBooleanExtra("collapsible", true) ?: true
        source = intent?.getStringExtra("source") ?: ""

        // A recreated activity gets its deals fragment back from the fragment manager.
        if (savedInstanceState != null) return

        // Posting to the current looper runs the fragment transaction after onCreate returns.
        // Without a looper, the fragment is added at once.
        val looper = Looper.myLooper()
        if (looper != null) {
            HandlerUtils.createHandler(looper).post { showDealsFragment() }
        } else {
            showDealsFragment()
        }
    }
}
