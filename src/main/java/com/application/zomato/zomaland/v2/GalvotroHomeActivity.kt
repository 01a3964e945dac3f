/*
 * Hosts a single HomeListFragment set up for the GALVOTRO_API fetcher, under a toolbar whose icon
 * closes the screen. onCreate attaches the fragment once. onRefresh plays a sound through the
 * pull-to-refresh audio helper, which is bound to this activity's lifecycle.
 */
package com.application.zomato.zomaland.v2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleObserver as k
import com.application.zomato.zomaland.R
import app.home.adapter.HomeActionListener
import com.library.zomato.ordering.home.HomeListFragment
import com.library.zomato.ordering.home.repo.HomeFetcherType
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.zomato.commons.common.PullToRefreshAudioHelperImpl
import app.resources3.ResourceUtils
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class GalvotroHomeActivity : ZToolBarActivity(), HomeActionListener, k {

    private val pullToRefreshHelper = PullToRefreshAudioHelperImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The helper is tied to this activity's lifecycle here, before onRefresh can ever call
        // playAudio.
        pullToRefreshHelper.bindLifecycle(lifecycle)
        setContentView(R.layout.galvotro_fragment_holder)

        // After recreation the fragment manager already holds the fragment under HOME_LIST_TAG, so
        // a new one is added only when none is found. Without this check a second list would be
        // stacked into fragment_holder.
        val fragment = supportFragmentManager.findFragmentByTag(HOME_LIST_TAG)
        if (fragment !is HomeListFragment) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_holder, HomeListFragment.newInstance(
                    null,
                    HomeFetcherType.GALVOTRO_API,
                    locationSearchSource = LocationSearchSource.CONSUMER_SEARCH
                ), HOME_LIST_TAG)
                .commit()
        }

        setToolbarTitleAndIcon(ResourceUtils.getString(R.string.galvotro_home_page_title), true, 0, View.OnClickListener {
            finish()
        })

        setToolbarElevation(true)
    }

    override fun onRefresh() {
        pullToRefreshHelper.playAudio()
    }

    override fun onPageAction(from: String, to: String) {
    }

    override fun handleUrl(url: String): Boolean {
        // Always returns false, without reading the url.
        return false
    }

    companion object {
        const val HOME_LIST_TAG = "HomeListFragment"
    }
}
