/*
 * A LinearLayout that inflates a review translation binding, creates the view model for it and
 * copies TranslationData into that view model for the layout to render. The view model gets this
 * view as its ProviderImageListener, so it can call showProviderImage to load the provider image
 * into the binding. setData fills the view model's state and setInteraction attaches a listener
 * that the view model holds weakly. review reads back the view model's translated review.
 */
package com.zomato.ui.android.snippets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources3.ResourceUtils
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources2.DrawableRes
import app.ui.databinding.ReviewTranslationFeedbackBindingBase
import app.review.translation.ProviderImageListener
import app.review.translation.ReviewTranslationListener
import app.review.translation.ReviewTranslationViewModel2
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.TranslationData
import com.zomato.zimageloader.ZImageLoader
import d.k.d.j.e.k.r0
import java.lang.ref.WeakReference

class V2ReviewTranslationView(
    context: Context?, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int
) : LinearLayout(context, attrs, defStyle, defStyleRes), ProviderImageListener {
    /**
     * The shorter constructors pass null attrs and 0 style values down to the four-argument
     * constructor.
     */
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    val binding: ReviewTranslationFeedbackBindingBase
    /**
     * The view passes itself in as the ProviderImageListener, so showProviderImage below is
     * reached from the view model.
     */
    val viewModel: ReviewTranslationViewModel2 = ReviewTranslationViewModel2(this)

    val review: Review?
        get() = viewModel.translatedReview

    init {
        binding = ReviewTranslationFeedbackBindingBase.inflate(LayoutInflater.from(context), this, false)
        binding.setViewModel(viewModel)
        addView(binding.root)
        // The layout params are not null here because inflate was given this layout as the parent;
        // they are then forced to full width and wrapped height.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        orientation = VERTICAL
        binding.positiveButton.setButtonColor(ResourceUtils.getColorById(ColorRes.sushi_grey_200))
        // The text colour comes from the context when there is one, otherwise from a fixed colour
        // resource; the negative button uses the same rule.
        binding.positiveButton.setTextColor(if (context != null) r0.H0(context) else ResourceUtils.getColorById(ColorRes.sushi_red_400))
        binding.negativeButton.setButtonColor(ResourceUtils.getColorById(ColorRes.sushi_grey_200))
        binding.negativeButton.setTextColor(if (context != null) r0.H0(context) else ResourceUtils.getColorById(ColorRes.sushi_red_400))
        // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling it
        // twice.
        binding.toggleButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenRes.sushi_textsize_400))
    }
    fun setInteraction(interaction: ReviewTranslationListener) {
        // The weak reference does not keep the listener from being collected, and
        // onTranslationReady fires at once if it is still reachable.
        viewModel.viewRef = WeakReference(interaction)
        viewModel.viewRef?.get()?.onTranslationReady()
    }

    /**
     * With null data only the flag is cleared and the method returns early, so the other view
     * model fields keep their earlier values; with data every field is copied, displayText is
     * recomputed and all bindings are told to refresh.
     */
    fun setData(data: TranslationData?) {
        viewModel.translationData = data
        data ?: run {
            viewModel.showOriginalFlag = false
            viewModel.notifyPropertyChanged(687)
            return
        }
        viewModel.showOriginalFlag = true
        viewModel.notifyPropertyChanged(687)
        viewModel.translationsByLanguage = data.translations
        viewModel.showingTranslation = data.showTranslatedReview
        viewModel.feedbackResponse=data.reviewTranslationFeedbackResponse
        viewModel.translationData?.reviewTranslationFeedbackResponse=data.reviewTranslationFeedbackResponse
        viewModel.sendingFeedback=data.sendingFeedback
        viewModel.feedbackGiven=data.feedbackGiven
        viewModel.translationData?.feedbackGiven=data.feedbackGiven
        viewModel.showFeedbackButtons = data.showFeedbackButtons
        viewModel.showFeedbackResponse = data.showFeedbackResponse
        viewModel.displayText = viewModel.computeDisplayText()
        viewModel.notifyChange()
        viewModel.fetchingTranslation=data.fetchingTranslation
    }

    override fun showProviderImage(url: String?) {
        // A null or empty URL leaves the current image untouched; the same drawable resource is
        // passed in both drawable slots.
        url?.let { if (!TextUtils.isEmpty(url)) ZImageLoader.loadUrlInternal(binding.translationImage, null, url, 0, null, DrawableRes.ic_bg, DrawableRes.ic_bg, null) }
    }
}
