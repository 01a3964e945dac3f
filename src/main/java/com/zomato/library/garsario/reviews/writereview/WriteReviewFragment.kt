/*
 * Runs the write-review screen. It builds a WriteReviewViewModel from the fragment arguments
 * merged with any saved state, sizes the photo frame, wires the rating, image, submit and
 * toast-snippet listeners, and observes four view-model LiveData streams while the view exists.
 * Selected tags live in the ReviewTagSelectionItemView children of chipLayout: onTagsChanged
 * counts them to update the view model, and collectReviewTags groups them by type for draft saving
 * and back-press analytics. A back press first closes an open tag selection; otherwise it asks the
 * view model's listener either to prompt about unsaved input or to accept whether the draft
 * differs from the original. The companion handles action items by finishing the activity, showing
 * an alert popup or passing the action on, and it saves drafts from the tag input.
 */
package com.zomato.library.garsario.reviews.writereview

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import app.analytics.event.AnalyticsEvent
import app.resources3.ResourceUtils
import app.modules.library.garsario.R
import app.garsario.GarsaRio
import garsario.writereview.databinding.WriteReviewBinding
import app.reviews.delivery.DeliveryOrderItemRenderer
import app.review.post.ActionChoiceDialogListener
import app.review.post.PopupViewHolder
import app.review.post.PublishReviewClickListener
import app.review.post.ReviewOrderItemClickHandler
import app.review.post.ReviewTagsObserver
import app.review.post.WriteReviewActionObserver
import app.review.post.WriteReviewClickListener
import app.review.post.WriteReviewFragmentCallbacks
import app.review.post.WriteReviewViewModel
import app.reviews.tags.ui.listeners.ReviewTagListener
import app.modules.ui.lib.R as UiR
import app.snippet.imagetext.ImageTextV2Type10Listener
import app.ui.toast.ToastDialog
import b3.a0.y
import com.zomato.library.garsario.model.AlertData
import com.zomato.library.garsario.photos.photos.model.Photo
import com.zomato.library.garsario.reviews.api.model.ReviewSectionItem
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import com.zomato.library.garsario.reviews.api.model.ReviewToastSectionItemData
import com.zomato.library.garsario.reviews.writereview.view.ReviewTagSelectionItemView
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import unnamed.IndexedObserver
import java.util.ArrayList

/**
 * Implements ReviewTagListener so that tag chips report additions, removals and count changes
 * here, and ImageTextV2Type10Listener for the two toast snippets this fragment registers itself
 * on.
 */
class WriteReviewFragment : LazyStubFragment(), ReviewTagListener,
    ImageTextV2Type10Listener {
    @JvmField val floatingContainerRect = Rect()
    var binding: WriteReviewBinding? = null
    var viewModel: WriteReviewViewModel? = null
    var handler: Handler? = null
    var adapter: UniversalAdapter? = null
    var isUpdating = false

    override fun getLayoutResourceId(): Int = R.layout.fragment_write_review

    override fun showMessage(message: String?) {}
    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        binding = viewBinding as WriteReviewBinding?
        val callbacks = WriteReviewFragmentCallbacks(this)
        // Arguments are copied first and saved state second, so a key present in both takes its
        // value from the saved state.
        val sessionParams = Bundle()
        if (arguments != null) {
            val args = arguments
            if (args != null) {
                sessionParams.putAll(args)
            }
        }
        if (savedInstanceState != null) {
            sessionParams.putAll(savedInstanceState)
        }
        viewModel = WriteReviewViewModel(
            sessionParams,
            callbacks
        )
        handler = Handler()
        // Size the photo frame as a square cell of the photo grid.
        val screenWidth = ViewUtils.getScreenWidth()
        val horizontalPadding =
            ResourceUtils.getDimension(R.dimen.sushi_spacing_base) * 3
        // Cell side = (screen width - three base spacings - photoColumns small paddings) /
        // (photoColumns + 1). For example, with a 1080 px width, 16 px base spacing and 8 px
        // padding, this gives (1080 - 48 - 24) / 4 = 252, truncated to an Int and used for both
        // width and height.
        val internalSpacing = (screenWidth - horizontalPadding - ResourceUtils.getDimension(
            R.dimen.nitro_padding_8
        ) * photoColumns) / (photoColumns + 1)
        val cellSizeInt = internalSpacing.toInt()
        val layoutParams = binding?.containerFrame?.layoutParams
        layoutParams?.height = cellSizeInt
        layoutParams?.width = cellSizeInt
        binding?.containerFrame?.requestLayout()
        // Both toast snippets get the same setup, with this fragment as their interaction listener
        // and adjusted image scaling and padding.
        val photoToastView = requireView().findViewById<ZV2ImageTextSnippetType10>(
            R.id.photo_toast_snippet
        )
        setupToastSnippet(photoToastView)
        val reviewToastView =
            requireView().findViewById<ZV2ImageTextSnippetType10>(R.id.review_toast_snippet)
        setupToastSnippet(reviewToastView)
        binding?.tagInput?.background = ColorDrawable(Color.TRANSPARENT)
        binding?.ratingBar?.setOnRatingChangeListener { rating ->
            viewModel?.applyRating(rating)
            true
        }
        binding?.imageLayout?.setOnClickListener(WriteReviewClickListener(this))
        // This local handler routes order-item clicks from the adapter's renderer and shadows the
        // Handler field within this method.
        val handler = ReviewOrderItemClickHandler(this)
        adapter = UniversalAdapter(
            listOf(
                DeliveryOrderItemRenderer(handler)
            )
        )
        binding?.submitButton?.setOnClickListener(PublishReviewClickListener(this))
        binding?.viewModel = viewModel
        // This observer is tied to the view lifecycle, like the three below, so it stops
        // receiving updates when the view is destroyed.
        viewModel?.tagSelections?.observe(viewLifecycleOwner, ReviewTagsObserver(this))
        viewModel?.toastLiveData?.observe(viewLifecycleOwner, IndexedObserver(0, this))
        viewModel?.photoToastLiveData?.observe(viewLifecycleOwner, IndexedObserver(1, this))
        viewModel?.tagActionLiveData?.observe(
            viewLifecycleOwner,
            WriteReviewActionObserver(this)
        )
    }

    /**
     * Closes the tag selection container only if it is visible, resets the input's tagStartIndex
     * to -1 and clears the content padding. It returns true only in that case, which lets
     * onBackClicked consume the back press.
     */
    fun hideTagSelection(): Boolean {
        val subView = binding?.tagInput
        var editTextData = binding?.tagContainer
        if (editTextData != null && editTextData.visibility == View.VISIBLE) {
            editTextData.visibility = View.GONE
            subView?.tagStartIndex = -1
            if (binding != null && binding!!.contentLayout != null) {
                binding!!.contentLayout?.setPadding(0, 0, 0, 0)
            }
            return true
        }
        return false
    }

    /**
     * Sends ReviewPageTagTapped with the session's resId (0 without a session), the tag id, name
     * and type, and the source "Suggested" or "Add new". Nothing is sent without a view model or a
     * communicator.
     */
    override fun onTagAdded(
        tagId: String?,
        tagName: String?,
        isSuggested: Boolean,
        tagType: String?,
        index: Int,
        context: String?
    ) {
        val model = viewModel
        if (model != null) {
            val source = if (isSuggested) "Suggested" else "Add new"
            val session = model.session
            val reviewId = if (session != null) session.resId else 0
            if (GarsaRio.getCommunicator() != null) {
                val fragment = model.identifier
                val identifier = fragment ?: ""
                val reviewIdStr: String = reviewId.toString()
                val builder = AnalyticsEvent.newBuilder()
                builder.eventName = "ReviewPageTagTapped"
                builder.variable1 = reviewIdStr
                builder.variable2 = tagId
                builder.variable3 = tagName
                builder.variable4 = source
                builder.variable5 = tagType
                builder.url = identifier
                builder.putVariable(7, "")
                builder.putVariable(8, "")
                builder.send()
            }
        }
    }

    /**
     * Sends ReviewPageTagXTapped with only the resId and the view model's identifier (empty when
     * null), leaving the tag details empty. It applies the same view-model and communicator checks
     * as onTagAdded.
     */
    override fun onTagRemoved(tagId: String?, tagName: String?, index: Int, context: String?) {
        val model = viewModel
        if (model != null) {
            val session = model.session
            val reviewId = if (session != null) session.resId else 0
            if (GarsaRio.getCommunicator() != null) {
                val fragment = model.identifier
                val identifier = fragment ?: ""
                val reviewIdStr: String = reviewId.toString()
                val builder = AnalyticsEvent.newBuilder()
                builder.eventName = "ReviewPageTagXTapped"
                builder.variable1 = reviewIdStr
                builder.variable2 = ""
                builder.variable3 = ""
                builder.variable4 = ""
                builder.variable5 = identifier
                builder.url = ""
                builder.putVariable(7, "")
                builder.putVariable(8, "")
                builder.send()
            }
        }
    }

    /**
     * Sums the selected tags across every ReviewTagSelectionItemView in chipLayout. isEditing
     * becomes true when there are no chips or the sum reaches minRating; for example, chips
     * holding 1 and 2 selected tags with minRating 3 give 3 >= 3, so true.
     */
    override fun onTagsChanged() {
        val childCount = binding?.chipLayout?.childCount
        if (childCount != null) {
            val size = childCount
            var selectedCount = 0
            var i = 0
            while (i < size) {
                val view = binding?.chipLayout?.getChildAt(i)
                if (view is ReviewTagSelectionItemView) {
                    selectedCount += view.getSelectedTags().size
                }
                i++
            }
            val model = viewModel
            if (model != null) {
                model.isEditing = size == 0 || selectedCount >= model.minRating
                // The pending save is marked and canPost recomputed before the property
                // notifications, so bound views read the updated values.
                model.markPendingSave()
                model.canPost = model.computeCanPost()
                model.notifyPropertyChanged(114)
                model.notifyPropertyChanged(732)
                model.notifyPropertyChanged(732)
            }
        }
    }

    /**
     * Maps each chip view's type to its selected tags. Chips with an empty type are skipped, and a
     * later chip with the same type replaces the earlier entry. The map is empty when the binding
     * or chipLayout is null or has no children.
     */
    fun collectReviewTags(): HashMap<String, ArrayList<ReviewTagItemData>> {
        val map = HashMap<String, ArrayList<ReviewTagItemData>>()
        val count = binding?.chipLayout?.childCount
        if (count != null) {
            val size = count
            for (i in 0..size - 1) {
                val child = binding?.chipLayout?.getChildAt(i)
                if (child is ReviewTagSelectionItemView) {
                    val key = child.type
                    val tags = child.getSelectedTags()
                    if (!TextUtils.isEmpty(key)) {
                        map[key] = tags
                    }
                }
            }
        }
        return map
    }

    override fun bindSelectionItem(view: ReviewTagSelectionItemView) {
    }

    /**
     * Returns silently when the data, its click action or the activity is missing, but throws
     * NullPointerException when no communicator is set.
     */
    override fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?) {
        if (data == null) return
        val action = data.clickAction ?: return
        val activity = activity ?: return
        // Actions are only routed once the media kit communicator is set up.
        GarsaRio.getCommunicator() ?: throw NullPointerException()
        y.l1(activity, action)
    }

    /**
     * Passes the resolved bgColor and the micro spacing offset to r0.c4 only when a context is
     * attached and the color resolves to a non-null value.
     */
    fun bindToastSnippet(view: ZV2ImageTextSnippetType10, data: ReviewToastSectionItemData) {
        val context = context
        if (context == null) return
        val color = r0.W0(context, data.bgColor)
        if (color != null) {
            r0.c4(
                view,
                color.toInt(),
                ResourceUtils.getDimensionPixelOffset(UiR.dimen.sushi_spacing_micro)
            )
        }
    }

    /**
     * CENTER_INSIDE scales the image down when needed without cropping it. Only the bottom padding
     * is replaced, with the page-side spacing.
     */
    fun setupToastSnippet(view: ZV2ImageTextSnippetType10) {
        view.interaction = this
        val imageView = view.findViewById<ZRoundedImageView>(R.id.image)
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        view.setPadding(
            view.paddingLeft, view.paddingTop, view.paddingRight,
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        )
    }

    override fun onPause() {
        super.onPause()
        if (handler != null) {
            handler?.removeCallbacks(null)
        }
    }

    /**
     * Any toast dialog still showing is dismissed before the base class teardown.
     */
    override fun onDestroy() {
        ToastDialog.dismissCurrent()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sends up to two events. WriteReviewPageXTapped comes first and only with a communicator.
     * ReviewPageBackButtonTapped has no communicator check and is sent only when no tag selection
     * was open and a view model exists.
     */
    fun onBackClicked(source: String?) {
        val model = viewModel
        if (model != null) {
            val session = model.session
            val resId = if (session != null) session.resId else 0
            if (GarsaRio.getCommunicator() != null) {
                val id = model.identifier
                val reviewIdStr: String = resId.toString()
                val ratingStr: String = model.selectedRating.toString()
                val safeId = id ?: ""
                val builder = AnalyticsEvent.newBuilder()
                builder.eventName = "WriteReviewPageXTapped"
                builder.variable1 = reviewIdStr
                builder.variable2 = ratingStr
                builder.variable3 = ""
                builder.variable4 = ""
                builder.variable5 = safeId
                builder.url = ""
                builder.putVariable(7, "")
                builder.putVariable(8, "")
                builder.send()
            }
        }
        // An open tag selection absorbs the back press: it is closed and nothing else happens.
        if (hideTagSelection()) return
        val textEditor = binding?.tagInput
        val reviewModel = viewModel
        if (reviewModel == null) return
        val text = textEditor?.text
        val textLength = textEditor?.text?.length ?: 0
        val tagCollection = this.collectReviewTags()
        // Joins every selected tag's text with a trailing comma, so tags Tasty and Fresh give
        // "Tasty,Fresh,". With no tags the string is empty.
        val sb = StringBuilder()
        val tagMapValues = tagCollection.values.iterator()
        while (tagMapValues.hasNext()) {
            val subIterator: Iterator<ReviewTagItemData> = tagMapValues.next().iterator()
            while (subIterator.hasNext()) {
                val uiTagData = subIterator.next()
                sb.append(uiTagData.text)
                sb.append(",")
            }
        }
        val session = reviewModel.session
        val resId = if (session != null) session.resId else 0
        val selectedRating = reviewModel.selectedRating
        // The photo count falls back to 0 when the session or its photo list is null.
        val photoCount = reviewModel.session?.photos?.size ?: 0
        val tagsString = sb.toString()
        val resIdStr: String = resId.toString()
        val ratingStr: String = selectedRating.toString()
        val textLengthStr: String = textLength.toString()
        val photoCountStr: String = photoCount.toString()
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "ReviewPageBackButtonTapped"
        builder.variable1 = resIdStr
        builder.variable2 = ratingStr
        builder.variable3 = textLengthStr
        builder.variable4 = photoCountStr
        builder.variable5 = tagsString
        builder.url = ""
        builder.putVariable(7, "")
        builder.putVariable(8, "")
        builder.send()
        // If the view model allows the tag prompt for the current text and tags, the listener
        // shows the unsaved prompt. Otherwise it receives the change flag and back is enabled; a
        // null result from hasReviewChanges counts as no changes because of the == true
        // comparison.
        if (reviewModel.canShowTagPrompt(text.orEmpty(), tagCollection)) {
            val fragment = reviewModel.fragmentListener
            fragment?.showUnsavedPrompt()
        } else {
            reviewModel.fragmentListener?.setHasChanges(this.hasReviewChanges(reviewModel) == true)
            reviewModel.fragmentListener?.setBackEnabled(true)
        }
    }

    /**
     * Returns null without a session and false without a draft. With no original draft, any text,
     * tag or selected photo counts as a change; with one, a difference in text, tag maps or photo
     * lists returns true. For example, no original draft, empty text and tags, and one photo give
     * true.
     */
    private fun hasReviewChanges(viewModel: WriteReviewViewModel?): Boolean? {
        val session = viewModel?.session ?: return null
        val draft = session.draft ?: return false
        val tags = draft.reviewTags
        val reviewText = draft.text
        val original = session.originalDraft
        if (original == null) {
            if (TextUtils.isEmpty(reviewText) && session.isTagMapEmpty(tags)) {
                val photosEmpty = draft.selectedPhotos.isNullOrEmpty()
                return !photosEmpty
            }
            return true
        } else {
            if (!reviewText.equals(original.text)
                || session.tagMapsDiffer(original.reviewTags, draft.reviewTags)
                || session.listsDiffer(draft.selectedPhotos, original.selectedPhotos)
            ) {
                return true
            }
            return false
        }
    }

    // In the form the view model, its click listeners and the layout's binding call it.
    interface ReviewCallbacks {
        fun setUnratedOrders(data: List<UniversalRvData>?)

        fun showMessage(title: String?)

        fun onPhotosChanged(photos: ArrayList<Photo>?)

        fun onSubmitted()

        fun showLoader(visible: Boolean)

        fun onReviewTextChanged()

        fun updateTagSuggestionCount(count: Int)

        fun openPhotoPreview(photos: ArrayList<Photo>?, startIndex: Int)

        fun setupPage(title: String, subtitle: String?, sections: List<ReviewSectionItem>?)

        fun setBackEnabled(enabled: Boolean)

        fun setHasChanges(hasChanges: Boolean)

        fun showUnsavedPrompt()

        fun onCloseClicked(finish: Boolean)
    }

    companion object {
        @JvmField
        var diningType: String = "dining"

        @JvmField
        var deliveryType: String = "delivery"

        @JvmField
        var defaultSpan: Int = 3

        @JvmField
        var defaultId: Int = 6968

        /**
         * onViewInflated uses this as the column count in the photo cell sizing, with photoColumns
         * + 1 gaps.
         */
        @JvmField
        var photoColumns: Int = 3

        /**
         * Fraction of the screen width given to the alert popup; for example, 1080 px × 0.8 = 864
         * px.
         */
        @JvmField
        var dialogWidthRatio: Double = 0.8
        // Rows of tag suggestions shown before the list scrolls.
        @JvmField
        var maxRows: Int = 3
        @JvmField
        val cellHeight: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.user_tag_cell_height)

        /**
         * Returns without acting for null data or a detached fragment. "dismiss_page" finishes the
         * activity, AlertData shows a popup dialog, and any other action goes to y.l1 once a
         * communicator exists, with a NullPointerException thrown otherwise.
         */
        fun handleActionItem(fragment: WriteReviewFragment, actionItemData: ActionItemData?) {
            val data = actionItemData ?: return
            val activity = fragment.activity ?: return
            var window: Window?
            if (data.actionType == "dismiss_page") {
                activity.finish()
                return
            }
            val actionData = data.actionData
            if (actionData is AlertData) {
                val v = LayoutInflater.from(activity)
                    .inflate(R.layout.write_review_popup, null as ViewGroup?, false)
                val dialogBuilder = AlertDialog.Builder(activity)
                dialogBuilder.setView(v)
                val dialog = dialogBuilder.create()
                window = dialog.window
                if (window != null) {
                    // A ColorDrawable of 0 is fully transparent, so only the inflated popup layout
                    // is visible.
                    window.setBackgroundDrawable(ColorDrawable(0))
                }
                val listener = ActionChoiceDialogListener(fragment, dialog)
                val popupViewHolder = PopupViewHolder(v, listener)
                // Only alerts explicitly marked as non-blocking can be dismissed.
                dialog.setCancelable(actionData.isBlocking == false)
                // Because of the comparison with false, a null isBlocking also leaves the dialog
                // non-cancelable. The alert is bound before the dialog is shown.
                popupViewHolder.bindAlert(actionData)
                dialog.show()
                // After show(), the dialog window's attributes are copied and only the width is
                // changed to dialogWidthRatio of the screen width, then written back to the
                // window.
                val attributes = WindowManager.LayoutParams()
                window = dialog.window
                attributes.copyFrom(if (window != null) window.attributes else null)
                attributes.width = (ViewUtils.getScreenWidth() * dialogWidthRatio).toInt()
                window = dialog.window
                if (window != null) {
                    window.attributes = attributes
                }
            } else {
                GarsaRio.getCommunicator() ?: throw NullPointerException()
                y.l1(activity, data)
            }
        }

        /**
         * Saves only when the tag input, its editable text, its tag map and the view model are all
         * present, passing the chip tags from collectReviewTags.
         */
        fun saveDraft(fragment: WriteReviewFragment) {
            val edit = fragment.binding?.tagInput
            val editable = edit?.editableText
            val tagMap = if (edit != null) edit.tagMap else null
            if (editable == null || tagMap == null) return
            val model = fragment.viewModel ?: return
            model.saveReviewDraft(
                editable,
                tagMap,
                fragment.collectReviewTags()
            )
        }
    }

    /** Set by the activity on a hidden fragment so it is rebuilt, not just shown, next time. */
    @JvmField var forceReplace = false
}
