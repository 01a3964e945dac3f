/*
 * Builds one survey page as a vertical stack of views inside a scroll view, from a serialized list
 * of section items passed in the fragment arguments, and reacts to tag selection on that page.
 * onCreateView creates the view model from the arguments, then turns each item into a Lottie
 * image, tag question, rating scale or label view with its own margins. Tag question views call
 * back into this fragment as their listener. Changes recompute which questions meet their
 * selection counts and push the result to the view model and its renderer, while adds and removals
 * go to analytics. The binding and view model must be set up by onCreateView before any callback
 * runs.
 */
package com.application.zomato.npsreview.view

import android.animation.ObjectAnimator
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.R
import com.zomato.library.garsario.reviews.api.model.LabelData
import com.zomato.library.garsario.reviews.api.model.LottieLargeImageData
import com.zomato.library.garsario.reviews.api.model.RatingPageItemData
import com.zomato.library.garsario.reviews.api.model.ReviewSectionItem
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import com.zomato.library.garsario.reviews.api.model.TagQuestionItemData
import com.zomato.library.garsario.reviews.writereview.data.ReviewTagSelectionData
import com.zomato.library.garsario.reviews.writereview.view.ReviewTagSelectionItemView
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.button.ButtonData
import app.reviews.tags.ui.listeners.ReviewTagListener
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import app.ui.binding3.ScrollButtonBinding
import com.application.zomato.npsreview.tracking.NpsAnalyticsTracker
import com.application.zomato.npsreview.listeners.NpsGlobalLayoutListener
import com.application.zomato.npsreview.listeners.NpsReviewPageCallback
import app.nps.review.NpsReviewPageItem
import app.nps.review.NpsReviewPageViewModel
import d.k.d.j.e.k.r0

class NpsReviewPageItemsFragment : BaseFragment(), ReviewTagListener {

    private lateinit var binding: ScrollButtonBinding
    /**
     * Kept across onCreateView calls, so only the first tag question this fragment instance ever
     * builds asks for focus.
     */
    private var focusRequested = false
    private lateinit var viewModel: NpsReviewPageViewModel

    // Adds the child's position inside each ancestor until group is reached
    fun accumulateOffset(group: ViewGroup, view: ViewParent, child: View, offset: Point) {
        // Every ancestor up to group must be a ViewGroup, or this cast throws; for example, a view
        // at top 40 in a layout at top 100 directly inside group gives offset.y 140.
        val parentGroup = view as ViewGroup
        offset.x += child.left
        offset.y += child.top
        if (parentGroup == group) return
        accumulateOffset(group, parentGroup.parent, parentGroup, offset)
    }

    override fun onTagsChanged() {
        // Only tag question views are collected, in container order; images, labels, rating scales
        // and spacers are skipped.
        val list = ArrayList<NpsReviewPageItem>()
        val count = binding.container.childCount
        for (i in 0..count-1) {
            val view = binding.container.getChildAt(i)
            if (view is ReviewTagSelectionItemView) {
                list.add(NpsReviewPageItem(view.getSelectedTags().size, view.maximumSelectedTagsCount, 0))
            }
        }
        viewModel.tagItems = list
        // Enabled once a question is satisfied, unless a question with a required count is still short
        var enabled = false
        // Example: (max 0, selected 2) then (max 3, selected 1) sets true and then false and
        // stops, so the footer is disabled. An empty list, or only max-0 questions with nothing
        // selected, leaves it false.
        for (item in list) {
            if (item.maxCount == -1 || (item.maxCount == 0 && item.selectedCount > 0) 
                || (item.maxCount > 0 && item.selectedCount >= item.maxCount)) {
                enabled = true
            }
            else if (item.maxCount > 0 && item.selectedCount < item.maxCount) {
                enabled = false
                break
            }
        }
        viewModel.setFooterEnabled(enabled)
        // The renderer gets the value read back from the view model, not the local flag.
        viewModel.pageRenderer.render(list, viewModel.footerEnabled)
    }

    override fun onTagAdded(tagType: String?, name: String?, isTapped: Boolean,
                            extra: String?, tagId: Int, tagGroup: String?) {
        // A tapped tag is logged by its id, while a tag that was not tapped is logged by its name.
        if (isTapped) {
            NpsAnalyticsTracker.trackEvent("NpsTagTapped", viewModel.surveyId,
                    viewModel.pageNumber.toString(), tagGroup, tagType, tagId.toString())
        }
        else {
            NpsAnalyticsTracker.trackEvent("NpsTagcreated", viewModel.surveyId,
                    viewModel.pageNumber.toString(), tagGroup, tagType, name)
        }
    }

    override fun onTagRemoved(tagGroup: String?, tagType: String?, tagId: Int, extra: String?) {
        NpsAnalyticsTracker.trackEvent("NpsTagRemoved", viewModel.surveyId,
                viewModel.pageNumber.toString(), tagType, tagGroup, tagId.toString(), extra)
    }

    override fun bindSelectionItem(view: ReviewTagSelectionItemView) {
        // Handler() binds to the looper of the calling thread, so the scroll runs on that thread.
        val handler = Handler()
        handler.postDelayed({
            val binding = binding
            val scrollView = binding.scrollView
            val offset = Point()
            // The offset is read 200 ms after the call, so it reflects the layout at that moment;
            // it is in the scroll view's content coordinates, which is what scrollY expects.
            accumulateOffset(scrollView, view.parent, view, offset)

            // Animates from the current scroll position to the question's top edge over 300 ms.
            val animator = ObjectAnimator.ofInt(scrollView, "scrollY", offset.y)
            animator.duration = 300
            animator.start()
        }, 200)
    }

    override fun showMessage(message: String?)  {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ScrollButtonBinding>(inflater, R.layout.nps_review_page_items_fragment, container, false)
        val args = arguments
        // Without arguments nothing is built and viewModel stays unassigned, so the tag callbacks
        // would throw if they ran.
        if (args != null) {
            val surveyid: String = arguments?.getString("survey_id") ?: "consumer"
            val page = args.getInt("page_number")
            val enabled = args.getBoolean("footer_button_enabled")
            viewModel = NpsReviewPageViewModel(surveyid, page, enabled, NpsReviewPageCallback(this))
            binding.data = viewModel
            // Unchecked cast, so a missing or non-list "page_items" value fails here.
            val data = args.getSerializable("page_items") as List<ReviewSectionItem>
            var shouldShowTagQuestion = false
            // Counts every item, including unknown types that add no view, so a tag question
            // counts as having earlier items even when nothing visible precedes it.
            var pageItemCount = 0
            for (item in data) {
                var view: View? = null
                val itemType = item.type
                when (itemType) {
                    "LOTTIE_IMAGE" -> {
                        val imageData = item.data as LottieLargeImageData?
                        val inflater = LayoutInflater.from(activity)
                        view = inflater.inflate(R.layout.lottie_nps_large_image, binding.container, false)
                        // Example: a 1080 px screen with width 0.5 and heightRatio 1.2 gives 540
                        // by 648 px; missing data falls back to half the screen width and a square
                        // image.
                        val largeImageWidth = (ViewUtils.getScreenWidth() * (imageData?.width ?: 0.5f)).toInt()
                        val largeImageHeight = (largeImageWidth * (imageData?.heightRatio ?: 1.0f)).toInt()
                        val animatedImage = view.findViewById<ZLottieAnimationView>(R.id.animatedImage)
                        val animatedImageParams = animatedImage.layoutParams as FrameLayout.LayoutParams
                        animatedImageParams.width = largeImageWidth
                        animatedImageParams.height = largeImageHeight
                        animatedImageParams.gravity = Gravity.CENTER_HORIZONTAL
                        animatedImage.layoutParams = animatedImageParams
                        if (imageData != null) {
                            // A null name falls back to "nps_complete", which then gets ".json"
                            // appended like any other name without that suffix.
                            var imageName = imageData.imageName ?: "nps_complete"
                            if (TextUtils.isEmpty(imageName)) {
                                imageName = "nps_complete"
                            } else if (!imageName.endsWith(".json")) {
                                imageName = imageName + ".json"
                            }
                            animatedImage.setAnimation(imageName)
                            if (imageData.animate) {
                                animatedImage.repeatMode = LottieDrawable.RESTART
                                if (imageData.repeat) {
                                    val repeatCount = imageData.repeatCount
                                    // Lottie counts repeats after the first play, so a total of 3
                                    // becomes 2; zero and negative counts pass through unchanged,
                                    // and -1 is Lottie's infinite repeat.
                                    animatedImage.repeatCount = if (repeatCount > 0) repeatCount - 1 else repeatCount
                                } else {
                                    animatedImage.repeatCount = 0
                                }
                                animatedImage.startAnimation()
                            } else {
                                animatedImage.finishAnimation()
                            }
                        }
                    }
                    "TAG_QUESTION" -> {
                        val hasPreviousItems = pageItemCount > 0
                        val tagQuestionData = item.data as TagQuestionItemData?
                        val tagItems = ArrayList<ReviewTagItemData>()
                        // Only sub-items of type "TAG" become choices; other sub-item types are
                        // dropped.
                        val tags = item.items
                        if (tags != null) {
                            for (subItem in tags) {
                                if ("TAG" == subItem.type) {
                                    tagItems.add(subItem.data as ReviewTagItemData)
                                }
                            }
                        }
                        // With null question data no view is added, but the item still counts
                        // toward the bottom spacer below.
                        if (tagQuestionData != null) {
                            val tagData = ReviewTagSelectionData(tagQuestionData, tagItems)
                            val topic = ReviewTagSelectionItemView(activity, hasPreviousItems, this)
                            view = topic
                            topic.setData(tagData)
                            if (!focusRequested) {
                                focusRequested = true
                                topic.setFocus(false)
                            }
                            KeyboardPaddingHelper.hideSoftKeyboard(activity)
                        }
                        shouldShowTagQuestion = true
                    }
                    "RATING_SCALE" -> {
                        // Non-null cast, so a rating item with no data throws here.
                        val ratingItemData = item.data as RatingPageItemData
                        val ratingItem = RatingScaleItemView(requireActivity())
                        ratingItem.setData(ratingItemData)
                        ratingItem.setInteraction(viewModel)
                        // Registers a listener on the container's view tree that gets both this
                        // fragment and the rating view.
                        binding.container.viewTreeObserver.addOnGlobalLayoutListener(
                            NpsGlobalLayoutListener(this, ratingItem))
                        // Turning off clipping lets the rating view's children draw outside its
                        // bounds.
                        ratingItem.clipChildren = false
                        ratingItem.clipToPadding = false
                        view = ratingItem
                    }
                    "LABEL" -> {
                        val labelData = item.data as LabelData?
                        val inflater = LayoutInflater.from(activity)
                        val textView = inflater.inflate(R.layout.nps_label_text, binding.container, false)
                        r0.k4(textView.findViewById<ZTextView>(R.id.text), labelData)
                        view = textView
                    }
                    else -> view = null
                }

                val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Every item starts with a loose top margin and no other margins; the cases below
                // override this per type.
                layoutParams.topMargin = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_loose)
                layoutParams.bottomMargin = 0
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                when (itemType) {
                    "TAG_QUESTION" -> layoutParams.topMargin = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_macro)
                    "LABEL" -> {
                        layoutParams.topMargin = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_macro)
                        layoutParams.leftMargin = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base)
                        layoutParams.rightMargin = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base)
                    }
                    "RATING_SCALE" -> {
                        // Rating scales keep zero side margins.
                        layoutParams.rightMargin = 0
                        layoutParams.leftMargin = layoutParams.rightMargin
                    }
                    "LOTTIE_IMAGE" -> layoutParams.bottomMargin = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_alone)
                }

                // Unknown types and tag questions without data leave view null and add nothing,
                // but still advance pageItemCount.
                if (view != null) {
                    binding.container.addView(view, layoutParams)
                }
                pageItemCount += 1
            }
            if (shouldShowTagQuestion) {
                // Makes the scrollable content a quarter of the screen height taller than the last
                // item, giving more scroll range below the questions.
                val space = Space(context)
                val spaceParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.getScreenHeight() / 4)
                binding.container.addView(space, spaceParams)
            }
            // Safe cast: a missing or different footer value leaves the button unbound.
            val footerButtonData = args.getSerializable("footer_button") as? ButtonData
            if (footerButtonData != null) {
                binding.button.bindData(footerButtonData)
            }
        }
        binding.scrollView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Any touch on the scroll view hides the keyboard; returning false lets the scroll
                // view still handle the gesture.
                KeyboardPaddingHelper.hideSoftKeyboard(activity)
                return false
            }

        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Needs the fragment's binding to exist. Questions with a null or empty type are left out,
         * and when two questions share a type, the later one in the container replaces the earlier
         * one's tags.
         */
        fun getSelectedTagsByType(fragment: NpsReviewPageItemsFragment): HashMap<String, ArrayList<ReviewTagItemData>> {
            val result = HashMap<String, ArrayList<ReviewTagItemData>>()
            val child = fragment.binding.container
            val count = child.childCount
            for (i in 0..count-1) {
                val view = fragment.binding.container.getChildAt(i)
                if (view is ReviewTagSelectionItemView) {
                    val type = view.type
                    val tags = view.getSelectedTags()
                    if (!TextUtils.isEmpty(type)) {
                        result[type] = tags
                    }
                }
            }
            return result
        }
    }
}
