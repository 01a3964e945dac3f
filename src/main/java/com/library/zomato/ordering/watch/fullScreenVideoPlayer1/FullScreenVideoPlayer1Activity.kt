/*
 * Runs a full-screen video player page: it inflates the layout, wires button listeners, gets the
 * page view model through a factory and subscribes observer objects to the view model's LiveData
 * streams. Once the decor view has been laid out, the view model's repository gets the window
 * aspect ratio and orientation. A back press first closes the details bottom sheet, then leaves
 * landscape, and only then finishes with a result. Opening the sheet pauses playback and reports
 * the stop before the fragment is posted for display, and dismissing it always ends by removing
 * the fragment by tag. Sound is forced on at creation and set back to muted on exit when the page
 * data says it was muted before.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import android.animation.AnimatorInflater
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.common.view.utils.ext.helpers.ViewUtils2
import app.view.ids.AnimatorIds
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.tvshow.player.BackButtonClickListener
import app.tvshow.player.BottomSheetShowRunnable
import app.tvshow.player.BrowseButtonClickListener
import app.tvshow.player.BrowseButtonObserver
import app.tvshow.player.FullScreenPlayerViewModelFactory
import app.tvshow.player.OverlayObserver
import app.tvshow.player.PlayerDataObserver
import app.tvshow.player.PlayerFullscreenClickListener
import app.tvshow.player.PlayerToggleClickListener
import app.ui.color.StatusBarUtils
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.databinding.LayoutFullScreenVideoPlayer1Binding
import com.library.zomato.ordering.watch.VideoV14EventsTracker
import com.library.zomato.ordering.watch.WatchUtils
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import observers.EventObserver
import observers.TextObserver
import java.lang.ref.WeakReference

class FullScreenVideoPlayer1Activity : BaseAppCompactActivity() {

    /**
     * Null until onCreate inflates the layout, so every access goes through safe calls.
     */
    var binding: LayoutFullScreenVideoPlayer1Binding? = null
    var viewModel: FullScreenVideoPlayer1PageVM? = null
    var pageData: FullScreenVideoPlayer1PageData? = null
    /**
     * Built at most once per activity instance and then reused, so every later show passes the
     * same arguments.
     */
    var bottomSheetFragment: TvShowDetailBottomSheetFragment? = null
    /**
     * Created in onCreate on the main thread; onDestroy clears its queue, so a pending sheet show
     * is dropped.
     */
    var handler: Handler? = null

    companion object {
        /**
         * dismissBottomSheet and removeBottomSheet look the fragment up by this tag, so whatever
         * adds the sheet must use the same tag for them to find it.
         */
        private const val BOTTOM_FRAG_TAG = "bottomSheetFragmentTag"
    }

    fun showBottomSheet() {
        // The bottom sheet is only shown in portrait
        if (isLandscapeMode()) {
            return
        }
        // The flag is set before playback is stopped, so the view model already treats the sheet
        // as open while the pause callbacks run.
        viewModel?.isBottomSheetVisible = true
        // The player is paused and then the paused, watch-stop and interrupted callbacks run, so
        // watch-time tracking closes its interval before the sheet covers the video.
        viewModel?.playerVM?.let {
            it.player?.pause()
            it.onPlaybackPaused()
            it.onWatchStop.invoke(it.videoData)
            it.onPlaybackInterrupted()
        }
        if (bottomSheetFragment == null) {
            // Data passed in the intent wins, and the repository overlay data is the fallback;
            // both may be null, and then a null entry is stored.
            val bottomSheetData = pageData?.tvShowDetailPageData?.bottomSheetData
                ?: viewModel?.repository?.overlayData?.tvShowDetailPageData?.bottomSheetData
            val fragment = TvShowDetailBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("bottomSheetData", bottomSheetData)
            }
            bottomSheetFragment = fragment
            // A weak reference lets the fragment reach the view model without keeping it alive
            // after this screen is gone.
            fragment.listenerRef = WeakReference(viewModel)
        }
        if (bottomSheetFragment?.isAdded != true) {
            // Skipped while the fragment is already added, so repeated calls within the 50 ms
            // delay can still post more than one show.
            handler?.postDelayed(BottomSheetShowRunnable(this), 50L)
        }
    }

    fun dismissBottomSheet() {
        try {
            val f =
                supportFragmentManager
                    ?.findFragmentByTag(BOTTOM_FRAG_TAG) as? DialogFragment
            // Only a dialog that is actually showing is dismissed, and any exception is swallowed;
            // the finally block removes the fragment either way.
            f?.takeIf { it.dialog != null && it.dialog?.isShowing == true }?.dismiss()
        } catch (e: Exception) { } finally {
            removeBottomSheet()
        }
    }

    /**
     * Undefined or missing resources count as not landscape.
     */
    fun isLandscapeMode(): Boolean {
        return (resources?.configuration?.orientation ?: Configuration.ORIENTATION_UNDEFINED) ==
            Configuration.ORIENTATION_LANDSCAPE
    }

    fun finishWithResult() {
        // The preference is set back to muted only when sound is on now and the page data says it
        // was muted before, undoing the forced unmute in onCreate.
        if (VideoPreferences.isSoundOn()) {
            if (pageData?.isMutedPreviously == true) {
                VideoPreferences.setSoundOn(false)
            }
        }
        viewModel?.trackPlaybackStats()
        setResult(
            RESULT_OK,
            Intent().also { intent ->
                intent.putExtra(
                    "tv_show_page_data",
                    viewModel?.let {
                        // The extra is the overlay's detail page data, or null without a view
                        // model; as a side effect the current parent item loses its background
                        // colour and selection before the result is set.
                        it.repository.overlayData?.tvShowDetailPageData.also { _ ->
                            it.currentParentData()?.apply {
                                bgColor = null
                                isSelected = false
                            }
                        }
                    }
                )
            }
        )
        finish()
    }

    fun removeBottomSheet() {
        try {
            supportFragmentManager
                ?.findFragmentByTag(BOTTOM_FRAG_TAG)
                ?.let {
                    // commitAllowingStateLoss lets removal run even after state has been saved,
                    // where a plain commit would throw.
                    supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
        } catch (e: Exception) { }
    }

    fun toggleOrientation() {
        // The orientation stored is the one before rotating, and then the opposite one is
        // requested; anything that is not portrait, including undefined, leads to portrait.
        viewModel?.repository?.orientation = resources.configuration.orientation
        requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }

    override fun onBackPressed() {
        if (bottomSheetFragment?.isVisible == true) {
            dismissBottomSheet()
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toggleOrientation()
        } else {
            finishWithResult()
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Status bar and system bar styling is applied before super.onCreate; onWindowFocusChanged
        // applies it again whenever focus comes back.
        ViewUtils.setStatusBarColor(this, ColorRes.sushi_black)
        StatusBarUtils.clearLightStatusBar(this)
        window?.apply {
            ViewUtils2.hideSystemBars(
                this
            )
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        super.onCreate(savedInstanceState)
        binding = LayoutFullScreenVideoPlayer1Binding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The page data may be missing or of another type, and then it stays null and the later
        // fallbacks apply.
        pageData = intent?.getSerializableExtra("page_data") as? FullScreenVideoPlayer1PageData
        handler = Handler()

        binding?.crossButton?.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(this, AnimatorIds.scale_animator)
        binding?.crossButton?.setOnClickListener(BackButtonClickListener(this))
        binding?.exoPlay?.apply {
            ViewUtils2.setBackgroundWithStroke(
                this,
                this@FullScreenVideoPlayer1Activity.resources.getColor(
                    ColorRes.color_black_alpha_forty_four
                ),
                this@FullScreenVideoPlayer1Activity.resources.getColor(ColorRes.sushi_white),
                this@FullScreenVideoPlayer1Activity.resources.getDimensionPixelOffset(DimenRes.sushi_stoke_width_small)
            )
        }
        binding?.shareButton?.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(this, AnimatorIds.scale_animator)
        // The share text comes from the current media item; the callback gets the chosen platform
        // and tracks it with the seekbar state and the current parent's tracking lists.
        binding?.shareButton?.setOnClickListener({
            val videoData =
                viewModel?.currentMediaLiveData?.value
            WatchUtils.share(
                this,
                videoData?.shareData?.text
            ) { platform ->
                val trackList = viewModel?.currentParentData()?.trackingDataList
                val clevertapList = viewModel?.currentParentData()?.cleverTapTrackingDataList
                val state = viewModel?.playerVM?.seekbarState
                VideoV14EventsTracker.trackPlayer1VideoShare(
                    state,
                    platform,
                    trackList,
                    clevertapList
                )
            }
        })
        binding?.browseButtonX?.setOnClickListener(BrowseButtonClickListener(this))
        binding?.videoTitleX?.setOnClickListener(PlayerToggleClickListener(this))
        binding?.videoDescriptionX?.setOnClickListener(PlayerFullscreenClickListener(this))

        // The factory receives the activity; ViewModelProvider returns the same instance across
        // configuration changes such as the rotation that toggleOrientation starts.
        viewModel = ViewModelProvider(
            this,
            FullScreenPlayerViewModelFactory(this)
        )[FullScreenVideoPlayer1PageVM::class.java]

        // The provider never returns null here; registering it lets the view model follow the
        // activity lifecycle.
        lifecycle.addObserver(viewModel!!)

        viewModel?.apply {
            overlayLiveData?.observe(this@FullScreenVideoPlayer1Activity, OverlayObserver(this@FullScreenVideoPlayer1Activity))
            // The integer passed to each EventObserver and TextObserver tells the shared observer
            // classes which stream is calling, for example 0 for title text and 1 for description
            // text.
            resetEvent?.observe(this@FullScreenVideoPlayer1Activity, EventObserver(1, this@FullScreenVideoPlayer1Activity))
            currentMediaLiveData?.observe(this@FullScreenVideoPlayer1Activity, PlayerDataObserver(this@FullScreenVideoPlayer1Activity))
            titleLiveData?.observe(this@FullScreenVideoPlayer1Activity, TextObserver(0, this@FullScreenVideoPlayer1Activity))
            descriptionLiveData?.observe(this@FullScreenVideoPlayer1Activity, TextObserver(1, this@FullScreenVideoPlayer1Activity))
            buttonLiveData?.observe(this@FullScreenVideoPlayer1Activity, BrowseButtonObserver(this@FullScreenVideoPlayer1Activity))
            tileTapEvent?.observe(this@FullScreenVideoPlayer1Activity, EventObserver(2, this@FullScreenVideoPlayer1Activity))
            fullScreenEvent?.observe(this@FullScreenVideoPlayer1Activity, EventObserver(3, this@FullScreenVideoPlayer1Activity))
            dismissEvent?.observe(this@FullScreenVideoPlayer1Activity, EventObserver(0, this@FullScreenVideoPlayer1Activity))
        }

        // Forced on for this screen; finishWithResult may turn it back off.
        VideoPreferences.setSoundOn(true)
        // When the activity is recreated in landscape, any sheet restored by the fragment manager
        // is dismissed, because the sheet is used in portrait only.
        if (isLandscapeMode()) {
            dismissBottomSheet()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        // Posting waits until the decor view is measured; for example a 1080 by 2400 window with
        // an 80 px status bar gives 1080 / 2320 ≈ 0.466 before updateLayout runs.
        window.decorView.post {
            viewModel?.repository?.aspectRatio =
                (window.decorView.width.toFloat() / (window.decorView.height.toFloat() -
                    ViewUtils.getStatusBarHeight()))
            viewModel?.repository?.orientation = resources.configuration.orientation
            viewModel?.repository?.updateLayout()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // While the sheet is visible the window styling is left alone, so the sheet's own look
            // is not overwritten.
            if (bottomSheetFragment != null && (bottomSheetFragment?.isVisible == true)) {
                return
            }
            ViewUtils.setStatusBarColor(this, ColorRes.sushi_black)
            StatusBarUtils.clearLightStatusBar(this)
            window?.apply {
                ViewUtils2.hideSystemBars(
                    this
                )
                addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

}
