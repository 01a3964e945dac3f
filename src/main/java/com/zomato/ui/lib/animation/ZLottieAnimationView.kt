/*
 * Loads Lottie compositions from a URL and lets only the newest request change this view. Each
 * setAnimationFromUrl call removes the shared composition listener from the previous task, starts
 * a new fetch, and stores that task in currentTask. A failure clears currentTask only when the
 * failing task is still the newest one, and it logs the URL. startAnimation and finishAnimation
 * wrap playback.
 */
package com.zomato.ui.lib.animation

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

class ZLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LottieAnimationView(context, attrs, defStyle) {
    
    /**
     * Newest URL request. It is stored only after both listeners are attached, and it is cleared
     * when that request fails.
     */
    private var currentTask: LottieTask<LottieComposition>? = null

    /**
     * A single listener instance serves every task, so it can be removed from an older task by
     * identity.
     */
    private val compositionListener: LottieListener<LottieComposition> = object : LottieListener<LottieComposition> {
        override fun onResult(composition: LottieComposition) {
            this@ZLottieAnimationView.setComposition(composition)
        }
    }

    override fun setAnimationFromUrl(url: String?) {
        // Detach from the previous request so a late result does not replace the new animation
        currentTask?.removeListener(compositionListener)
        val task = LottieCompositionFactory.fromUrl(context, url)
        task.addListener(compositionListener)
        task.addFailureListener(object : LottieListener<Throwable> {
            override fun onResult(result: Throwable?) {
                // The identity check keeps a late failure of an older task from clearing the
                // reference to a newer one.
                if (currentTask === task) currentTask = null
                Log.e(
                    "LOTTIE",
                    StringBuilder()
                        .append("Failed to load from url = ")
                        .append(url)
                        .toString()
                )
            }
        })
        currentTask = task
    }

    /** Plays the animation from where it stands. */
    fun startAnimation() = playAnimation()

    /** Stops the animation and shows its last frame. */
    fun finishAnimation() {
        cancelAnimation()
        // Setting progress to 1 after cancelling leaves the view on the final frame.
        progress = 1f
    }
}
