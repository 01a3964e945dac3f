/*
 * Supplies a view holder's adapter position on demand, reading it fresh at every call.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import app.video.snippet.VideoSelectiveViewHolder

class VideoSelectiveAdapterPosition(private val viewHolder: VideoSelectiveViewHolder) : Function0<Int> {
    override fun invoke(): Int {
        return viewHolder.adapterPosition
    }
}
