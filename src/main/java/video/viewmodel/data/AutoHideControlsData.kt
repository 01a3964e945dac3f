package video.viewmodel.data

/** Video data whose player controls fade out by themselves while the video plays. */
interface AutoHideControlsData {
    val autoHideControls: Boolean
}
