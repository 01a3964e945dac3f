/*
 * Parcelable holder for a full-screen video page: the video, its playback info, the previous sound
 * state and page type, a resource id and a landscape flag. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, so the two must change together.
 */
package com.library.zomato.ordering.fullScreenVideoType1.data.models

import android.os.Parcel
import android.os.Parcelable
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo

class FullScreenVideoPageData() : Parcelable {

    companion object CREATOR : Parcelable.Creator<FullScreenVideoPageData> {

        /**
         * These are the values for previousSoundState, whose default of 0 equals MUTED.
         */
        const val PREVIOUS_SOUND_STATE_MUTED = 0
        const val PREVIOUS_SOUND_STATE_UNMUTED = 1

        override fun createFromParcel(source: Parcel): FullScreenVideoPageData = FullScreenVideoPageData(source)

        override fun newArray(size: Int): Array<FullScreenVideoPageData?> = arrayOfNulls(size)

    }

    var videoData: BaseVideoData? = null
    var playbackInfo: PlaybackInfo = PlaybackInfo()
    var previousSoundState: Int = 0
    var previousPageType: Int = -1
    var resId: Int = 0
    var forceLandscapeMode: Int = 0

    constructor(source: Parcel) : this() {
        // A value that is not a BaseVideoData becomes null instead of throwing.
        videoData = source.readSerializable() as? BaseVideoData
        // A missing PlaybackInfo falls back to a fresh default, so the field stays non-null.
        playbackInfo = source.readParcelable<PlaybackInfo>(PlaybackInfo::class.java.classLoader) ?: PlaybackInfo()
        previousSoundState = source.readInt()
        previousPageType = source.readInt()
        resId = source.readInt()
        forceLandscapeMode = source.readInt()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(videoData)
        writeParcelable(playbackInfo, flags)
        writeInt(previousSoundState)
        writeInt(previousPageType)
        writeInt(resId)
        writeInt(forceLandscapeMode)
    }
}
