/*
 * Binds the full-screen video page to each emitted FullScreenVideoPageData. The first emission
 * that carries video data builds a FullScreenVideoSnippetVM on the fragment's view model. Later
 * emissions reuse it, but rebind its callbacks to the new data and attach it to the video snippet
 * view again. It then reads the snippet's aspect ratio and, when the video is tall enough, swaps
 * in a fresh AppBarOffsetListener. That listener is kept in a field so the previous one can be
 * removed first.
 */
package app.fullscreenvideo.ui

import app.view.ids.DimenRes
import androidx.lifecycle.Observer as s
import com.library.zomato.ordering.fullScreenVideoType1.data.models.FullScreenVideoPageData
import com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoPlayer0ViewModel
import com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoSnippetVM
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Fragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import app.resources3.ResourceUtils
import video.viewmodel.controls.PlayerViewAnimator

class VideoSnippetObserver<T>(
    private val model: FullScreenVideoPlayer0ViewModel,
    private val fragment: FullScreenVideoPlayer0Fragment
) : s<T> {

    /**
     * The last listener added to the app bar, kept so the next qualifying emission can detach it.
     */
    private var offsetListener: AppBarOffsetListener? = null

    override fun onChanged(value: T?) {
        val data = value as FullScreenVideoPageData?
        data?.let {
            fragment.let {
                it.viewModel?.run {
                    // Created only once. A null videoData leaves snippetVM null, and the ?. calls
                    // below then do nothing.
                    if (snippetVM == null) {
                        data.videoData?.let { videoData ->
                            val playerView = it.binding.videoSnippet.layoutVideoBaseIncludeId.playerView

                            snippetVM = FullScreenVideoSnippetVM(
                                playerView,
                                VideoAllControlsType1Data(videoData).apply {
                                    this.isFullscreen = true
                                },
                                data.playbackInfo,
                                it.viewModel
                            )
                        }
                    }
                    // Callbacks are reassigned on every emission so that they capture the latest
                    // page data.
                    snippetVM?.videoEventAction = it.onVideoEvent(data)
                    snippetVM?.videoStateAction = it.onVideoState(data)
                    snippetVM?.fullscreenAction = it.onFullscreen(data)
                    snippetVM?.setSeekCallback(it.onSeek(data))
                    snippetVM?.bufferTimeAction = it.onBufferTime(data)

                    it.binding.apply {
                        videoSnippet.setViewModel(snippetVM?.apply {
                            backPressListener = this@run.onBackPress(it, data)
                            val controller = videoSnippet.controlsViewGroup
                            val rewind = videoSnippet.rewindIcon
                            val forward = videoSnippet.forwardIcon

                            // A new animator is built on each emission over the current control,
                            // rewind and forward views.
                            playerViewAnimator = PlayerViewAnimator(controller, rewind, forward)
                            // Touch listener
                            controlsTouchListener?.also { listener ->
                                videoSnippet.touchView.setOnTouchListener(listener)
                            }
                            // Points the player helper at the same playerView the snippet view
                            // model was built with.
                            playerHelper?.helper?.setPlayerView(
                                videoSnippet.layoutVideoBaseIncludeId.playerView
                            )
                        })
                    }
                }

                // Expects the form "width:height". For "16:9" on a device 1080 px wide, space =
                // 1080 * 9 / 16 = 607.5 px.
                aspectRatio(model)?.takeIf { it.isNotBlank() }?.let {
                    val chunk = it.split(":").toTypedArray()
                    val ratioWidth = chunk[0].toFloat()
                    val space = ViewUtils.getDeviceWidth() * chunk[1].toFloat() / ratioWidth
                    val dif: Int = ResourceUtils.getDimensionPixelOffset(DimenRes.translation_100)
                    // The offset listener is attached only when the video is taller than the
                    // translation_100 dimension; each emission that passes replaces the previous listener.
                    if (dif < space) {
                        offsetListener?.let { old -> fragment.binding.appBarLayout.removeOnOffsetChangedListener(old) }
                        offsetListener = AppBarOffsetListener(fragment).also { listener ->
                            fragment.binding.appBarLayout.addOnOffsetChangedListener(listener)
                        }
                    }
                }
            }
        }
    }

    private fun aspectRatio(model: FullScreenVideoPlayer0ViewModel) =
        model.snippetVM?.aspectRatioString

}
