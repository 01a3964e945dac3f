/*
 * Backs the write-review screen through data binding: it holds the bound state for rating, review
 * text, media, toasts and the submit button, and drives a list of user-tag suggestions. On
 * construction it creates a ReviewPostPresenter, attaches itself as that presenter's view,
 * restores the rating and draft, and asks the presenter to post the initial rating. The presenter
 * then calls back into showLoading, showResult, onRequestFailed, showDraftRestored and
 * onRatingUpdated. showResult walks the response's section tree in parseSections, filling bound
 * fields, toast LiveData and tag-question selections, and then applies any stored draft rating
 * through loadReviewFor. User edits come back through the text listeners and applyRating, which
 * mark a pending save that canShowTagPrompt and saveReviewDraft consult.
 */
package app.review.post

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding.reviews.TextFormatter
import app.garsario.GarsaRio
import app.reviews.usertag.UserTagAdapter
import app.reviews.usertag.UserTagSearchPresenter
import reviews.model.ReviewHeaderItemData
import reviews.model.ReviewTextSectionItemData
import reviews.model.SubmitButtonItemData
import app.upload.UploadManager
import com.application.zomato.app.ZomatoApp
import com.application.zomato.db.DraftDBWrapper
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.library.garsario.model.Draft
import com.zomato.library.garsario.model.SelectedPhoto
import com.zomato.library.garsario.model.UserTag
import com.zomato.library.garsario.photos.photos.model.Photo
import com.zomato.library.garsario.reviews.api.model.DeliveryOrderItemData
import com.zomato.library.garsario.reviews.api.model.DeliveryOrderItemRendererData
import com.zomato.library.garsario.reviews.api.model.PostRatingResponseData
import com.zomato.library.garsario.reviews.api.model.RatingItemData
import com.zomato.library.garsario.reviews.api.model.ReviewSectionItem
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import com.zomato.library.garsario.reviews.api.model.ReviewToastSectionItemData
import com.zomato.library.garsario.reviews.api.model.TagQuestionItemData
import com.zomato.library.garsario.reviews.writereview.WriteReviewFragment
import com.zomato.library.garsario.reviews.writereview.data.ReviewTagSelectionData
import com.zomato.library.garsario.reviews.writereview.tag.NitroTagEditText
import com.zomato.library.garsario.reviews.writereview.tag.RvUserTag
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.RecyclerViewViewModel
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import analytics.SingleLiveEvent
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.view.utils.ViewUtils2
import app.callbacks3.ItemClickListener
import java.util.Calendar

// notifyPropertyChanged receives the generated data-binding ids of the bound properties.
class WriteReviewViewModel(bundle: Bundle, val fragmentListener: WriteReviewFragment.ReviewCallbacks?) : RecyclerViewViewModel<RecyclerView.Adapter<*>>(), ReviewPostPresenter.ReviewPostView {
    /**
     * Changed only through setLoading, which also sends the binding notification; applyRating
     * turns it on only for a zero rating.
     */
    @Bindable
    var isLoading: Boolean = false
        private set
    @Bindable
    var isSubmitEnabled: Boolean = false
    @Bindable
    var submitText: String? = null
    @Bindable
    var isProgressVisible: Boolean = false
    @Bindable
    var isSubmitting: Boolean = false
        /**
         * Changed only through setSubmitting. While true, saveReviewDraft writes nothing and
         * canShowTagPrompt returns false.
         */
        private set
    @Bindable
    var hasTapToRate: Boolean = false
    @Bindable
    var hasMedia: Boolean = false
    @Bindable
    var mediaUrl: String? = null
    @Bindable
    var mediaCaption: String? = null
    var mediaVisibility: Int = 8
    @Bindable
    var hasReviewText: Boolean = false
    @Bindable
    var isEmptyReviewsShown: Boolean = false

    /**
     * Kept private and mutable, and exposed read-only as toastLiveData. parseSections posts to it
     * only for a toast section whose type is "review".
     */
    private val toastData = MutableLiveData<ReviewToastSectionItemData>()

    /**
     * The photo counterpart of toastData. It is posted only for a toast section whose type is
     * "photo".
     */
    private val photoToastData = MutableLiveData<ReviewToastSectionItemData>()

    val toastLiveData: LiveData<ReviewToastSectionItemData> = toastData

    val photoToastLiveData: LiveData<ReviewToastSectionItemData> = photoToastData

    /**
     * Carries the response's pageloadAction when one is present, as a single event rather than as
     * retained state.
     */
    val tagActionLiveData: SingleLiveEvent<ActionItemData> = SingleLiveEvent()

    @Bindable
    var tagText: String? = null
    @Bindable
    var ratingColor: Int = 0
    /**
     * A val, so the init block must assign it. It is a rounded, stroked drawable built from fixed
     * resource colours and dimensions.
     */
    @Bindable
    val ratingBackground: Drawable

    @Bindable
    var photoToastSnippet: V2ImageTextSnippetDataType10? = null
    @Bindable
    var reviewToastSnippet: V2ImageTextSnippetDataType10? = null
    @Bindable
    var reviewToastVisibility: Int = 8
    @Bindable
    var photoToastVisibility: Int = 8

    /**
     * Holds the current review text length, as reported by ratingListener, not a star value.
     * computeCanPost compares it against maxRating.
     */
    @Bindable
    var ratingChoice: Int = 0
        private set

    @Bindable
    var title = ""

    @Bindable
    var subtitle: String? = null

    @Bindable
    var reviewText: String? = null
        private set

    @Bindable
    val tagTextListener: NitroTagEditText.QueryChangeListener

    val ratingListener: NitroTagEditText.CharacterCountChangeListener

    @Bindable
    var reviewTextValue: String? = null
        private set

    @Bindable
    var isReviewTextVisible: Int = 0
        private set

    @Bindable
    var reviewTextHint: String? = null
        private set

    /**
     * Set from the submit button's minimumTagRequired, and falls back to 1 when that is absent.
     */
    @Bindable
    var minRating: Int = 0
        private set
    /**
     * Set from the submit button's minimumTextLength, and falls back to 100. computeCanPost uses
     * it as the text-length threshold.
     */
    @Bindable
    var maxRating: Int = 0
        private set

    val photoClickListener: ItemClickListener

    var identifier: String? = null
        private set

    /**
     * Late-initialised in init before any listener can use it. It is also the adapter that
     * createAdapter hands to the RecyclerView.
     */
    private lateinit var adapter: UserTagAdapter
    private lateinit var repo: UserTagSearchPresenter
    private val repoListener: UserTagSearchPresenter.UserTagSearchListener

    val tagSelections = MutableLiveData<List<ReviewTagSelectionData>>()

    /**
     * The setter is private, so only a tap in the suggestion adapter changes it, and each change
     * notifies binding.
     */
    var selectedUserTag: UserTag? = null
        @Bindable
        get
        private set(userTag) {
            field = userTag
            notifyPropertyChanged(616)
        }

    /**
     * Null after onDestroy. Every use goes through a safe call, so the steps that need the
     * presenter are skipped once it has been released.
     */
    var session: ReviewPostPresenter? = null
        private set

    private var draft: Draft? = null
    var isEditing: Boolean = false
    /**
     * Set in init but not read anywhere in this class.
     */
    private var isInitialState: Boolean = false
    /**
     * Stays true until the first loadReviewFor finishes. While it is true, markPendingSave ignores
     * edits, so the state restored at startup does not count as a user change.
     */
    private var isFirstLoad: Boolean = false
    /**
     * True once the user has edited something since the last rating update. onRatingUpdated clears
     * it, and canShowTagPrompt requires it.
     */
    private var isPendingSave: Boolean = false
    /**
     * Set when loadReviewFor applies a draft's rating. It keeps markPendingSave quiet until a
     * later showResult, after the first load, resets it.
     */
    private var isDraftRatingApplied: Boolean = false
    /**
     * The last section list given to parseSections. saveReviewDraft reads the tap-to-rate colour
     * from it.
     */
    private var sectionItems: List<ReviewSectionItem>? = null
    /**
     * The rating shown locally. applyRating compares against it, so posting to the presenter
     * happens only when the value actually changes.
     */
    var selectedRating: Int = 0

    /**
     * Recomputed from computeCanPost whenever the text length changes; canShowTagPrompt requires
     * it.
     */
    @Bindable
    var canPost: Boolean = false

    init {
        maxRating = 100
        minRating = 1
        title = ResourceUtils.getString(R.string.ncv_add_review)
        isReviewTextVisible = View.GONE
        reviewTextHint = ResourceUtils.getString(R.string.write_detailed_review_here)
        mediaVisibility = View.GONE
        val defaultColor = ColorData("red", "400")
        ratingBackground = ViewUtils.getRoundedDrawableWithStroke(ResourceUtils.getColorById(R.color.sushi_grey_100), ResourceUtils.getDimension(R.dimen.corner_radius_base), ResourceUtils.getColorById(R.color.sushi_color_disabled2), ResourceUtils.getDimension(R.dimen.half_dp).toInt())
        reviewToastVisibility = View.GONE
        photoToastVisibility = View.GONE
        isInitialState = true
        isFirstLoad = true

        // Choosing a suggestion stores the tag, cancels any search still in flight and empties the
        // list. Without the cancel, a late search result could refill the suggestions after a tag
        // was already chosen.
        adapter = UserTagAdapter(object: UserTagAdapter.TagSelectionListener {
            override fun onTagSelected(tag: UserTag) {
                selectedUserTag = tag
                val cancel = repo.call
                cancel?.cancel()
                fragmentListener?.updateTagSuggestionCount(0)
                adapter.clearItems()
            }
        })

        // While a search is starting, comes back empty or fails, the fragment is told there is one
        // row, which leaves room for the adapter's status row. Loaded results report their real
        // count.
        repoListener = object: UserTagSearchPresenter.UserTagSearchListener {
            override fun onStart() {
                fragmentListener?.updateTagSuggestionCount(1)
                adapter.updateStatus(0)
            }
            override fun onTagsLoaded(tags: ArrayList<RvUserTag>) {
                fragmentListener?.updateTagSuggestionCount(tags.size)
                adapter.setItems(tags)
            }
            override fun onEmpty() {
                fragmentListener?.updateTagSuggestionCount(1)
                adapter.updateStatus(2)
            }
            override fun onError() {
                fragmentListener?.updateTagSuggestionCount(1)
                adapter.updateStatus(1)
            }
        }
        // Must be built before tagTextListener and the adapter callback run, because both read
        // repo.call.
        repo = UserTagSearchPresenter(repoListener)

        // The presenter is given this view model as its view before initialize(bundle), so that
        // any callback fired during initialisation already reaches this object.
        session = ReviewPostPresenter()
        session?.view = this
        session?.initialize(bundle)

        // An empty or null query cancels the pending search and hides the suggestions. Any other
        // query starts a new search. Either way the edit is marked as a pending save.
        tagTextListener = object: NitroTagEditText.QueryChangeListener {
            override fun onQueryChanged(query: String?) {
                if (TextUtils.isEmpty(query)) {
                    val cancel = repo.call
                    cancel?.cancel()
                    fragmentListener?.updateTagSuggestionCount(0)
                    adapter.clearItems()
                } else {
                    repo.search(query!!)
                }
                markPendingSave()
            }
        }
        // Receives the text length. It stores the length in ratingChoice, marks a pending save
        // first and only then recomputes canPost. The other listener steps only notify bound ids.
        ratingListener = object: NitroTagEditText.CharacterCountChangeListener {
            override fun onCharacterCountChanged(length: Int) {
                fragmentListener?.onReviewTextChanged()
                ratingChoice = length
                notifyPropertyChanged(115)
                notifyPropertyChanged(114)
                markPendingSave()
                canPost = computeCanPost()
                notifyPropertyChanged(114)
                notifyPropertyChanged(732)
                notifyPropertyChanged(732)
            }
        }
        // The photo list is taken from the presenter only when a fragment listener exists, because
        // it is used only to open that listener's preview. The tap is tracked in both cases.
        photoClickListener = object: ItemClickListener {
            override fun onItemClick(position: Int, imageView: View) {
                var photos : ArrayList<Photo>? = null
                fragmentListener?.let { photos = session?.photos }
                fragmentListener?.openPhotoPreview(photos, position)
                JumboFacade.trackUserAction("review_preview_selected_photos", "write_review", "button", "", "button_tap")
            }
        }
        // The rating and draft come from the presenter after initialize(bundle). Because
        // identifier is still null at this point, the first postRating is sent without it.
        this.setRating(session?.rating?.toInt() ?: 0)
        this.setDraft(session?.draft)
        session?.postRating(selectedRating, identifier)
    }

    /**
     * Turns the page's loading flag off while the progress indicator is shown, disables submit,
     * hides the empty-reviews state and clears the tag text.
     */
    override fun showLoading() {
        this.setLoading(false)
        isProgressVisible = true
        notifyPropertyChanged(633)
        isSubmitEnabled = false
        notifyPropertyChanged(726)
        this.setEmptyReviewsVisible(false)
        tagText = null
        notifyPropertyChanged(156)
        notifyPropertyChanged(509)
        notifyPropertyChanged(520)
    }

    /**
     * Runs the steps in a fixed order: the title, hiding the progress, the optional page-load
     * action, the section parse and the tag selections, then the draft rating through
     * loadReviewFor, and finally the subtitle and page setup.
     */
    override fun showResult(reviewPostResponse: PostRatingResponseData) {
        title = ResourceUtils.getString(if (session?.isEdit == true) R.string.edit_review else R.string.ncv_add_review)
        notifyPropertyChanged(588)

        val tagSelectionData = java.util.ArrayList<ReviewTagSelectionData>()

        isProgressVisible = false
        notifyPropertyChanged(633)
        if (reviewPostResponse.pageloadAction != null) {
            tagActionLiveData.postValue(reviewPostResponse.pageloadAction)
        }

        parseSections(tagSelectionData, reviewPostResponse.items)
        notifyPropertyChanged(612)
        tagSelections.postValue(tagSelectionData)
        try {
            // If the presenter's experience is null, the !! throws. The exception is logged
            // together with the restaurant id, and the rest of the method still runs.
            loadReviewFor(session?.experience!!)
        } catch (npe: NullPointerException) {
            ZCrashLogger.log(npe.localizedMessage + "resId-" + session?.resId?.toString())
        }

        // After the first load has finished, a later response clears isDraftRatingApplied, so that
        // edits start marking pending saves again.
        if (!isFirstLoad) {
            isDraftRatingApplied = false
        }

        // A subtitle is built only when both the restaurant name and the locality are non-empty;
        // otherwise it is the empty string.
        subtitle = if (!TextUtils.isEmpty(session?.restaurantName) && !TextUtils.isEmpty(session?.locality)) {
            ResourceUtils.getStringWithArgs(R.string.name_address_separator, session?.restaurantName, session?.locality)
        } else ""
        notifyPropertyChanged(555)

        fragmentListener?.setupPage(title, subtitle ?: "", reviewPostResponse.items)

        GarsaRio.garsaRioCommunicator?.let {
            postEvent("review_write_page_success", "write_review_page", "", "", "", "", "")
        }

    }

    /**
     * A null list returns at once. REVIEW_CREATION and TAG_QUESTIONS sections recurse into their
     * children, and each call overwrites sectionItems and the hasX flags with the list it was
     * given. As a result, these end up describing the last list processed, while tagSelectionData
     * collects entries from every level.
     */
    private fun parseSections(tagSelectionData: ArrayList<ReviewTagSelectionData>, items: List<ReviewSectionItem>?) {
        items ?: return
        sectionItems = items
        hasTapToRate = items.any { it.type == "TAP_TO_RATE" }
        notifyPropertyChanged(639)
        val emptyReviews = items.firstOrNull { it.type == "EMPTY_REVIEWS_SECTION" }
        // Loading is turned off. The empty-reviews flag is set only when the response has an
        // empty-reviews section.
        this.setLoading(false)
        this.setEmptyReviewsVisible(emptyReviews != null)
        hasMedia = items.any { it.type == "MEDIA" }
        notifyPropertyChanged(636)
        hasReviewText = items.any { it.type == "REVIEW_TEXT" }
        notifyPropertyChanged(634)

        for (item in items) {
            when (item.type) {
                "TAP_TO_RATE" -> {
                    val data = item.data as RatingItemData?
                    this.setRating(data?.raing ?: 0)
                    tagText = data?.tagText?.text
                    notifyPropertyChanged(156)
                    notifyPropertyChanged(509)
                    notifyPropertyChanged(520)
                    // Falls back to the yellow resource colour when the section gives no usable
                    // colour data.
                    ratingColor = ViewUtils2.getColorFromData(ResourceUtils.getContext(), data?.tagColorData) ?: ResourceUtils.getColorById(R.color.sushi_yellow_400)
                    notifyPropertyChanged(509)
                }
                "REVIEW_CREATION" -> {
                    parseSections(tagSelectionData, item.items)
                }
                "TAG_QUESTIONS" -> {
                    parseSections(tagSelectionData, item.items)
                }
                "TAG_QUESTION" -> {
                    // Only children of type "TAG" are collected. A question whose data is null is
                    // dropped even if tags were found for it.
                    val tagQuestion = item.data as TagQuestionItemData?
                    val tagData: ArrayList<ReviewTagItemData> = ArrayList()
                    item.items?.forEach {
                        if (it.type == "TAG") {
                            tagData.add(it.data as ReviewTagItemData)
                        }
                    }
                    if (tagQuestion != null) {
                        tagSelectionData.add(ReviewTagSelectionData(tagQuestion, tagData))
                    }
                }
                "MEDIA" -> {
                    val data = item.data as ReviewHeaderItemData?
                    mediaUrl = data?.heading
                    notifyPropertyChanged(379)
                    mediaCaption = data?.description
                    notifyPropertyChanged(380)
                    mediaVisibility = if (!data?.description.isNullOrBlank()) { View.VISIBLE } else View.GONE
                    notifyPropertyChanged(381)
                }
                "REVIEW_TEXT" -> {
                    val data = item.data as ReviewTextSectionItemData?
                    reviewText = data?.heading
                    notifyPropertyChanged(127)
                    reviewTextValue = data?.description
                    notifyPropertyChanged(129)
                    reviewTextHint = data?.placeholderText
                    notifyPropertyChanged(128)
                    isReviewTextVisible = if (!data?.description.isNullOrBlank()) { View.VISIBLE } else View.GONE
                    notifyPropertyChanged(130)
                }
                "SUBMIT_BUTTON" -> {
                    val data = item.data as SubmitButtonItemData?
                    isSubmitEnabled = !TextUtils.isEmpty(data?.text)
                    notifyPropertyChanged(726)
                    submitText = data?.text
                    notifyPropertyChanged(725)
                    val color = data?.submitButtonColor ?: ColorData("red", "400")
                    notifyPropertyChanged(724)
                    this.minRating = data?.minimumTagRequired ?: 1
                    this.maxRating = data?.minimumTextLength ?: 100

                    notifyPropertyChanged(115)
                }
                "UNRATED_O2_ORDERS" -> {
                    // Only children of type "UNRATED_O2_ORDER" are wrapped. The safe cast hands a
                    // null to the renderer data when a child's data is some other type.
                    val orders = item.items
                    val ordersToReview: ArrayList<DeliveryOrderItemRendererData> = ArrayList()
                    orders?.forEach {
                        if (it.type == "UNRATED_O2_ORDER") {
                            ordersToReview.add(DeliveryOrderItemRendererData(it.data as? DeliveryOrderItemData))
                        }
                    }
                    fragmentListener?.setUnratedOrders(ordersToReview)
                }
                "TOAST" -> {
                    val data = item.data as ReviewToastSectionItemData?
                    if (data != null) {
                        // This changes the response object itself, so every toast built from it
                        // uses the medium button size. Toast types other than "review" and "photo"
                        // are ignored.
                        data.buttonData?.size = "medium"
                        if (data.type == "review") {
                            reviewToastSnippet = V2ImageTextSnippetDataType10(data.title, data.imageData, data.buttonData, data.bgColor, clickAction = data.clickAction)
                            notifyPropertyChanged(572)
                            reviewToastVisibility = View.VISIBLE
                            notifyPropertyChanged(573)
                            toastData.postValue(data)
                        } else if (data.type == "photo") {
                            photoToastSnippet = V2ImageTextSnippetDataType10(data.title, data.imageData, data.buttonData, data.bgColor, clickAction = data.clickAction)
                            notifyPropertyChanged(474)
                            photoToastVisibility = View.VISIBLE
                            notifyPropertyChanged(475)
                            photoToastData.postValue(data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when posting is allowed, nothing is loading, submitting or showing
     * progress, the presenter reports unsaved changes for this text and tag map, and the user has
     * edited since the last rating update.
     */
    fun canShowTagPrompt(combinedReviewText: String, tagMap: HashMap<String, ArrayList<ReviewTagItemData>>): Boolean {
        return canPost && !isLoading && !isSubmitting && !isProgressVisible &&
            session?.hasUnsavedChanges(combinedReviewText, tagMap, false) == true && isPendingSave
    }

    /**
     * Returns true when the presenter holds an existing review. It returns false after onDestroy,
     * because the session is then null.
     */
    fun hasSessionIdentifier(): Boolean {
        return session?.existingReview != null
    }

    /**
     * A rating of 0 turns loading on; any other value turns it off. The presenter's selectedRating
     * is updated on every call, but the rating is re-posted only when it differs from the local
     * one. For example, tapping 4 twice posts once, while the analytics event is sent both times.
     */
    fun applyRating(rating: Int) {
        this.setSubmitting(false)
        this.setLoading(rating == 0)
        session?.selectedRating = rating.toDouble()
        markPendingSave()
        if (selectedRating != rating) {
            this.setRating(rating)
            session?.postRating(selectedRating, identifier)
        }
        postEvent("ResRatingSelected", session?.resId?.toString() ?: "", "write_review_page", "", "", identifier ?: "", rating.toString())
    }

    /**
     * Returns early while submitting or once the session is gone. Otherwise it either drops the
     * stored draft or writes the current one.
     */
    fun saveReviewDraft(review: Editable, tagMap: HashMap<StyleSpan?, Int>, reviewTags: HashMap<String, ArrayList<ReviewTagItemData>>) {
        if (isSubmitting) return
        session?.let {
            val expType = identifier
            val sectionData = sectionItems?.firstOrNull { it.type == "TAP_TO_RATE" }?.data as? RatingItemData
            val ratingColorData = sectionData?.tagColorData ?: ColorData("yellow", "400")
            val combinedReviewText = TextFormatter.replaceSpansWithUids(review as SpannableStringBuilder, tagMap)
            val draft = it.draft
            val resId = draft.resid.toInt()
            // Tags count only when some list is non-empty. For example, {"food": []} gives false,
            // and {"food": [tag]} gives true.
            val hasTags = !reviewTags.isEmpty() && reviewTags.any { (it.value?.size ?: 0) > 0 }
            // Nothing left to keep: the stored draft is dropped
            if (TextUtils.isEmpty(combinedReviewText)
                    && ListUtils.isNullOrEmpty(it.photos) && !hasTags && it.selectedRating <= 0) {
                // With no text, no photos, no tags and no positive rating, handleDraftResult is
                // called with a null draft and code 1523.
                UploadManager.handleDraftResult(resId, null, 1523, SharedPrefs.getUid().toString(), expType)
            } else {
                val reviewText = TextFormatter.extractSpanValues(review, tagMap)
                draft.timestamp = Calendar.getInstance().timeInMillis
                draft.rating = it.selectedRating.toFloat()
                draft.text = combinedReviewText
                draft.tagReviewMap = reviewText
                draft.reviewTags = reviewTags
                draft.experience = expType
                draft.ratingColorData = ratingColorData
                if (!ListUtils.isNullOrEmpty(it.photos)) {
                    // Each device photo becomes a SelectedPhoto whose name is set to the photo's
                    // caption. With no photos, the draft's photo list is cleared.
                    val photos = it.photos.map { SelectedPhoto(it.imagePath, "TYPE_DEVICE", null, null).apply { name = it.caption } } as ArrayList
                    draft.selectedPhotos = photos
                } else {
                    draft.selectedPhotos = null
                }
                val uid = SharedPrefs.getUid().toString()
                // Code 1521 is passed when the database already returns a draft with a positive
                // resid for this restaurant, user and experience; otherwise code 1520 is passed.
                if (DraftDBWrapper(ZomatoApp.getInstance()).getDraft(resId, SharedPrefs.getUid(), draft.experience).resid > 0L) {
                    UploadManager.handleDraftResult(resId, draft, 1521, uid, draft.experience)
                } else {
                    UploadManager.handleDraftResult(resId, draft, 1520, uid, draft.experience)
                }
            }
        }
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
        notifyPropertyChanged(43)
    }

    /**
     * The presenter is unregistered from UploadManager before its view is detached and the
     * reference is dropped.
     */
    override fun onDestroy() {
        session?.let {
            UploadManager.unregisterListener(it)
        }
        session?.view = null
        session = null
    }

    /**
     * Changes only the local rating and its bindings. The presenter is updated separately, in
     * applyRating.
     */
    fun setRating(rating: Int) {
        selectedRating = rating
        notifyPropertyChanged(156)
        notifyPropertyChanged(520)
    }

    fun setSubmitting(submitting: Boolean) {
        isSubmitting = submitting
        notifyPropertyChanged(186)
    }

    fun setEmptyReviewsVisible(visible: Boolean) {
        isEmptyReviewsShown = visible
        notifyPropertyChanged(567)
    }

    override fun createItemDecoration(): RecyclerView.OnScrollListener? {
        return null
    }

    /**
     * Returns the tag-suggestion adapter, so the list this view model manages shows user-tag
     * suggestions.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> {
        return adapter
    }

    override fun <LM : RecyclerView.LayoutManager> createLayoutManager(context: Context?): LM {
        return LinearLayoutManager(context) as LM
    }

    /**
     * Called by the presenter after a draft is restored. It re-reads both the draft and the rating
     * from the presenter.
     */
    override fun showDraftRestored() {
        setDraft(session?.draft)
        setRating(session?.rating?.toInt() ?: 0)
    }

    /**
     * A draft rating is applied only on the first load, and only when it is non-zero and differs
     * from the current rating. For example, a draft rating of 4.0 with a selectedRating of 0 calls
     * applyRating(4). Its markPendingSave is ignored because isFirstLoad is still true.
     */
    fun loadReviewFor(identifier: String) {
        this.identifier = identifier
        setDraft(session?.draft)
        if (session?.draft?.rating != null && (session?.draft == null || session?.draft?.rating != 0f)
            && session?.draft?.rating!!.toInt() != selectedRating && isFirstLoad) {
            applyRating(session?.draft?.rating?.toInt() ?: 0)
            isDraftRatingApplied = true
        }
        // Clearing the flag here lets later edits mark pending saves, and prevents a later
        // response from re-applying the draft rating.
        this.isFirstLoad = false
    }

    private fun setDraft(draft: Draft?) {
        this.draft = draft
        notifyPropertyChanged(610)
    }

    /**
     * Needs a rating, an edit, or enough text, and also either no text or at least maxRating
     * characters. For example, with rating 4 and maxRating 100, 0 characters gives true, 50 gives
     * false and 120 gives true.
     */
    fun computeCanPost(): Boolean {
        return (isEditing || ratingChoice >= maxRating || selectedRating > 0) && (ratingChoice == 0 || ratingChoice >= maxRating)
    }

    /**
     * Sets submitting to true. That blocks saveReviewDraft and canShowTagPrompt, and the page is
     * set up with empty titles and no sections.
     */
    override fun onRequestFailed() {
        this.setEmptyReviewsVisible(false)
        this.setSubmitting(true)
        fragmentListener?.setupPage("", "", null)
    }

    override fun onRatingUpdated() {
        isPendingSave = false
    }

    /**
     * Edits are ignored during the first load and while a draft rating has just been applied.
     */
    fun markPendingSave() {
        if (isFirstLoad || isDraftRatingApplied) return
        isPendingSave = true
    }

    fun trackDraftPopupLoaded() {
        val resId = session?.resId ?: 0
        GarsaRio.garsaRioCommunicator?.let {
            postEvent("ReviewDraftPopUpLoaded", resId.toString(), selectedRating.toString(), "", "",
                identifier?:"", "")
        }
    }

    fun trackDraftPopupTapped(buttonText: String) {
        val resId = session?.resId ?: 0
        GarsaRio.garsaRioCommunicator?.let {
            postEvent("ReviewDraftPopUpTapped", resId.toString(), selectedRating.toString(), "", "",
                identifier ?: "", buttonText)
        }
    }

    fun trackReviewPageView() {
        val resId = session?.resId ?: 0
        // Does not send an analytics event. It calls handleDraftResult with a null draft and code
        // 1523, the same call saveReviewDraft makes when nothing is left to keep.
        UploadManager.handleDraftResult(resId, null, 1523, SharedPrefs.getUid().toString(), identifier)
    }

    /** The activity reports a switch between the two review toggles (new and previous experience). */
    fun trackSwitchedToggle(identifier: String?, previousIdentifier: String?) {
        val resId = session?.resId ?: 0
        // The new identifier goes in var2 and the previous one in var3; both default to "" when
        // null.
        postEvent("ReviewPageToggleSwitched", resId.toString(), identifier ?: "", previousIdentifier ?: "", "", "", "")
    }

    /**
     * Each event fills var1 through var6 from the arguments and always sends var7 and var8 as
     * empty strings.
     */
    private fun postEvent(eventName: String, var1: String, var2: String, var3: String, var4: String, var5: String, var6: String) {
        val builder = AnalyticsEvent.builder()
        builder.eventName = eventName
        builder.var1 = var1
        builder.var2 = var2
        builder.var3 = var3
        builder.var4 = var4
        builder.var5 = var5
        builder.var6 = var6
        builder.setVar(7, "")
        builder.setVar(8, "")
        builder.send()
    }

    companion object

}
