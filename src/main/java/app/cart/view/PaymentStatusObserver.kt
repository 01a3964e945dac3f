/*
 * Drives the cart sheet from a payment status resource. On success, the sheet either opens the
 * deeplink at once or plays an entrance animation of the success thumb and message, and the
 * animation's end listener then opens the deeplink and dismisses the sheet. On error, the content
 * comes back with a failure message, and while loading the content is hidden. The success path
 * first checks that the fragment is still added, because the views and activity it uses belong to
 * that fragment.
 */
package app.cart.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.R
import app.rv.anim.AnimationInterpolators
import app.utils.ActivityUtils
import b3.a0.y
import com.application.zomato.zomaland.cartpaymentsdk.views.BottomSheetGalvotroPaymentCart
import com.zomato.commons.network.Resource

class PaymentStatusObserver<T>(
    val cart: BottomSheetGalvotroPaymentCart
) : Observer<Resource<T>> {
    override fun onChanged(resource: Resource<T>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A success that arrives when the fragment is not added is dropped.
                if (!cart.isAdded) return
                val thumb = cart.successThumb
                val label = cart.successMessage

                // Without the success views, or while polling, open the result directly
                if (thumb == null || label == null || cart.viewModel.cartState.isPolling) {
                    cart.activity?.let {
                        ActivityUtils.openDeeplink(
                            it,
                            cart.viewModel.cartState.paymentMethodType,
                            null
                        )
                        cart.dismissListener?.onDismiss()
                        cart.dismiss()
                    }
                    return
                }

                // The thumb scales from 0 to full size, and the 1.5 overshoot tension carries it
                // past full size before it settles.
                val iconScaleAnimation = AnimationInterpolators.getScaleAnimator(
                    thumb,
                    1000L,
                    0f,
                    1f
                ).apply {
                    interpolator = OvershootInterpolator(1.5F)
                }

                // Played together with the scale, this turns the thumb from 90 degrees back to
                // upright.
                val animateRotate = ObjectAnimator.ofFloat(
                    thumb, View.ROTATION, 90f, 0f
                ).apply {
                    interpolator = OvershootInterpolator(1.5F)
                }

                val thumbInAnimationSet = AnimatorSet().apply {
                    playTogether(iconScaleAnimation, animateRotate)
                }

                // The label rises from 200 px below its place. ViewVisibilityListener makes it
                // visible only when this translation starts, which is after the thumb set has
                // played.
                val animateTranslate =
                    ObjectAnimator.ofFloat(label, View.TRANSLATION_Y, 200f, 0f).apply {
                        interpolator = OvershootInterpolator(1.2F)
                        addListener(ViewVisibilityListener(label))
                    }

                val textFadeAnim = ObjectAnimator.ofFloat(label, View.ALPHA, 0f, 1f)

                val textInAnimationSet = AnimatorSet().apply {
                    playTogether(animateTranslate, textFadeAnim)
                    duration = 300
                }

                // Moves the label from 0 to 0, so nothing changes on screen; it only holds the
                // finished state before the end listener runs.
                val animateDummy =
                    ObjectAnimator.ofFloat(label, View.TRANSLATION_Y, 0f, 0f).apply {
                        duration = 450
                    }

                // Setting 1250 ms on this set gives each of its three sequenced children that
                // duration in place of the values set above. The end listener runs once the last
                // child finishes.
                AnimatorSet().apply {
                    playSequentially(thumbInAnimationSet, textInAnimationSet, animateDummy)
                    duration = 1250
                    addListener(DismissOnAnimationEndListener(cart))
                }.start()

                // These lines run right after start(), not after the animation ends. They hide the
                // content, the loader and the failure message so that only the success views show.
                cart.setContentVisibility(false, false)
                cart.view?.findViewById<FrameLayout>(R.id.loader_container)?.visibility = View.GONE
                cart.setFailureVisible(false, "")
            }

            Resource.Status.ERROR -> {
                // Brings the content back under the failure message.
                cart.setContentVisibility(true, true)
                // The status poll's message comes in the error itself; with none it is empty.
                cart.setFailureVisible(true, resource.message.orEmpty())
            }

            Resource.Status.LOADING -> {
                // While loading, only the content is hidden; the failure message and the loader
                // are left as they are.
                cart.setContentVisibility(false, false)
            }
        }
    }
}
