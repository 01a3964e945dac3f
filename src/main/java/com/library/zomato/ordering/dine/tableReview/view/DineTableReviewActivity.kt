/*
 * Hosts the table review screen. createIntent puts a serializable init model into the intent, and
 * onCreate and onNewIntent read it back and place a fresh DineTableReviewFragment, with the model
 * as its argument, in the container. The activity acts as the fragment's Interaction through get.
 * Back opens home before finishing, while close finishes directly.
 */
package com.library.zomato.ordering.dine.tableReview.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.library.zomato.ordering.R
import com.library.zomato.ordering.common.OrderSDK
import app.nav.ComponentProvider
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class DineTableReviewActivity :
    BaseAppCompactActivity(),
    ComponentProvider,
    DineTableReviewFragment.Interaction {
    /**
     * This is null if the extra is missing or has another type, and it is then passed to the
     * fragment as null.
     */
    private var initModel: DineTableReviewInitModel? = null

    companion object {
        fun createIntent(context: Context, initModel: DineTableReviewInitModel): Intent {
            return Intent(context, DineTableReviewActivity::class.java).apply {
                putExtra("init_model", initModel)
                // FLAG_ACTIVITY_CLEAR_TOP
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }
    override fun showErrorDialog(title: ZTextData?, subtitle: ZTextData?) {
        findViewById<ZTextView>(R.id.pageTitle)?.let {
            r0.l4(it, title, 0, 2)
        }
        findViewById<ZTextView>(R.id.pageSubtitle)?.let {
            r0.l4(it, subtitle, 0, 2)
        }
    }

    override fun onBackPressed() {
        // Skips home navigation once the activity is already going away.
        if (isFinishing || isDestroyed) {
            return
        }

        // When orderHandler is null, the activity just finishes without opening home.
        OrderSDK.getInstance().orderHandler?.openHome(this)

        finish()
    }


    private fun setupFragment() {
        findViewById<View>(R.id.backButton).setOnClickListener { onBackPressed() }
        val item = DineTableReviewFragment()
        val args = Bundle()
        args.putSerializable("init_model", initModel)
        item.arguments = args
        val transaction = supportFragmentManager.beginTransaction()
        // replace drops any fragment already in the container, so repeated calls leave one
        // fragment.
        transaction.replace(R.id.fragment_container, item, "DineTableReviewFragment")
        transaction.commit()
    }

    private fun loadInitModel() {
        initModel = intent.getSerializableExtra("init_model") as? DineTableReviewInitModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved fragment state is dropped so the fragment is always rebuilt from the init model
        savedInstanceState?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dine_table_review)
        // Must run before setupFragment, which copies initModel into the fragment arguments.
        loadInitModel()
        setupFragment()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        loadInitModel()
        setupFragment()
    }

    override fun <T> get(cls: Class<T>): T? {
        // Matches Interaction or any supertype of it, such as Object; any other class gets null.
        if (cls.isAssignableFrom(DineTableReviewFragment.Interaction::class.java)) {
            return this as T
        }
        return null
    }

    override fun onCloseRequested() = finish()
}
