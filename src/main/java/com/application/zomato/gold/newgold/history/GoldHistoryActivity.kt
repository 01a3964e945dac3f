/*
 * Shows the gold history screen: a tabbed pager whose pages, title and toolbar button come from a
 * HistoryViewModel backed by a HistoryRepository built from the intent's params. onCreate wires
 * the views and listeners, observes the view model's result LiveData and triggers the first
 * refresh. Each Resource then goes to handleResource, which switches the overlay between loaded,
 * loading and failed states. A refresh also happens when the overlay is tapped and on any
 * CrystalTipKey event, whose subscription lasts from onCreate to onDestroy.
 */
package com.application.zomato.gold.newgold.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.events.BusEvent
import app.events.EventBus
import app.analytics2.CrystalTipKey
import app.resources5.ViewIds
import app.data.search.ActivityBackClickListener
import app.data.search.ChatTapClickListener
import app.data.search.GoldHistoryPagerAdapter
import app.data.search.HeaderData2
import app.data.search.HistoryRepository
import app.data.search.HistoryViewModel
import com.application.zomato.R
import com.zomato.commons.network.Resource
import com.zomato.sushilib.organisms.navigation.SushiTabLayout
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class GoldHistoryActivity : BaseAppCompactActivity(), GoldHistoryFragment.CoreFeaturesInteractionListener {

    /**
     * These are assigned in onCreate before any listener or observer can use them; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var overlay: CyraVio<CyraVioData>
    lateinit var viewPager: ViewPager
    lateinit var tabs: SushiTabLayout
    lateinit var viewmodel: HistoryViewModel

    /**
     * Kept as a field so the same instance can be passed to unsubscribe in onDestroy; it ignores
     * the event itself and only refreshes.
     */
    val refreshObserver = Observer<BusEvent> {
        viewmodel.refresh()
    }

    companion object {

        /**
         * Params travel as a Serializable under "params"; a null map is stored as null, which
         * onCreate replaces with an empty map.
         */
        fun createIntent(context: Context, params: HashMap<String, String>?): Intent {
            val intent = Intent(context, GoldHistoryActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("params", params)
            intent.putExtras(bundle)
            return intent
        }

        fun defaultParams(): HashMap<String, String> {
            val params = HashMap<String, String>()
            params["type"] = "gold_unlocks_history"
            return params
        }

        fun handleResource(activity: GoldHistoryActivity, resource: Resource<HeaderData2?>) {
            // Branches on the status enum's ordinal, so the numbers follow the order of its
            // constants; any other ordinal changes nothing.
            when (resource.status.ordinal) {
                // Data loaded: fill the pager, the title and the toolbar button
                0 -> {
                    // The overlay type is set on the view and on its current data before the data
                    // is rebound; if the overlay has no data, setItem receives null.
                    activity.overlay.setOverlayType(0)
                    var overlayData = activity.overlay.data
                    overlayData?.overlayType = 0
                    activity.overlay.setItem(overlayData)

                    val data = resource.data

                    // A success with null data leaves the pager, title and button as they were.
                    data?.let {
                        // Every successful load builds a new adapter, and the tabs are relinked so
                        // they match its pages.
                        val adapter = GoldHistoryPagerAdapter(
                            activity.supportFragmentManager,
                            it
                        )
                        activity.viewPager.adapter = adapter
                        activity.tabs.setupWithViewPager(activity.viewPager)

                        it.headerTitle?.let {
                            if (it.isNotBlank()) {
                                r0.l4(
                                    activity.findViewById<ZTextView>(ViewIds.pageTitle),
                                    ZTextData.Companion.create(
                                        type = 26,
                                        text = it,
                                        textColorAttr = android.R.attr.textColorPrimary
                                    ),
                                    0,
                                    2
                                )
                            }
                        }

                        // Without button data the toolbar button is hidden; otherwise it is bound
                        // and made visible.
                        it.headerRightActionButton?.let {
                            activity.findViewById<ZButton>(ViewIds.toolbarRightButton)
                                .bindData(it, R.dimen.sushi_spacing_micro)
                            activity.findViewById<ZButton>(ViewIds.toolbarRightButton).visibility =
                                View.VISIBLE
                        } ?: run {
                            activity.findViewById<ZButton>(ViewIds.toolbarRightButton).visibility =
                                View.GONE
                        }
                    }
                }

                // Loading
                1 -> {
                    // Unlike the other branches, this one updates only the data's type and does
                    // not call setOverlayType.
                    var overlayData = activity.overlay.data
                    overlayData?.overlayType = 1
                    activity.overlay.setItem(overlayData)
                }
                // Failed
                2 -> {
                    activity.overlay.setOverlayType(2)
                    var overlayData = activity.overlay.data
                    overlayData?.overlayType = 2
                    activity.overlay.setItem(overlayData)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_gold_history)

        overlay = findViewById<CyraVio<CyraVioData>>(R.id.history_overlay)
        viewPager = findViewById<ViewPager>(R.id.history_view_pager)
        tabs = findViewById<SushiTabLayout>(R.id.tab_layout)

        overlay.setOverlayClickInterface(object : CyraVio.OverlayClickListener<CyraVioData> {
            override fun onOverlayClick(data: CyraVioData?) {
                viewmodel.refresh()
            }
        })

        // The overlay starts with type 2, the same type the failed branch sets, until the first
        // result arrives.
        val startingData = CyraVioData()
        startingData.overlayType = 2
        startingData.sizeType = 1
        overlay.setItem(startingData)


        val extras = intent.extras
        var params: HashMap<String, String>
        // A missing extra or one of the wrong type yields an empty map instead of an exception.
        params = (extras?.getSerializable("params") as? HashMap<String, String>) ?: HashMap()

        findViewById<ZIconFontTextView>(ViewIds.backButton).setOnClickListener(
            ActivityBackClickListener(
                this
            )
        )
        findViewById<ZButton>(ViewIds.toolbarRightButton).setOnClickListener(
            ChatTapClickListener(
                this
            )
        )

        // ViewModelProvider returns the existing view model after a recreation, so the factory and
        // the repository built here are then left unused.
        viewmodel = ViewModelProvider(
            this,
            HistoryViewModel.HistoryViewModelFactory(HistoryRepository(params))
        )
            .get(HistoryViewModel::class.java)

        // Null results are skipped; LiveData delivers the latest value to this observer once the
        // activity is started.
        viewmodel.resultLiveData.observe(this, Observer {
            it?.let {
                handleResource(this, it)
            }
        })

        // Subscribed after viewmodel is assigned, because refreshObserver calls it.
        EventBus.subscribe(CrystalTipKey, refreshObserver)
        viewmodel.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unsubscribe(CrystalTipKey, refreshObserver)
    }
}
