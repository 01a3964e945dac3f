/*
 * Hosts the dine timeline screen. It reads a serialized init model from the launching intent,
 * wires the back button, and places a DineTimelineFragment carrying that model into the container.
 * The fragment reaches back through get, which returns this activity only for HeaderListener, so
 * the fragment can set the page title. createIntent stores the model under the same "init_model"
 * key that onCreate reads.
 */
package com.library.zomato.ordering.dine.history.timeline.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import app.ui.util.setTextData
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.dine.timeline.listeners.ActivityBackClickListener
import app.nav.ComponentProvider
import com.library.zomato.ordering.dine.history.timeline.data.DineTimelineInitModel
import com.library.zomato.ordering.dine.history.timeline.view.DineTimelineFragment.HeaderListener
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

class DineTimelineActivity : BaseAppCompactActivity(), ComponentProvider, HeaderListener {

    private var initModel: DineTimelineInitModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_dine_timeline)
        // The as? cast yields null when the extra is absent or of another type, and that null is
        // still passed on to the fragment.
        initModel = intent.getSerializableExtra("init_model") as? DineTimelineInitModel
        findViewById<View>(ViewIds.backButton).setOnClickListener(ActivityBackClickListener(this))
        setUpFragment(initModel)
    }

    private fun setUpFragment(model: DineTimelineInitModel?) {
        // A fragment already registered under the class-name tag is reused as it is, so only a
        // newly built fragment receives the model in its arguments.
        val fragment =
            supportFragmentManager.findFragmentByTag(DineTimelineFragment::class.java.simpleName) as? DineTimelineFragment
                ?: DineTimelineFragment().apply {
                    arguments = Bundle().apply { putSerializable("init_model", model) }
                }
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(ViewIds.container, fragment, DineTimelineFragment::class.java.simpleName)
        transaction.commit()
    }

    override fun setPageTitle(data: ZTextData?) {
        val pageTitle = findViewById<ZTextView>(ViewIds.pageTitle)
        pageTitle.setTextData(data)
    }

    override fun <T> get(c: Class<T>): T? {
        // True when c is HeaderListener or one of its supertypes, so asking for HeaderListener
        // returns this activity and any other class, such as MessageListener, gets null.
        return if (c.isAssignableFrom(HeaderListener::class.java)) {
            this as T
        } else {
            null
        }
    }

    companion object Launcher {
        fun createIntent(context: Context, model: DineTimelineInitModel): Intent {
            return Intent(context, DineTimelineActivity::class.java).apply {
                putExtra("init_model", model)
            }
        }
    }
}
