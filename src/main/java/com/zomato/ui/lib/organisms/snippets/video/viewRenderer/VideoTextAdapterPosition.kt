/*
 * Supplies a view holder's adapter position on demand, reading it fresh at every call.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import app.video.snippet.VideoTextSnippetViewHolder

class VideoTextAdapterPosition(private val viewHolder: VideoTextSnippetViewHolder) : Function0<Int> {
    override fun invoke(): Int {
        return viewHolder.adapterPosition
    }
}
