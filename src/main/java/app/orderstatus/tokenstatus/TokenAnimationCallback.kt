/*
 * Animation callback that, when the token animation ends, posts to the main thread to set the row
 * model's visible flag and notify its binding.
 */
package app.orderstatus.tokenstatus

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class TokenAnimationCallback(private val viewModel: SnippetOrderTokenStatusViewModel) : Animatable2Compat.AnimationCallback() {
    private val handler = Handler(Looper.getMainLooper())
    override fun onAnimationEnd(drawable: Drawable) {
        val task = object : Runnable {
            override fun run() {
                viewModel.run {
                    // The flag is set before notifying so the rebinding reads true.
                    visible = true
                    // Data binding property id
                    notifyPropertyChanged(436)
                }
            }
        }

        handler.post(task)
    }
}
