/*
 * Shows a recycler list of location videos driven by LocationVideosViewModel, which is built from
 * the tracking data and page identifier that newInstance stores in the arguments. The fragment
 * answers that view model's callbacks by launching other screens: login, editorial review, search,
 * web view, restaurant page, a share chooser and a full-screen player. onViewInflated creates the
 * view model and binds it, so every access to the video container is skipped before then. Between
 * onStart and onStop a local broadcast receiver pauses or resumes players on drawer events.
 * Full-screen playback is started for a result, and the playback info it returns is matched back
 * to a list item by URL.
 */
package com.application.zomato.newRestaurant.editorialReview.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding3.VideoOverlayBaseBinding
import restaurant.editorial.adapter.LocationVideoAdapter
import app.restaurant.editorialreview.presenter.LocationVideosPresenter
import app.tabs.nav.PageNavigator
import app.kit.ui.view.ext.utils.ViewUtils
import app.resources3.ResourceUtils
import app.network.util.NetworkUtils
import app.feed.adapter.VideoViewModel
import app.nav.TopLevelNavigator
import app.video.selection.VideoSnippetViewHolder
import app.map.SearchQueryCallback
import com.application.zomato.R
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReview
import com.application.zomato.newRestaurant.editorialReview.model.data.LocationVideoSnippetData
import com.application.zomato.newRestaurant.editorialReview.viewModel.LocationVideosViewModel
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity
import com.application.zomato.tabbed.data.PageTypeEnum
import com.application.zomato.tabbed.data.TrackingData
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Activity
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Activity
import com.library.zomato.ordering.webview.WebViewActivity
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyViewModelStubFragment
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.utils.rv.ViewModel

class LocationVideosFragment : LazyViewModelStubFragment<ViewModel>(), LocationVideosViewModel.ViewListener, SearchQueryCallback, TopLevelNavigator {

    /**
     * Assigned in onViewInflated, so it is null before that and each binding?. call below does
     * nothing.
     */
    private var binding: VideoOverlayBaseBinding? = null

    // Pauses playback while the drawer is open and resumes idle players once it closes.
    private val mDrawerStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && intent.action != null) {
                val action: String? = intent.action
                // Any DrawerState other than "DrawerOpened" takes the resume branch, while a
                // missing extra does nothing at all.
                if (action == "DrawerFragment") {
                    val drawerState = intent.getStringExtra("DrawerState")
                    binding?.videoContainer?.let {
                        if (drawerState != null) {
                            if (drawerState == "DrawerOpened") {
                                it.pausePlayback()
                            } else {
                                for (playable in it.playerManager.getPlayers()) {
                                    if (playable != null && !playable.isPlaying()) {
                                        // Each idle player is scheduled with the delay the
                                        // dispatcher reports for it, rather than started at once.
                                        it.playerManager.play(playable, it.playerDispatcher.getDelayToPlay(playable))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onLoginRequired() {
        activity?.let {
            startActivity(ZomatoActivity.createIntent(it, "LocationVideoBookmark"))
        }
    }

    /**
     * With no arguments both values reach the view model as null, but with arguments lacking the
     * page key getInt yields 0.
     */
    override fun createViewModel(state: ViewModel.State?): ViewModel {
        return LocationVideosViewModel(LocationVideosPresenter(), this, arguments?.getParcelable(TRACKING_DATA_BUNDLE_KEY), arguments?.getInt(PAGE_IDENTIFIER_BUNDLE_KEY))
    }

    override fun onVideoIndexSelected(position: Int) {
        binding?.videoContainer?.let {
            // Positions at or past the item count are ignored, and with no adapter the count is
            // taken as 0; with 5 items, position 4 scrolls and position 5 returns.
            if (position < it.adapter?.itemCount ?: 0) it.smoothScrollToPosition(position) else return
        }
    }

    /**
     * Passes the review and the tapped snippet position to EditorialReviewActivity, and opens
     * nothing while the fragment has no activity.
     */
    override fun onRestaurantClicked(editorialReview: EditorialReview?, snippetPosition: Int) {
        activity?.let {
            it.startActivity(EditorialReviewActivity.createIntent(it, editorialReview, snippetPosition, false))
        }
    }

    /**
     * The query and source are not forwarded, so every submission just opens the auto-suggestion
     * screen.
     */
    override fun onSearchQuerySubmitted(query: String, source: String) {
        context?.let {
            AutoSuggestionV14Activity.start(it, null)
        }
    }

    /**
     * A null URL is ignored; otherwise the URL opens in a web view titled with the advertising
     * policy string.
     */
    override fun onTextSelected(url: String?) {
        url?.let {
            context?.let { context ->
                startActivity(WebViewActivity.buildIntent(context, it, ResourceUtils.getString(R.string.app_advertising_policy)))
            }
        }
    }

    override fun isConnected(): Boolean {
        return NetworkUtils.isNetworkAvailableIn(context)
    }

    override fun goToTopLevel(): Boolean {
        val linearLayoutManager = binding?.videoContainer?.layoutManager as? LinearLayoutManager
        // This reads as (findFirstVisibleItemPosition() ?: 0) > 0, so with no linear layout manager the result is false and
        // nothing scrolls.
        val isScrolledToPosition = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0 > 0
        if (isScrolledToPosition) binding?.videoContainer?.let { ViewUtils.smoothScrollToPosition(it, 0) }
        // The result is true exactly when a scroll back to position 0 was started.
        return isScrolledToPosition
    }

    /**
     * Opens the editorial videos page through the parent PageNavigator, if one is found.
     */
    override fun onVideosLoaded() {
        val pageNavigator = getFromParent(PageNavigator::class.java)
        pageNavigator?.openPage(PageTypeEnum.PAGE_EDITORIAL_VIDEOS)
    }

    /**
     * The restaurant id travels in the "res_id" extra of the TabbedRestaurantActivity intent.
     */
    override fun onRestaurantOpened(resId: Int) {
        context?.let {
            startActivity(Intent(it, TabbedRestaurantActivity::class.java).apply {
                putExtra("res_id", resId)
            })
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_video_recycler_view
    }

    /**
     * No saved state is passed, so a new view model is built on each inflation; the binding cast
     * to VideoViewModel fails at runtime if the created view model is not one.
     */
    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        viewModel = createViewModel(null)
        this.binding = viewBinding as VideoOverlayBaseBinding?
        binding?.setVm(viewModel as VideoViewModel)
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // Kept paired with the unregister in onStop so drawer broadcasts reach the receiver
            // only while the fragment is started.
            LocalBroadcastManager.getInstance(it).registerReceiver(mDrawerStateReceiver, IntentFilter("DrawerFragment"))
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Feeds the visibility hint into the container's window-visibility handling, reporting
        // GONE when the page is hidden.
        binding?.videoContainer?.onWindowVisibilityChanged(if (isVisibleToUser) View.VISIBLE else View.GONE)
    }

    override fun onStop() {
        super.onStop()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(mDrawerStateReceiver)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result from the player launched in onFullScreen, carrying both "url"
        // and "playbackInfo", is applied.
        if (requestCode == LOCATION_VIDEO_FULLSCREEN && resultCode == Activity.RESULT_OK && data != null && (data.hasExtra("url") && data.hasExtra("playbackInfo"))) {
            val intent = data

            intent?.let {
                val playbackInfo = it.getParcelableExtra<Parcelable>("playbackInfo") as? PlaybackInfo
                // Yields the index of the first item whose video URL equals the returned one, -1
                // if the URL or playback info is missing or nothing matches, and null if there is
                // no view model.
                val itemPositionToUpdate = (viewModel as LocationVideosViewModel?)?.let { videosViewModel ->
                    val url = it.getStringExtra("url")
                    var position = -1
                    if (url != null && playbackInfo != null) {
                        for ((index, value) in (videosViewModel.adapter as LocationVideoAdapter).items.withIndex()) {
                            if ((value as? LocationVideoSnippetData)?.videoData?.url == url) {
                                position = index
                                break
                            }
                        }
                    }
                    position
                }

                if (itemPositionToUpdate != null && itemPositionToUpdate != -1) {
                    // Only a view holder currently laid out at that position receives the playback
                    // info; for an item off screen the lookup gives null and the info is dropped.
                    val viewHolder = binding?.videoContainer?.findViewHolderForAdapterPosition(itemPositionToUpdate) as? VideoSnippetViewHolder
                    viewHolder?.setPlaybackInfo(playbackInfo)
                }
            }
        }
    }

    override fun onActionTriggered(text: String?) {
        activity?.let {
            // Nothing is shared while the host activity is finishing.
            if (it.isFinishing) return
        }
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startActivity(Intent.createChooser(shareIntent, ResourceUtils.getString(R.string.toast_share_longpress)))
    }

    override fun onFullScreen(videoData: BaseVideoData?, playbackInfo: PlaybackInfo?, position: Int) {
        val context = context ?: return
        // Returns without launching when there is no context or videoData is null, and the request
        // code lets onActivityResult recognise the player's result.
        startActivityForResult(FullScreenVideoPlayer0Activity.createIntent(context, videoData ?: return, playbackInfo, 1, position), LOCATION_VIDEO_FULLSCREEN)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldShowZalvorixInFragment(): Boolean = false

    companion object {
        const val PAGE_IDENTIFIER_BUNDLE_KEY = "PAGE_IDENTIFIER_BUNDLE_KEY"
        private const val TRACKING_DATA_BUNDLE_KEY = "TRACKING_DATA_BUNDLE_KEY"
        /**
         * Request code shared by onFullScreen and onActivityResult.
         */
        private const val LOCATION_VIDEO_FULLSCREEN = 101
        /**
         * Stores page identifier 1 and the tracking data under the two keys that createViewModel
         * reads back.
         */
        @JvmStatic fun newInstance(trackingData: TrackingData?): LocationVideosFragment {
            return LocationVideosFragment().apply {
                arguments = Bundle().apply {
                    putInt(PAGE_IDENTIFIER_BUNDLE_KEY, 1)
                    putParcelable(TRACKING_DATA_BUNDLE_KEY, trackingData)
                }
            }
        }
    }
}
