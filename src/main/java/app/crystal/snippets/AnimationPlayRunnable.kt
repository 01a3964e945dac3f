/*
 * Runnable that looks up the holder's Lottie animation view by id and plays it, skipping a missing
 * view.
 */
package app.crystal.snippets

import app.R
import com.zomato.ui.lib.animation.ZLottieAnimationView

class AnimationPlayRunnable(val holder: AnnouncementViewHolder):Runnable{

    override fun run() {
        val animation = holder.itemView?.findViewById<ZLottieAnimationView>(R.id.animation_view)
        animation?.playAnimation()
    }
}
