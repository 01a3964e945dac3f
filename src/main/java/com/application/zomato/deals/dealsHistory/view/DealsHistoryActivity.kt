/*
 * Hosts the deals history page. onCreate inflates the activity layout and places a new
 * DealsHistoryPageFragment in its holder container, and createIntent builds the explicit intent
 * that launches this activity.
 */
package com.application.zomato.deals.dealsHistory.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.application.zomato.R
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity

class DealsHistoryActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_deals_history)
        // replace runs on every onCreate, including after recreation, so it swaps in a fresh
        // fragment for any fragment restored into that container.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentHistoryHolder,
                DealsHistoryPageFragment()
            )
            .commit()
    }
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, DealsHistoryActivity::class.java)
        }
    }
}
