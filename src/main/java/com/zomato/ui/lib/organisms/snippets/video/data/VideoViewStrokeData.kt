/*
 * Serializable video data that tells the view whether to draw a stroke and round its corners.
 */
package com.zomato.ui.lib.organisms.snippets.video.data

import java.io.Serializable

interface VideoViewStrokeData : Serializable{

    val showStroke: Boolean
    val makeCornersRounded: Boolean
}
