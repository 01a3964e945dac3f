/*
 * Observable data-binding holder for optional, mutable video stroke data.
 */
package video.viewmodel.controls

import com.zomato.ui.lib.organisms.snippets.video.data.VideoViewStrokeData

class VideoStrokeDataHolder(var strokeData: VideoViewStrokeData? = null) : androidx.databinding.BaseObservable()
