/*
 * Gives the view holder's current adapter position, queried anew on each invoke call.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor

import app.obdetor.ObdeTorViewHolder

class ObdeTorAdapterPosition (private val viewHolder: ObdeTorViewHolder) : Function0<Int> {
    override fun invoke(): Int {
        return viewHolder.adapterPosition
    }
}
