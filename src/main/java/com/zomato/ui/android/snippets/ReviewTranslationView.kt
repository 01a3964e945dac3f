/*
 * A vertical LinearLayout that shows a review with translation controls through a data-bound
 * ReviewTranslationViewModel. It acts as the model's ProviderImageListener to load the provider
 * avatar. setReview copies translation state from a TranslationReview into the model and refreshes
 * the bindings, while setInteraction stores the host callback as a weak reference. Both setReview
 * and setInteraction tell that host a translation was shown, as long as it is still reachable.
 */
package com.zomato.ui.android.snippets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources3.ResourceUtils
import app.resources2.ColorRes
import app.ui.databinding.ReviewTranslationViewBinding
import app.review.translation.ProviderImageListener
import app.review.translation.ReviewTranslationView2 as ReviewTranslationInterface
import app.review.translation.ReviewTranslationViewModel
import app.util.ViewUtils
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.TranslationReview
import com.zomato.zimageloader.ZImageLoader
import java.lang.ref.WeakReference

class ReviewTranslationView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), ProviderImageListener {

    private val viewModel = ReviewTranslationViewModel(this)
    private val binding: ReviewTranslationViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The root is inflated detached and added afterwards, and its params are then forced to
        // fill the width and wrap the height, whatever the layout XML says.
        binding = ReviewTranslationViewBinding.inflate(inflater, this, false)
        binding.translation = viewModel
        addView(binding.root)
        val layoutParams = binding.root.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = layoutParams
        orientation = VERTICAL
        binding.rightButton.setButtonColor(ResourceUtils.getColor(ColorRes.sushi_grey_200))
        // Uses the context's accent color when a context exists; otherwise it falls back to
        // sushi_red_400. The left button uses the same rule.
        binding.rightButton.setTextColor(
            if (context != null) ViewUtils.getAccentColor(context) else ResourceUtils.getColor(ColorRes.sushi_red_400)
        )
        binding.leftButton.setButtonColor(ResourceUtils.getColor(ColorRes.sushi_grey_200))
        binding.leftButton.setTextColor(
            if (context != null) ViewUtils.getAccentColor(context) else ResourceUtils.getColor(ColorRes.sushi_red_400)
        )
    }

    override fun showProviderImage(imageUrl: String?) {
        // A null or empty URL loads nothing, so the avatar keeps its previous image.
        if (!TextUtils.isEmpty(imageUrl)) {
            ZImageLoader.loadUrlWithDrawable(
                binding.avatarView,
                null,
                imageUrl,
                0,
                ViewUtils.getPlaceholderDrawable(null, binding.avatarView, null, 4)
            )
        }
    }

    /**
     * Only a TranslationReview copies translation state into the model; for any other review, only
     * the review is stored, and the translation fields and bindings keep their previous values.
     */
    fun setReview(review: Review?) {
        viewModel.review = review
        if (review is TranslationReview) {
            viewModel.translations = review.translations
            viewModel.showTranslated = review.showTranslatedReview
            viewModel.feedbackResponse = review.reviewTranslationFeedbackResponse
            (viewModel.review as? TranslationReview)?.apply {
                reviewTranslationFeedbackResponse = review.reviewTranslationFeedbackResponse
            }
            viewModel.sendingFeedback = review.sendingFeedback
            viewModel.feedbackGiven = review.feedbackGiven
            (viewModel.review as? TranslationReview)?.apply {
                feedbackGiven = review.feedbackGiven
            }
            viewModel.showFeedbackButtons = review.showFeedbackButtons
            viewModel.showFeedbackResponse = review.showFeedbackResponse
            // The label is computed only after every field above has been copied, and notifyChange
            // then refreshes all bound views at once.
            viewModel.translationLabel = viewModel.computeTranslationLabel()
            viewModel.notifyChange()
        }
        // This runs for every review type, including null.
        viewModel.viewRef?.get()?.onTranslationShown()
        viewModel.updateTranslateButtonVisibility()
    }

    fun setCanShowTranslationOptions(canShow: Boolean) {
        viewModel.translatable = canShow
        viewModel.updateTranslateButtonVisibility()
    }

    fun setInteraction(interaction: ReviewTranslationInterface) {
        // The weak reference keeps the view model from holding the host alive; once it is
        // collected, get() returns null and the callbacks are skipped.
        viewModel.viewRef = WeakReference(interaction)
        viewModel.viewRef?.get()?.onTranslationShown()
    }

    fun getReview(): Review? = viewModel.review
}
