package com.zomato.ui.lib.organisms.snippets.video.toro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.lib.organisms.snippets.video.toro.CacheManager
import app.video.playback.VideoPlayable
import app.video.playback.VideoSelectionStrategy
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo

/**
 * The list that video snippets play in: a RecyclerView that keeps the attached children whose view
 * holders are VideoPlayable, and, whenever scrolling settles or the children change, asks its
 * selection strategy which of them are to play; those play (from the playback info saved for their
 * order), the others pause. Without a strategy nothing is started.
 */
open class Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Chooses which of the attached playables play. */
    var playerSelector: VideoSelectionStrategy? = null
        set(value) {
            field = value
            dispatchSelection()
        }

    /** The cache manager the screen sets (maps player orders to keys); playback state is kept by order. */
    @set:JvmName("updateCacheManager")
    var cacheManager: CacheManager? = null

    fun setCacheManager(manager: CacheManager?) {
        cacheManager = manager
    }

    /** Playback state saved per player order, handed back when that item plays again. */
    val playbackInfos: HashMap<Int, PlaybackInfo> = HashMap()

    private val playables = ArrayList<VideoPlayable>()

    fun savePlaybackInfo(order: Int, playbackInfo: PlaybackInfo?) {
        if (playbackInfo != null) playbackInfos[order] = playbackInfo
    }

    /** Pauses the playables that are playing, keeping where each stood (e.g. while a drawer covers the list). */
    fun pausePlayback() {
        playables.filter { it.isPlaying() }.forEach {
            savePlaybackInfo(it.getPlayerOrder(), it.getPlaybackInfo())
            it.pausePlayback()
        }
    }

    /** The list's hidden-screen pause (HomeListFragment calls it when its tab goes out of view): same as [pausePlayback]. */
    fun G0() = pausePlayback()

    /** Lists the attached playables and starts one of them. */
    val playerManager = PlayerManager()

    /** How long a playable waits before it starts: no wait is set, so it starts at once. */
    val playerDispatcher = PlayerDispatcher()

    inner class PlayerManager {
        fun getPlayers(): List<VideoPlayable> = ArrayList(playables)

        fun play(playable: VideoPlayable, delayMs: Int) {
            postDelayed({ playable.play(this@Container, playbackInfos[playable.getPlayerOrder()]) }, delayMs.toLong())
        }
    }

    class PlayerDispatcher {
        fun getDelayToPlay(playable: VideoPlayable): Int = 0
    }

    /** Shown again: the selection runs; hidden: playback pauses. */
    public override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) dispatchSelection() else pausePlayback()
    }

    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)
        val playable = getChildViewHolder(child) as? VideoPlayable ?: return
        if (!playables.contains(playable)) {
            playables.add(playable)
            playable.onContainerAttached(this)
            playable.onAttach()
        }
        post { dispatchSelection() }
    }

    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        val playable = getChildViewHolder(child) as? VideoPlayable ?: return
        if (playables.remove(playable)) {
            savePlaybackInfo(playable.getPlayerOrder(), playable.getPlaybackInfo())
            playable.pausePlayback()
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) dispatchSelection()
    }

    /** Plays what the strategy selects among the attached playables and pauses the rest. */
    private fun dispatchSelection() {
        val strategy = playerSelector ?: return
        val candidates = playables.filter { it.isVisibleEnough() }.sortedBy { it.getPlayerOrder() }
        val selected = strategy.select(this, candidates)
        playables.filter { it.isPlaying() && !selected.contains(it) }.forEach {
            savePlaybackInfo(it.getPlayerOrder(), it.getPlaybackInfo())
            it.pausePlayback()
        }
        selected.filter { !it.isPlaying() }.forEach { it.play(this, playbackInfos[it.getPlayerOrder()]) }
    }
}
