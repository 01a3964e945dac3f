/*
 * Serializable page state for the player: the video list, the index of the current video (moved by
 * the page view model), show details and whether sound was muted before.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import java.io.Serializable

class FullScreenVideoPlayer1PageData(var index: Int = 0,
                                     val mediaList: List<FullScreenVideoPlayer1Data>? = null,
                                     val tvShowDetailPageData: TvShowDetailPageData? = null,
                                     var isMutedPreviously: Boolean): Serializable
