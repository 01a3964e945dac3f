/*
 * Runs once, after a scroll, to draw attention to an invalid form row. It finds the row's view
 * holder and plays a horizontal shake on its view. For input-field rows it also sets the error
 * text and focuses the field. If the row has no view holder at that moment, nothing happens.
 */
package app.edition.presenter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import edition.deeplink.DimenRes
import edition.deeplink.IdRes
import app.resources3.ResourceUtils
import app.ui.holders2.InputFieldViewHolder
import app.ui.rv.anim.AnimationHelper
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField
import com.zomato.ui.lib.molecules.ZTextInputField

class ErrorShakeRunnable(
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val errorMessage: String
) : Runnable {
    override fun run() {
        // Returns when the row is not currently bound, for example when it is not yet laid out or
        // has been scrolled off.
        val viewHolder =
            recyclerView.findViewHolderForAdapterPosition(position) ?: return
        val itemView = viewHolder.itemView
        // The shake amplitude is a spacing dimension converted to pixels.
        val x = ResourceUtils.dpToPx(DimenRes.sushi_spacing_macro).toFloat()
        val animShortMoveDuration: Long = 50
        val animLongerMoveDuration: Long = 150

        // Move aside, shake back and forth, then settle in the centre again
        val objectAnimatorCentreStart: ObjectAnimator =
            ObjectAnimator.ofFloat(
                itemView,
                View.TRANSLATION_X,
                0f,
                x
            )
        objectAnimatorCentreStart.interpolator = AnimationHelper.linearInterpolator
        objectAnimatorCentreStart.duration = animShortMoveDuration

        val objectAnimatorShake: ObjectAnimator =
            ObjectAnimator.ofFloat(
                itemView,
                View.TRANSLATION_X,
                x,
                -x,
                x
            )
        objectAnimatorShake.duration = animLongerMoveDuration
        objectAnimatorShake.interpolator = AnimationHelper.linearInterpolator
        // With a repeat count of 3, the x to -x to x sweep plays four times, so the whole sequence
        // lasts 50 + 4×150 + 150 = 800 ms.
        objectAnimatorShake.repeatCount = 3

        val objectAnimatorCentreEnd: ObjectAnimator =
            ObjectAnimator.ofFloat(
                itemView,
                View.TRANSLATION_X,
                x,
                0f
            )
        objectAnimatorCentreEnd.interpolator = AnimationHelper.decelerateInterpolator
        objectAnimatorCentreEnd.duration = animLongerMoveDuration

        val animatorSet = AnimatorSet()
        // The animations play in order so each stage starts at the offset where the previous one
        // ended: 0 to x, then shaking around x, then x back to 0.
        animatorSet.playSequentially(
            objectAnimatorCentreStart,
            objectAnimatorShake,
            objectAnimatorCentreEnd
        )
        animatorSet.start()

        if (viewHolder is InputFieldViewHolder) {
            // The view is looked up as a ZTextInputField but held as a SushiTextInputField, which
            // the compiler only allows if the former is a subtype of the latter.
            val textInputField: SushiTextInputField? =
                viewHolder.itemView.findViewById<ZTextInputField>(IdRes.text_input_field)

            if (textInputField != null) {
                // The error and focus are applied at once, while the shake is still running.
                textInputField.editText.setError(errorMessage)
                textInputField.editText.requestFocus()
            }
        }
    }
}
