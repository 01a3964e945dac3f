package com.library.zomato.ordering.watch.tvShowDetailPage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.tvshow.detail.ActionClickListener
import app.tvshow.detail.AppBarOffsetListener
import app.tvshow.detail.CloseClickListener
import app.tvshow.detail.FullScreenVideoObserver
import app.tvshow.detail.HeaderImageObserver
import app.tvshow.detail.OverlayDataObserver
import app.tvshow.detail.PlayButtonVisibilityObserver
import app.tvshow.detail.ShareDataObserver
import app.tvshow.detail.TabsObserver
import app.tvshow.detail.TvShowDetailViewModel
import app.tvshow.detail.TvShowDetailViewModelFactory
import app.view.ids.ViewIds
import com.application.zomato.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import unnamed.TvShowLayoutRunnable

/**
 * Detail page of a TV show (the "bv" deep link): a header image with play and share buttons in a
 * collapsing app bar, the bottom-sheet header texts and one tab of episodes per season list. The
 * "binge" deep link opens the same page with autoplay: the default episode starts once the page
 * has loaded. Written from its callers (the listeners and observers of app.tvshow.detail,
 * ShortlinkRouter and TvShowLayoutRunnable).
 */
class TvShowDetailActivity : AppCompatActivity() {

    var viewModel: TvShowDetailViewModel? = null

    /** Current scroll of the app bar in pixels (AppBarOffsetListener). */
    var unusedCounter: Int = 0

    /** Scroll past which the bottom sheet header fades; -1 until the first offset is seen. */
    var lastOffset: Float = -1f

    /** Alpha of the bottom sheet header texts (1 = fully shown). */
    var zoomFactor: Float = 1f

    /** Whether the default episode of a "binge" link has already been started. */
    private var autoplayDone = false

    // TvShowLayoutRunnable (Java) finds views through _$_findCachedViewById, which the Kotlin Android
    // extensions generate for every activity.

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_show_detail)
        val vm = ViewModelProvider(this, TvShowDetailViewModelFactory(this)).get(TvShowDetailViewModel::class.java)
        viewModel = vm

        findViewById<View>(ViewIds.closeButton)?.setOnClickListener(CloseClickListener(this))
        findViewById<View>(ViewIds.playButton)?.setOnClickListener(ActionClickListener(this))
        findViewById<AppBarLayout>(ViewIds.appBarLayout)?.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // The header image is as tall as the screen is wide times 9/16 (a 16:9 still), and the
        // bottom sheet header starts below it.
        val headerHeight = resources.displayMetrics.widthPixels * 9 / 16
        window.decorView.post(TvShowLayoutRunnable(0, headerHeight, this))
        window.decorView.post(TvShowLayoutRunnable(1, headerHeight, this))

        vm.overlayState.observe(this, OverlayDataObserver(this))
        vm.headerImage.observe(this, HeaderImageObserver(this))
        vm.shareData.observe(this, ShareDataObserver(this))
        vm.isPlayVisible.observe(this, PlayButtonVisibilityObserver(this))
        vm.tabTitles.observe(this, TabsObserver(this))
        vm.pageData.observe(this, FullScreenVideoObserver(this))
        vm.title.observe(this, TextObserver(this, ViewIds.bottomSheetTitle))
        vm.subtitle1.observe(this, TextObserver(this, ViewIds.bottomSheetSubtitle1))
        vm.subtitle2.observe(this, TextObserver(this, ViewIds.bottomSheetSubtitle2))
        vm.subtitle3.observe(this, TextObserver(this, ViewIds.bottomSheetSubtitle3))

        autoplayDone = savedInstanceState?.getBoolean(STATE_AUTOPLAY_DONE) == true
        if (intent?.getBooleanExtra(EXTRA_AUTOPLAY, false) == true && !autoplayDone) {
            vm.repository.detailLiveData.observe(this, AutoplayObserver(this))
        }
        vm.repository.fetchDetails()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_AUTOPLAY_DONE, autoplayDone)
    }

    /** Puts one of the bottom sheet header texts into its view. */
    private class TextObserver(val activity: TvShowDetailActivity, val viewId: Int) : Observer<ZTextData> {
        override fun onChanged(data: ZTextData?) {
            r0.l4(activity.findViewById<TextView>(viewId), data)
        }
    }

    /** Starts the default episode once, when the page of a "binge" link has loaded. */
    private class AutoplayObserver(val activity: TvShowDetailActivity) : Observer<Resource<TvShowDetailPageData>> {
        var done = false
        override fun onChanged(resource: Resource<TvShowDetailPageData>?) {
            if (!done && resource?.status == Resource.Status.SUCCESS) {
                done = true
                activity.autoplayDone = true
                activity.viewModel?.playDefaultEpisode()
            }
        }
    }

    companion object {
        const val EXTRA_QUERY_PARAMS = "queryParams"
        const val EXTRA_AUTOPLAY = "autoplay"
        private const val STATE_AUTOPLAY_DONE = "autoplayDone"

        /** Opens the page; every entry of the map goes to the page request as a query parameter. */
        @JvmStatic
        fun createIntent(context: Context, queryParams: HashMap<String, String>?): Intent =
            Intent(context, TvShowDetailActivity::class.java).putExtra(EXTRA_QUERY_PARAMS, queryParams)

        /** Opens the page and starts its default episode in the full-screen player once loaded. */
        @JvmStatic
        fun createPlayerIntent(context: Context, queryParams: HashMap<String, String>?): Intent =
            createIntent(context, queryParams).putExtra(EXTRA_AUTOPLAY, true)

        /** Collapsed app bar: dark status-bar icons and dark close/share buttons on the page colour. */
        @JvmStatic
        fun setPrimaryTheme(activity: TvShowDetailActivity) = setButtonsColor(activity, false)

        /** Expanded app bar: light buttons over the header image. */
        @JvmStatic
        fun setInverseTheme(activity: TvShowDetailActivity) = setButtonsColor(activity, true)

        private fun setButtonsColor(activity: TvShowDetailActivity, overImage: Boolean) {
            val color = activity.resources.getColor(
                if (overImage) android.R.color.white else android.R.color.black, activity.theme
            )
            activity.findViewById<TextView>(ViewIds.closeButton)?.setTextColor(color)
            activity.findViewById<TextView>(ViewIds.shareButton)?.setTextColor(color)
            var flags = activity.window.decorView.systemUiVisibility
            flags = if (overImage) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity.window.decorView.systemUiVisibility = flags
        }
    }
}
