/*
 * Runs a card through a timed gold-unlock sequence. The constructor styles the card, resets it to
 * the progress state and wires the cancel button. bindData sets the title and starts a 1.5 s
 * progress animation 100 ms later. When the animation ends, its callback marks the unlock complete
 * and tells the listener. It then switches the card to a success state with praise, footer, saved
 * amount and a Lottie animation, and posts DismissRunnable 2.5 s later. Cancelling detaches that
 * end callback before clearing the animation.
 */
package app.gold.planview

import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.resources3.ResourceUtils
import app.ui.animation.ProgressAnimation
import app.ui.util2.ViewUtils2
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.StringRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.gold.data.GoldUnlockPopupData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import java.util.Random

/**
 * itemView is the card root that every child view is looked up in; listener may be null, in which
 * case every callback is skipped.
 */
class GoldUnlockPopup(
    val itemView: View,
    val listener: GoldUnlockListener?
) {

    /**
     * getSavedAmount is queried only once the unlock completes, to fill the saved-amount text, and
     * onAutoDismiss is called from DismissRunnable.
     */
    interface GoldUnlockListener {
        fun onUnlockComplete()
        fun onCancel()
        fun onAutoDismiss()
        fun getSavedAmount(): String?
    }

    /**
     * Kept so the end callback, which runs later, can read the name and unlock message from the
     * most recent bindData call.
     */
    var goldUnlockData: GoldUnlockPopupData? = null
    val durationMs = 1500L
    /**
     * Counted from the end of the progress animation, so from bindData the auto-dismiss arrives
     * after about 100 + 1500 + 2500 = 4100 ms.
     */
    val dismissDelayMs = 2500L
    /**
     * Set by the end callback and never reset in this class; once it is true, cancelling no longer
     * reports onCancel.
     */
    var isUnlockComplete = false

    init {
        // Tinting later in this block uses layer index 1 of the progress drawable, and it is
        // skipped when the bar is missing or its drawable is not a LayerDrawable.
        ViewUtils.setRoundedBackground(
            itemView,
            ResourceUtils.getColorById(ColorRes.z_color_background),
            ResourceUtils.getDimension2(DimenRes.corner_radius_small)
        )

        // Tint the progress layer pink
        val progressBar = itemView.findViewById<ProgressBar>(ViewIds.unlock_progress_view)
        (progressBar?.progressDrawable as? LayerDrawable)?.getDrawable(1)?.setColorFilter(
            ResourceUtils.getColorById(ColorRes.sushi_pink_400), PorterDuff.Mode.SRC_IN
        )

        showInitialState()

        itemView.findViewById<ZButton>(ViewIds.unlock_cancel_button)?.setOnClickListener {
            onCancelClicked()
        }
    }

    fun onCancelClicked() {
        // After completion, a cancel only stops the animation and does not notify the listener.
        if (isUnlockComplete.not()) {
            listener?.onCancel()
        }
        val progressBar = itemView.findViewById<ProgressBar>(ViewIds.unlock_progress_view)
        // The listener is removed before clearing because clearing a running animation can end it,
        // which would otherwise run the completion path and post the auto-dismiss.
        progressBar?.animation?.setAnimationListener(null)
        progressBar?.clearAnimation()
    }

    fun showInitialState() {
        itemView.findViewById<LinearLayout>(ViewIds.unlock_progress_container)?.visibility = View.VISIBLE
        itemView.findViewById<ZTextView>(ViewIds.title)?.visibility = View.VISIBLE
        itemView.findViewById<ZLottieAnimationView>(ViewIds.success_image)?.visibility = View.GONE
        // Cancelling the Lottie animation stops an earlier success playback from running on while
        // it is hidden.
        itemView.findViewById<ZLottieAnimationView>(ViewIds.success_image)?.cancelAnimation()
        itemView.findViewById<ZTextView>(ViewIds.footer)?.visibility = View.GONE
        itemView.findViewById<ZTextView>(ViewIds.save_amount)?.visibility = View.GONE
    }

    /**
     * Each call replaces goldUnlockData and schedules a new animation; the showInitialState call
     * at the end resets visibility at once, before the delayed start.
     */
    fun bindData(goldUnlockPopupData: GoldUnlockPopupData) {
        goldUnlockData = goldUnlockPopupData
        itemView.findViewById<ZTextView>(ViewIds.title)?.text = goldUnlockPopupData.orderSdkGoldUnlockingTitle

        val progressBar = itemView.findViewById<ProgressBar>(ViewIds.unlock_progress_view)
        // Without a progress bar nothing is scheduled, so neither the success state nor the
        // auto-dismiss happens.
        if (progressBar != null) {
            val animation = ProgressAnimation(progressBar, 0f, 1f).apply {
                duration = durationMs
                interpolator = AccelerateDecelerateInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        // Set before notifying, so a cancel made from within or after
                        // onUnlockComplete does not report onCancel.
                        isUnlockComplete = true
                        
                        if (listener != null) {
                            listener.onUnlockComplete()
                        }

                        // Show Completion State
                        val randomPraise = arrayOf(
                            ResourceUtils.getString2(StringRes.bogo_sweet),
                            ResourceUtils.getString2(StringRes.bogo_super),
                            ResourceUtils.getString2(StringRes.bogo_woohoo),
                            ResourceUtils.getString2(StringRes.bogo_awesome),
                            ResourceUtils.getString2(StringRes.bogo_congrats)
                        ).get(Random().nextInt(5))

                        // The praise is one of the five strings above, picked by nextInt(5), which
                        // returns 0 to 4, so the bound must match the array size; a space is
                        // appended so praise P and name N show as "P N".
                        val praiseWithPostfix = ViewUtils2.orEmptyString(ViewUtils2.orEmptyString(randomPraise)).plus(" ")
                        itemView.findViewById<ZTextView>(ViewIds.title)?.apply {
                            text = praiseWithPostfix + goldUnlockData?.name
                        }

                        itemView.findViewById<ZTextView>(ViewIds.footer)?.text = goldUnlockData?.orderGoldUnlockMessage
                        
                        // A null saved amount becomes an empty argument to the formatted string.
                        itemView.findViewById<ZTextView>(ViewIds.save_amount)?.text =
                            ResourceUtils.getStringWithArgs(
                                StringRes.order_gold_saved,
                                ViewUtils2.orEmptyString(listener?.getSavedAmount())
                            )

                        // Hides the progress row and shows the success views, the reverse of
                        // showInitialState.
                        itemView.findViewById<LinearLayout>(ViewIds.unlock_progress_container)?.visibility = View.GONE
                        itemView.findViewById<ZTextView>(ViewIds.title)?.visibility = View.VISIBLE
                        itemView.findViewById<ZLottieAnimationView>(ViewIds.success_image)?.visibility = View.VISIBLE
                        itemView.findViewById<ZLottieAnimationView>(ViewIds.success_image)?.setAnimation("gold_unlock_pro.json")
                        itemView.findViewById<ZLottieAnimationView>(ViewIds.success_image)?.playAnimation()
                        itemView.findViewById<ZTextView>(ViewIds.footer)?.visibility = View.VISIBLE
                        itemView.findViewById<ZTextView>(ViewIds.save_amount)?.visibility = View.VISIBLE

                        itemView.postDelayed(DismissRunnable(this@GoldUnlockPopup), dismissDelayMs)
                    }
                })
            }

            // Progress is reset to 0 so that a rebind starts from empty rather than from the last
            // value.
            progressBar.progress = 0
            // The animation starts 100 ms after this call, posted to the bar's handler.
            progressBar.postDelayed(StartAnimationTask(progressBar, animation), 100)
        }

        // Initial UI state reset
        showInitialState()
    }

    /**
     * Holds the bar and its animation so the delayed post can start it.
     */
    class StartAnimationTask(
        private val bar: ProgressBar,
        private val animation: ProgressAnimation
    ) : Runnable {
        override fun run() = bar.startAnimation(animation)
    }
}
