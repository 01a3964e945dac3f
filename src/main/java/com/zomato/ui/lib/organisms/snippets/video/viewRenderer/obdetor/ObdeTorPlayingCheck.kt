/*
 * Answers whether the holder's player is playing, asking the player implementation on each call.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor

import app.obdetor.ObdeTorViewHolder

class ObdeTorPlayingCheck (private val viewHolder: ObdeTorViewHolder) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return viewHolder.playerImplementation.isPlaying()
    }
}
