/*
 * Renders one gold card: a title and subtitle with "@@" filled in by the save price, an optional
 * link button, a left and a right slot each showing a Lottie animation or an image, and an
 * optional visit progress section. bindData stores the state in goldState, and the click handlers,
 * the animation listener and the renderer read it from there. Animations follow a counter kept in
 * the bound data. bindImage loads an animation in state 0 and moves it to 1, playAnimation plays
 * state 1 and sets 2, and the end listener sets both sides to 2. Because the counter lives in the
 * data object, it survives rebinds, so an animation plays once and later binds show its last
 * frame.
 */
package app.gold.planview

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceUtils
import app.ui.extensions.bindImageWithoutResize
import app.ui.extensions.getDisabledColor
import app.ui.extensions.getEnabledColor
import app.ui.extensions.setGradient
import app.ui.util.setTextData
import app.ui.extensions.toNonNullString
import app.ui.snippets.ActionCallbacks
import app.view.ids.ColorRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.data.OrderGoldStateData
import com.zomato.ui.android.buttons.ZLinkButton
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData

class GoldCardViewHolder(
    view: View,
    private val actionListener: GoldPlanActionListener?,
    private val position: Int
) : RecyclerView.ViewHolder(view), ActionCallbacks {

    /**
     * Holds the last bound data. Clicks and animation callbacks read it when they fire, so they
     * always act on the most recent bind.
     */
    var goldState: OrderGoldStateData? = null
    private val titleView = view.findViewById<ZTextView>(ViewIds.title)
    private val subtitleView = view.findViewById<ZTextView>(ViewIds.subtitle)
    private val actionButton = view.findViewById<ZLinkButton>(ViewIds.action_button)

    private val leftImageContainer = view.findViewById<ViewGroup>(ViewIds.left_image)
    private val rightImageContainer = view.findViewById<ViewGroup>(ViewIds.right_image)

    /**
     * Both containers are searched for the same child id, so each side needs the same inner
     * layout, with an image and an animation view.
     */
    private val leftImage = leftImageContainer?.findViewById<ZRoundedImageView>(ViewIds.image)
    private val rightImage = rightImageContainer?.findViewById<ZRoundedImageView>(ViewIds.image)

    private val leftAnimation =
        leftImageContainer?.findViewById<ZLottieAnimationView>(ViewIds.animation_view)
    private val rightAnimation =
        rightImageContainer?.findViewById<ZLottieAnimationView>(ViewIds.animation_view)

    private val visitProgressContainer = view.findViewById<View>(ViewIds.visit_progress_container)
    private val visitBgProgressBar =
        view.findViewById<ProgressBar>(ViewIds.visit_bg_progress_bar)
    private val visitProgressBar =
        view.findViewById<ProgressBar>(ViewIds.visit_progress_bar)
    private val visitProgressTitle = view.findViewById<ZTextView>(ViewIds.visit_progress_title)
    private val visitProgressSubtitle =
        view.findViewById<ZTextView>(ViewIds.visit_progress_subtitle)

    /**
     * Read by bindData when it enables the button. The renderer sets this before bindData.
     */
    var enabled: Boolean = true

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        // This writes into the shared data object. Any later playAnimation then sees state 2 and
        // jumps to the last frame instead of replaying.
        override fun onAnimationEnd(animator: Animator) {
            // Once an animation ends, both animations are marked as played (state 2)
            goldState?.stateData?.cardData?.rightImageData?.animationData?.currentState = 2

            goldState?.stateData?.cardData?.leftImageData?.animationData?.currentState = 2

        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {

        }
    }

    init {
        actionButton?.setTextViewType(22)
        actionButton?.setOnClickListener {
            dispatchAction(
                this,
                goldState?.stateData?.cardData?.buttonData?.clickAction
            )
        }
        view.setOnClickListener {
            // The card's click action runs after a short delay
            view.postDelayed({
                // goldState is read when the delayed runnable runs, not at click time. A rebind
                // within those 200 ms dispatches the new data's action.
                dispatchAction(
                    this,
                    goldState?.stateData?.cardData?.clickAction
                )
            }, 200L)
        }

        rightAnimation?.addAnimatorListener(animatorListener)
        leftAnimation?.addAnimatorListener(animatorListener)
    }

    /**
     * Tries the right side, then the left. Each one plays only if its data is in state 1.
     */
    override fun onPrimaryAction() {
        playAnimation(true)
        playAnimation(false)
    }

    override fun onSecondaryAction() {
        // do nothing
    }

    /**
     * Returns null for null input. Otherwise it builds a new TextData from six fields of the input
     * and replaces every "@@" with the save price. The template object is left unchanged, so a
     * later bind with a different price still finds "@@". For example, "Save @@ more" with
     * savePrice 40 gives "Save 40 more".
     */
    private fun applySavePrice(textData: TextData?): TextData? {
        var result: TextData? = null
        if (textData != null) {
            result = TextData(
                textData.text,
                textData.color,
                textData.font,
                textData.prefixIcon,
                textData.suffixIcon,
                textData.bg_color
            )
            val text = textData.text
            result.text = text?.replace("@@", goldState?.stateData?.savePrice.toNonNullString())
        }
        return result
    }

    private fun playAnimation(isRight: Boolean) {
        val animationView = if (isRight) rightAnimation else leftAnimation
        val animationData = if (isRight) goldState?.stateData?.cardData?.rightImageData?.animationData else goldState?.stateData?.cardData?.leftImageData?.animationData

        // Only an animation in state 1 is played; any other is shown at its last frame
        if (animationData != null && animationData.currentState == 1) {
            // The state moves to 2 before play starts, so a second onPrimaryAction during playback
            // does not restart the animation.
            animationData?.currentState = 2
            animationView?.playAnimation()
        } else {
            animationView?.progress = 1.0f
        }
    }

    fun bindData(data: OrderGoldStateData?) {
        // goldState must be assigned first, because applySavePrice, bindImage and the button block
        // all read the state through it.
        goldState = data
        titleView.setTextData(
            ZTextData.create(
                blueprintType = 24,
                textData = applySavePrice(data?.stateData?.cardData?.titleData),
                textColorAttr = android.R.attr.textColorPrimary
            )
        )
        subtitleView.setTextData(
            ZTextData.create(
                blueprintType = 21,
                textData = applySavePrice(goldState?.stateData?.cardData?.subtitleData),
                textColorAttr = android.R.attr.textColorSecondary
            )
        )
        actionButton?.run {
            // The button is hidden when its text is null or empty. Otherwise it is enabled only if
            // isActionDisabled is not 1 and the renderer's enabled flag is true. isActionDisabled
            // = 0 with enabled = false gives a disabled, unclickable button in the disabled
            // colour.
            if (goldState?.stateData?.cardData?.buttonData?.text.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                goldState?.stateData?.cardData?.buttonData?.let {
                    setLinkText(it.text)
                    setDrawableEnd(it.suffixIcon?.code)
                    val isEnabled = (it.isActionDisabled != 1) && enabled
                    setEnabled(isEnabled)
                    setClickable(isEnabled)
                    setLinkColor(if (isEnabled) context.getEnabledColor() else context.getDisabledColor())
                }
                visibility = View.VISIBLE
            }
        }

        // The right slot is bound first, then the left. The two slots are independent, and either
        // may end up hidden.
        bindImage(true)
        bindImage(false)

        // The section is shown only when gridProgressBarData exists. If progressBarData inside it
        // is null, the bars keep whatever they last showed, but the titles are still set and the
        // section is shown.
        goldState?.stateData?.cardData?.gridProgressBarData?.let { gridProgressBarData ->
            gridProgressBarData.progressBarData?.let { progressBarDataList ->
                visitProgressBar?.progress = progressBarDataList.totalProgress
                visitProgressBar?.run {
                    // The data's progress colours are passed together with a gold light and dark
                    // colour pair.
                    setGradient(
                        progressBarDataList.progressColors,
                        listOf(
                            ResourceUtils.getColorById(
                                ColorRes.gold_light_gradient
                            ),
                            ResourceUtils.getColorById(
                                ColorRes.gold_dark_gradient
                            )
                        )
                    )
                }
                visitBgProgressBar?.run {
                    setGradient(
                        progressBarDataList.bgColorData?.let { listOf(it) }
                            ?: emptyList(),
                        listOf(ResourceUtils.getColorById(app.view.ids.ColorRes.sushi_grey_200))
                    )
                }
            }

            visitProgressTitle.setTextData(
                ZTextData.create(
                    blueprintType = 35,
                    textData = gridProgressBarData.titleData,
                    textColorAttr = android.R.attr.textColorPrimary
                )
            )
            visitProgressSubtitle.setTextData(
                ZTextData.create(
                    blueprintType = 11,
                    textData = gridProgressBarData.subtitleData,
                    textColorAttr = android.R.attr.textColorSecondary
                )
            )
            visitProgressContainer?.visibility = View.VISIBLE
        } ?: run {
            visitProgressContainer?.visibility = View.GONE
        }

        // setOnClickListener in init makes the card clickable. This line sets it back so the card
        // responds only when a click action exists.
        itemView.isClickable = goldState?.stateData?.cardData?.clickAction != null
    }

    /**
     * Chooses what a slot shows: an animation URL wins over an image URL, and with neither the
     * whole container is hidden.
     */
    private fun bindImage(isRight: Boolean) {
        val imageContainer = if (isRight) rightImageContainer else leftImageContainer
        val imageView = if (isRight) rightImage else leftImage
        val animationView = if (isRight) rightAnimation else leftAnimation
        val imageData =
            if (isRight) goldState?.stateData?.cardData?.rightImageData else goldState?.stateData?.cardData?.leftImageData
        if (imageData?.animationData?.url.isNullOrEmpty().not()) {
            val animationData = imageData?.animationData
            // A new animation (state 0) is loaded and moved to state 1, ready to be played
            if (animationData != null && animationData.currentState == 0) {
                animationData.currentState = 1
                animationView?.setAnimationFromUrl(imageData?.animationData?.url.toNonNullString())
            }
            imageView?.visibility = View.GONE
            animationView?.visibility = View.VISIBLE
            imageContainer?.visibility = View.VISIBLE
        } else if (imageData?.url.isNullOrEmpty().not()) {
            imageView.bindImageWithoutResize(imageData)
            imageView?.visibility = View.VISIBLE
            animationView?.visibility = View.GONE
            imageContainer?.visibility = View.VISIBLE
        } else {
            imageContainer?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Wraps the action, which may be null, together with the renderer's position and the save
         * price as a string. Nothing happens when there is no listener.
         */
        private fun dispatchAction(holder: GoldCardViewHolder, data: ActionItemData?) {
            holder.actionListener?.onActionClicked(
                GoldActionData(
                    data,
                    holder.position,
                    holder.goldState?.stateData?.savePrice.toNonNullString()
                )
            )
        }
    }
}
