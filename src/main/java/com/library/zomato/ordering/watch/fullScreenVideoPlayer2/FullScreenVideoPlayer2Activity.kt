/*
 * Hosts a full-screen, vertically scrolling video playlist. It makes the window immersive and
 * keeps it awake, gives the list a start-snapping layout manager and an adapter, then gets a
 * PlayerViewModel, observes its LiveData streams and starts the playlist load. Playback follows
 * currentPosition: setCurrentItem updates it by playing one bound view holder and pausing the
 * rest, and scrollToNext moves it forward by one. The scroll-to-next preference is on while the
 * screen is open, and restoreAutoplay decides whether back press turns it off again.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import android.animation.AnimatorInflater
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.R
import com.library.zomato.ordering.watch.VideoV14EventsTracker
import com.library.zomato.ordering.watch.WatchUtils
import com.zomato.commons.network.Resource
import app.resources3.ResourceUtils
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import app.ui.color.StatusBarUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import app.base.ui.lib.organisms.snippets.video.toro.CacheManager
import app.video.snippet.VideoTextRenderer
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import app.base.ui.lib.organisms.snippets.video.toro.PlayerSelector
import app.video.selection.VideoSnippetViewHolder
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import app.rv.anim.SpacingItemDecoration
import d.k.d.j.e.k.r0
import app.common.view.utils.ext.helpers.ViewUtils2
import app.watch.player2.BackClickListener
import app.watch.player2.FeedObserver
import app.watch.player2.OverlayObserver
import app.watch.player2.PlayerViewModel
import app.watch.player2.PlayerViewModelFactory
import app.watch.player2.ScrollIndexObserver
import app.watch.player2.ShareObserver
import app.watch.player2.TitleObserver
import app.watch.player2.ToastObserver
import app.watch.player2.VoidObserver
import java.lang.ref.WeakReference
import java.util.HashMap

class FullScreenVideoPlayer2Activity : BaseAppCompactActivity() {
    var viewModel: PlayerViewModel? = null
    /**
     * True when the scroll-to-next preference was off when the activity was built, meaning back
     * press must switch it off again. It is saved with the instance state because a recreated
     * activity would otherwise read the preference that onCreate already switched on and store
     * false.
     */
    private var restoreAutoplay = !VideoPreferences.getIsScrollToNextEnabled()

    /**
     * Built on first access, so the renderer captures whatever viewModel holds at that moment. If
     * viewModel is null then, or is not a VideoTextInteraction, the weak reference holds null.
     */
    val adapter: UniversalAdapter by lazy {
        val clickProcessor = VideoTextRenderer(
            WeakReference(viewModel as? ZVideoTextSnippetType2.VideoTextInteraction)
        )

        UniversalAdapter(arrayListOf(clickProcessor))
    }

    /**
     * Adapter index of the item currently playing. The value -1 means none yet, so the first
     * scrollToNext targets index 0.
     */
    private var currentPosition: Int = -1

    /**
     * Only smoothScrollToPosition is overridden. Programmatic smooth scrolls therefore run through
     * StartSnapScroller and end with the target item aligned to the top of the list.
     */
    private val layoutManager = object : LinearLayoutManager(this@FullScreenVideoPlayer2Activity) {
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: RecyclerView.State,
            position: Int
        ) {
            val scroller = StartSnapScroller(recyclerView, recyclerView.context)
            scroller.targetPosition = position
            startSmoothScroll(scroller)
        }
    }

    override fun onBackPressed() {
        // Turns the preference off again if it was off before this screen enabled it
        if (VideoPreferences.getIsScrollToNextEnabled() && restoreAutoplay) {
            VideoPreferences.setIsScrollToNextEnabled(false)
        }
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_RESTORE_AUTOPLAY, restoreAutoplay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Status bar colour, system-bar hiding and the keep-screen-on flag are applied before
        // super.onCreate and before the content view is set. FLAG_KEEP_SCREEN_ON stops the display
        // from sleeping while videos play.
        ViewUtils.setStatusBarColor(this, R.color.sushi_black)
        StatusBarUtils.clearLightStatusBar(this)
        window?.apply {
            ViewUtils2.hideSystemBars(this)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        super.onCreate(savedInstanceState)
        // Reads the flag saved in onSaveInstanceState, falling back to the value computed at
        // construction when the key is absent.
        savedInstanceState?.let { restoreAutoplay = it.getBoolean(KEY_RESTORE_AUTOPLAY, restoreAutoplay) }
        ViewUtils.makeFullScreen(getWindow())
        setContentView(R.layout.activity_full_screen_video_player2)

        // Switched on unconditionally for the life of this screen. The earlier value survives only
        // in restoreAutoplay.
        VideoPreferences.setIsScrollToNextEnabled(true)

        // Both header buttons use the scale_animator state list animator. The back button
        // delegates its click to BackClickListener, which is given this activity.
        findViewById<ZIconFontTextView>(R.id.backButton).apply {
            stateListAnimator = AnimatorInflater
                .loadStateListAnimator(this@FullScreenVideoPlayer2Activity, R.animator.scale_animator)
            setOnClickListener(BackClickListener(this@FullScreenVideoPlayer2Activity))
        }

        findViewById<ZIconFontTextView>(R.id.shareButton).apply {
            stateListAnimator = AnimatorInflater
                .loadStateListAnimator(this@FullScreenVideoPlayer2Activity, R.animator.scale_animator)
            // Shares the view model's share text. The platform callback logs a playlist share only
            // when the playlist LiveData holds a SUCCESS resource, using the snippet data of the
            // value r0.H1(results, 0) yields.
            setOnClickListener {
                WatchUtils.share(
                    this@FullScreenVideoPlayer2Activity,
                    viewModel?.getShareData()?.text
                ) { platform ->
                    viewModel?.let {
                        val value = it.repository.playlistLiveData.value
                        if (value?.status == Resource.Status.SUCCESS) {
                            // The final call uses plain let, not ?.let, so the tracker is called
                            // even when snippetData is null. In that case the safe cast passes a
                            // null tracking list.
                            value.data
                                ?.results
                                ?.let { results -> r0.H1(results, 0) }
                                ?.snippetData
                                .let { snippetData ->
                                    VideoV14EventsTracker.trackPlayer2PlaylistShareButtonTap(
                                            (snippetData as? VideoTextSnippetDataType2)?.trackingDataList,
                                            platform
                                    )
                                }

                        }
                    }
                }
            }
        }

        findViewById<Container>(R.id.rv).apply {
            layoutManager = this@FullScreenVideoPlayer2Activity.layoutManager
        }

        findViewById<Container>(R.id.rv).apply {
            setCacheManager(CacheManager.DEFAULT)
        }

        findViewById<Container>(R.id.rv).apply {
            playerSelector = PlayerSelector.DEFAULT
        }

        findViewById<Container>(R.id.rv).apply {
            // The provider ignores position, view and parent, so every item gets the same
            // configuration. The bottom spacing is the sushi_spacing_extra dimension in pixels,
            // read each time the getter runs, and the other three sides return Int.MIN_VALUE.
            addItemDecoration(SpacingItemDecoration(object : SpacingItemDecoration.SpacingConfigProvider {
                override fun getSpacing(
                    position: Int,
                    view: View,
                    parent: androidx.recyclerview.widget.RecyclerView
                ) = object : SpacingConfiguration {
                    override val bottomSpacing get() = ResourceUtils.getDimensionPixelSize2(
                        R.dimen.sushi_spacing_extra
                    )
                    override val leftSpacing get() = Int.MIN_VALUE
                    override val rightSpacing get() = Int.MIN_VALUE
                    override val topSpacing get() = Int.MIN_VALUE
                }
            }))
        }

        // ViewModelProvider returns the instance kept in this activity's ViewModelStore, so it
        // survives configuration changes. The factory is handed the activity.
        viewModel = ViewModelProvider(this,
            PlayerViewModelFactory(this)
        ).get(PlayerViewModel::class.java)
        // Each observer is bound to this activity's lifecycle and receives the activity. All of
        // them are registered before loadPlaylist is called below.
        viewModel?.overlayState?.observe(this, OverlayObserver(this))
        viewModel?.titleText?.observe(this, TitleObserver(this))
        viewModel?.searchResults?.observe(this, FeedObserver(this))
        viewModel?.activeIndex?.observe(this, ScrollIndexObserver(this))
        viewModel?.endEvent?.observe(this, VoidObserver(this))
        viewModel?.deeplinkUrl?.observe(this, ToastObserver(this))
        viewModel?.shareEvent?.observe(this, ShareObserver(this))

        viewModel?.repository?.loadPlaylist()
    }

    /**
     * Does nothing if position is already current. Otherwise it walks every adapter index, but
     * findViewHolderForAdapterPosition returns null for items without a laid-out holder, so only
     * bound holders are touched. For example, position 2 with holders bound for indexes 1 to 3
     * plays holder 2 and pauses holders 1 and 3.
     */
    fun setCurrentItem(position: Int) {
        if (currentPosition == position) {
            return
        }

        currentPosition = position;
        val itemCount = adapter.itemCount
        for (i in 0 until itemCount) {
            if (i == position) {
                (findViewById<Container>(R.id.rv).findViewHolderForAdapterPosition(i) as? VideoSnippetViewHolder)?.play(findViewById(R.id.rv), null)
            } else {
                (findViewById<Container>(R.id.rv).findViewHolderForAdapterPosition(i) as? VideoSnippetViewHolder)?.pausePlayback()
            }
        }
    }

    companion object {

        private const val KEY_RESTORE_AUTOPLAY = "restoreAutoplay"

        /**
         * Advances one item. With currentPosition 2 and 5 items, it smooth-scrolls to 3; at
         * currentPosition 4 the target 5 is not below 5, so nothing happens. currentPosition
         * changes only if the target view is already laid out, because findViewByPosition returns
         * null otherwise.
         */
        fun scrollToNext(activity: FullScreenVideoPlayer2Activity) {
            val recyclerView = activity.findViewById<Container>(R.id.rv)
            val layoutManager = activity.layoutManager
            // a scroll still running stops before the list moves on
            recyclerView.stopScroll()

            val position = activity.currentPosition + 1
            // The bound stops at the last index of the list.
            if (position < (recyclerView.adapter?.itemCount ?: 0)) {
                recyclerView.smoothScrollToPosition(position)
                layoutManager.findViewByPosition(position)?.let {
                    activity.setCurrentItem(activity.findViewById<Container>(R.id.rv).getChildAdapterPosition(it))
                }
            }
        }

        @JvmStatic
        fun createIntent(context: Context, queryParams: HashMap<String, String>?): Intent {
            val intent = Intent(context, FullScreenVideoPlayer2Activity::class.java)
            intent.putExtra("queryParams", queryParams)
            return intent
        }
    }
}
