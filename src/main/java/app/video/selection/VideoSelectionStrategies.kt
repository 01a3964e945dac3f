/*
 * Provides four ready-made VideoSelectionStrategy instances, each choosing at most one
 * VideoPlayable from the candidates given for a container. Three of them rank candidates by the
 * Float that r0.k5 returns for the item and container and keep the highest. The fourth ignores
 * that value and picks by adapter position range and playback state. Only the first strategy can
 * choose an item that is not a VideoSnippetViewHolder with bound video data.
 */
package app.video.selection

import app.video.playback.VideoPlayable
import app.video.playback.VideoSelectionStrategy
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import app.ui.util2.r0
import java.util.Collections

class VideoSelectionStrategies {
  companion object {
    /**
     * Selects the most visible video among row items
     */
    val mostVisible = object : VideoSelectionStrategy {
      override fun select(
        container: Container,
        videoPlayables: List<VideoPlayable>,
      ): Collection<VideoPlayable> {
        if (videoPlayables.isEmpty()) return Collections.emptyList()
        var maxOffset = 0.0f
        // Starts from the first item, so that item is returned even when no offset exceeds 0; ties
        // keep the earlier item because the comparison is strict.
        var maxPlayable: VideoPlayable = videoPlayables.first()
        videoPlayables.forEach { videoPlayable ->
          val offset: Float = r0.k5(videoPlayable, container)
          if (offset > maxOffset) {
            maxOffset = offset
            maxPlayable = videoPlayable
          }
        }
        return Collections.singletonList(maxPlayable)
      }
    }

    /**
     * Selects the most visible video among row items, requires autoplay configuration
     */
    val autoplayMostVisible = object : VideoSelectionStrategy {
      override fun select(
        container: Container,
        videoPlayables: List<VideoPlayable>,
      ): Collection<VideoPlayable> {
        if (videoPlayables.isEmpty()) return Collections.emptyList()
        var maxOffset = 0.0f
        // A null start means that when no item qualifies with an offset above 0, the result is an
        // empty list instead of the first item.
        var maxPlayable: VideoPlayable? = null
        videoPlayables.forEach { videoPlayable ->
          val offset: Float = r0.k5(videoPlayable, container)
          if (videoPlayable is VideoSnippetViewHolder) {
            val videoData = videoPlayable.getVideoData() ?: return@forEach
            if (offset > maxOffset) {
              // Autoplay is checked after the offset comparison, so an item without autoplay 1
              // never raises the bar. For example, offsets of 0.9 without autoplay and 0.6 with
              // autoplay select the 0.6 item.
              if (videoData.snippetVideoConfig?.autoplay == 1) {
                maxOffset = offset
                maxPlayable = videoPlayable
              }
            }
          }
        }
        return if (maxPlayable == null) Collections.emptyList() else Collections.singletonList(maxPlayable!!)
      }
    }

    /**
     * Selects the most visible video among row items, requires autoplay configuration or
     * playing state
     */
    val playingOrAutoplay = object : VideoSelectionStrategy {
      override fun select(
        container: Container,
        videoPlayables: List<VideoPlayable>,
      ): Collection<VideoPlayable> {
        if (videoPlayables.isEmpty()) return Collections.emptyList()
        var maxOffset = 0.0f
        var maxPlayable: VideoPlayable? = null
        videoPlayables.forEach { videoPlayable ->
          val offset: Float = r0.k5(videoPlayable, container)
          if (videoPlayable is VideoSnippetViewHolder) {
            val videoData = videoPlayable.getVideoData() ?: return@forEach
            if (offset > maxOffset) {
              // Same as autoplayMostVisible, except that a currently playing item also qualifies
              // without autoplay set to 1.
              if (videoData.snippetVideoConfig?.autoplay == 1 || videoData.isPlaying) {
                maxOffset = offset
                maxPlayable = videoPlayable
              }
            }
          }
        }
        return if (maxPlayable == null) Collections.emptyList() else Collections.singletonList(maxPlayable!!)
      }
    }

    /**
     * Selects the first playing video within the adapter range, otherwise the first video that is
     * not paused and has autoplay configuration
     */
    val firstPlaying = object : VideoSelectionStrategy {
      override fun select(
        container: Container,
        videoPlayables: List<VideoPlayable>,
      ): Collection<VideoPlayable> {
        // Without an adapter, no position can be checked, so nothing is selected.
        val adapter = container.adapter ?: return Collections.emptyList()
        // Select active item
        videoPlayables.forEach { videoPlayable ->
          val position = videoPlayable.position()
          // Positions below zero or at or above adapter.itemCount are skipped.
          if (adapter.itemCount > position && position >= 0) {
            if (videoPlayable is VideoSnippetViewHolder) {
              // return@forEach skips only this item, and the loop goes on to the next one.
              val videoData = videoPlayable.getVideoData() ?: return@forEach
              if (videoData.isPlaying) {
                // Returns from select at once, so the first playing item in list order wins
                // regardless of its offset.
                return Collections.singletonList(videoPlayable)
              }
            }
          }
        }
        // In case we dont get active item, we try autoplay here
        videoPlayables.forEach { videoPlayable ->
          val position = videoPlayable.position()
          // The second pass repeats the range check. A paused item is skipped even when its
          // autoplay is 1.
          if (adapter.itemCount > position && position >= 0) {
            if (videoPlayable is VideoSnippetViewHolder) {
              val videoData = videoPlayable.getVideoData() ?: return@forEach
              if (!videoData.isPaused) {
                if (videoData.snippetVideoConfig?.autoplay == 1) {
                  return Collections.singletonList(videoPlayable)
                }
              }
            }
          }
        }
        // Return empty
        return Collections.emptyList()
      }
    }
  }
}
