/*
 * Hosts a full-screen video page in which a ViewModel from ViewModelFactory drives a RecyclerView,
 * a sticky CTA and page actions through LiveData observers. onCreateView must run first, since it
 * builds the binding and sticky holder that onViewCreated then uses to wire the ViewModel,
 * observers, adapter and list. Tracking flows the other way: the on* factory methods wrap this
 * fragment in callback objects, and those objects read listener, set in onAttach, at call time.
 * buildResultIntent packs the current url and playback state for the caller.
 */
package com.library.zomato.ordering.fullScreenVideoType1.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.rvitems.DropdownHeaderBinder
import app.fullscreenvideo.ui.BackgroundColorProvider
import app.fullscreenvideo.ui.FullScreenStateObserver
import app.fullscreenvideo.ui.ListObserver
import app.fullscreenvideo.ui.SpacingProvider
import app.fullscreenvideo.ui.StickyCtaObserver
import app.fullscreenvideo.ui.StickyCtaViewHolder
import app.fullscreenvideo.ui.VideoSnippetObserver
import app.fullscreenvideo.ui.ViewModelFactory
import app.rv.anim.SpacingItemDecoration
import app.snippet.support.ColorItemDecoration
import app.snippet.video.cache.DefaultCacheManager
import app.base.ui.lib.organisms.snippets.video.toro.PlayerSelector as VideoPlayerSelector
import app.ui.snippets.ImageTextType10Adapter
import app.ui.snippets.ZButtonItemAdapter
import app.ui.snippets.ZTextViewRenderer
import com.library.zomato.ordering.databinding.FragmentFullScreenVideoBinding
import com.library.zomato.ordering.fullScreenVideoType1.data.models.FullScreenVideoPageData
import com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoPlayer0ViewModel
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class FullScreenVideoPlayer0Fragment : BaseFragment() {

    lateinit var binding: FragmentFullScreenVideoBinding
    lateinit var stickyHelper: StickyCtaViewHolder
    /**
     * This is null until onViewCreated runs, and while it is null buildResultIntent returns a bare
     * Intent.
     */
    var viewModel: FullScreenVideoPlayer0ViewModel? = null
    /**
     * Every tracking action reads this when it is called, so a null value turns those calls into
     * no-ops.
     */
    var listener: VideoTrackingListener? = null
    /**
     * This is assigned only inside onViewCreated's viewModel block, so calling getAdapter before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: UniversalAdapter
    var flag = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFullScreenVideoBinding.inflate(layoutInflater, container, false)
        // The holder is built from the included sticky layout right after inflation, so it and the
        // binding share one view tree.
        stickyHelper = StickyCtaViewHolder(binding.stickyInclude)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ViewModel is scoped to this fragment, so the same instance survives configuration
        // changes, and the factory receives the fragment itself.
        viewModel = ViewModelProvider(this, ViewModelFactory(this)).get(FullScreenVideoPlayer0ViewModel::class.java)
        viewModel?.let {
            // The ViewModel is added to the fragment lifecycle rather than viewLifecycleOwner, so
            // it keeps receiving events when the view is recreated.
            lifecycle.addObserver(it)
            // These observers are tied to viewLifecycleOwner, so they are removed when the view is
            // destroyed and cannot touch a stale binding.
            it.pageData.observe(viewLifecycleOwner, VideoSnippetObserver(it, this))
            it.items.observe(viewLifecycleOwner, ListObserver(this))
            it.stickyCtaData.observe(viewLifecycleOwner, StickyCtaObserver(this))
            it.pageActions.observe(viewLifecycleOwner, FullScreenStateObserver(this))
            // The adapter can be built after the observers are registered because LiveData only
            // dispatches to viewLifecycleOwner observers once the view lifecycle reaches STARTED,
            // and that happens after onViewCreated.
            adapter = UniversalAdapter(
                listOf(
                    DropdownHeaderBinder(it),
                    ImageTextType10Adapter(it),
                    ZTextViewRenderer(),
                    ZButtonItemAdapter(it)
                )
            )
            // This expands the app bar with animation, so the page opens with the header fully
            // shown.
            binding.appBarLayout.setExpanded(true, true)
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = DefaultItemAnimator()
                // The name is qualified because, inside apply, a bare adapter refers to the
                // RecyclerView's own property.
                adapter = this@FullScreenVideoPlayer0Fragment.adapter
                cacheManager = DefaultCacheManager
                playerSelector = VideoPlayerSelector.DEFAULT
                // Here this is the list view, so BackgroundColorProvider receives both the list
                // and the fragment.
                addItemDecoration(ColorItemDecoration(BackgroundColorProvider(this, this@FullScreenVideoPlayer0Fragment)))
                addItemDecoration(SpacingItemDecoration(SpacingProvider(this@FullScreenVideoPlayer0Fragment)))
            }
            // This hands the ViewModel to the data-binding layout so that its expressions can read
            // it.
            binding.viewModel = it
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment, when present, takes precedence over the host context even if it does
        // not implement the listener, and in that case listener stays null.
        listener = (parentFragment ?: context) as? VideoTrackingListener
    }

    /**
     * With no ViewModel the intent carries no extras. "url" is added only when the page data
     * loaded successfully. "playbackInfo" is added whenever snippetVM exists, falling back to a
     * fresh PlaybackInfo when there is no player helper.
     */
    fun buildResultIntent() = if (viewModel == null) Intent() else Intent().apply {
        viewModel?.pageData?.value?.videoData?.url?.let { url -> putExtra("url", url) }
        viewModel?.snippetVM?.let { putExtra("playbackInfo", it.playerHelper?.playbackInfo ?: PlaybackInfo()) }
    }

    /** The snippet's tracking callbacks for the page data: play, pause, error, sound toggle and lag. */
    fun onVideoEvent(data: FullScreenVideoPageData) = PlayTrackingAction(this, data)

    fun onVideoState(data: FullScreenVideoPageData) = PauseTrackingAction(this, data)

    fun onFullscreen(data: FullScreenVideoPageData) = ErrorTrackingAction(this, data)

    fun onSeek(data: FullScreenVideoPageData) = SoundToggleTrackingAction(this, data)

    fun onBufferTime(data: FullScreenVideoPageData) = VideoLagTrackingAction(this, data)

    companion object {
        // Exposes the protected parent lookup to the tracking actions.
        @JvmStatic
        fun findParentOf(fragment: FullScreenVideoPlayer0Fragment, clazz: Class<*>) = fragment.getFromParent(clazz)

        @JvmStatic
        fun getAdapter(fragment: FullScreenVideoPlayer0Fragment) = fragment.adapter
    }

    /**
     * This is implemented by the parent fragment or, when there is no parent fragment, by the host
     * context, as resolved in onAttach.
     */
    interface VideoTrackingListener {
        fun trackPlay(
            videoData: BaseVideoData,
            startVideoPosition: Long,
            videoTime: Long,
            isSoundToggled: Boolean,
            isAutoPlayOn: Boolean
        )
        fun trackPause(
            videoData: BaseVideoData,
            startVideoPosition: Long,
            videoTime: Long,
            isSoundToggled: Boolean,
            isAutoPlayOn: Boolean
        )
        fun trackError(videoData: BaseVideoData)
        fun trackVideoLag(
            videoData: BaseVideoData,
            videoPosition: Long,
            resolution: String
        )
        fun trackSoundToggle(
            videoData: BaseVideoData,
            isMuted: Boolean,
            videoPosition: Long
        )

        fun onCloseRequested()
    }
}
