package app.snippet.video.controls

import video.viewmodel.data.AutoHideControlsData
import java.io.Serializable

/** Data of a video snippet that shows the player controls (which may hide by themselves). */
interface BaseVideoControlsData : AutoHideControlsData, Serializable
