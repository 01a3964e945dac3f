/*
 * Binds an order rating dialog layout to an OrderRatingViewModel. The constructor takes the
 * inflated views from the array built by mapBindings, and three ClickListener instances report
 * clicks back to _internalCallbackOnClick with ids 1 to 3. The view model and six of its LiveData
 * values each have a local field id from 0 to 6. When one of them changes, onFieldChange routes it
 * to an onChange...Flag method, which ORs one bit into mDirtyFlags. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose mask overlaps them.
 */
package app.databinding.layouts

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.orderrating.OrderRatingViewModel
import app.lib.ui.kit.common.image.ImageUtils
import app.ui.zalvorix.ZalvorixBindings
import app.ui.listeners.ClickListener
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingResultModel
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.molecules.ZTextInputField
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar
import android.text.TextWatcher

open class OrderRatingDialogBinding : OrderRatingDialogBindingBase, ClickListener.Listener {
    companion object {
        @JvmField
        val VIEW_IDS: SparseIntArray = SparseIntArray()

        init {
            // mapBindings finds these two views by id rather than by binding tag and stores them
            // at indexes 16 and 17 of the array the private constructor reads.
            VIEW_IDS.put(R.id.separator, 16)
            VIEW_IDS.put(R.id.content_layout, 17)
        }
    }

    val backClickListener: View.OnClickListener = ClickListener(this, 1)
    val submitClickListener: View.OnClickListener = ClickListener(this, 2)
    val tagClickListener: View.OnClickListener = ClickListener(this, 3)
    /**
     * Each source has one bit: 1 title, 2 view model, 4 content visibility, 8 submit enabled, 16
     * subtitle, 32 comment visibility, 64 footer, 128 the view model's 508 property, and 256 a
     * full rebind. The constructor's invalidateAll replaces the -1 with 256, and every read and
     * write here locks on this.
     */
    var mDirtyFlags: Long = -1
    val commentInput: ZTextInputField
    val footerText: ZTextView
    val ratingContainer: FrameLayout
    val rootLayout: ConstraintLayout
    val separatorView: View
    val starRating: ZStarRatingBar
    val subtitleLabel: ZTextView
    val submitButton: ZButton
    val titleLabel: ZTextView
    val titleText: ZTextView

    /**
     * 18 is the number of view slots, so every index the private constructor reads must stay
     * within 0..17.
     */
    constructor(component: DataBindingComponent?, view: View): this(component, view, mapBindings(component, view, 18, null, VIEW_IDS))

    /**
     * The 7 given to super is the number of local field ids (0..6) used by updateRegistration and
     * updateLiveDataRegistration. Each cast throws ClassCastException if the layout puts a
     * different view type at that index.
     */
    private constructor(
        component: DataBindingComponent?,
        view: View,
        objectArray: Array<Any>
    ): super(component, view, 7, objectArray[3] as ZIconFontTextView, objectArray[17] as LinearLayout, objectArray[1] as ConstraintLayout, objectArray[16] as View, objectArray[12] as RecyclerView, objectArray[11] as RecyclerView, objectArray[2] as ZTextView, objectArray[5] as ZTextView) {
        rootLayout = objectArray[0] as ConstraintLayout
        titleText = objectArray[10] as ZTextView
        commentInput = objectArray[13] as ZTextInputField
        ratingContainer = objectArray[14] as FrameLayout
        submitButton = objectArray[15] as ZButton
        titleLabel = objectArray[4] as ZTextView
        subtitleLabel = objectArray[6] as ZTextView
        starRating = objectArray[7] as ZStarRatingBar
        separatorView = objectArray[8] as View
        footerText = objectArray[9] as ZTextView
        // Clears the tags that mapBindings used to locate each view.
        backButton.setTag(null)
        contentLayout.setTag(null)
        rootLayout.setTag(null)
        titleText.setTag(null)
        commentInput.setTag(null)
        ratingContainer.setTag(null)
        submitButton.setTag(null)
        titleLabel.setTag(null)
        subtitleLabel.setTag(null)
        starRating.setTag(null)
        separatorView.setTag(null)
        footerText.setTag(null)
        tagsRecycler.setTag(null)
        infoText.setTag(null)
        hintText.setTag(null)
        submitContainer.setTag(null)
        setRootTag(view)
        // Sets bit 256, which every mask in executeBindings contains, so the first pass binds
        // every view.
        invalidateAll()
    }

    /**
     * Id 1 comes from backClickListener, 2 from submitClickListener and 3 from tagClickListener,
     * which executeBindings attaches to backButton, submitContainer and submitButton respectively.
     * A null viewModel makes every branch do nothing.
     */
    final override fun _internalCallbackOnClick(id: Int, view: View) {
        val viewModel = viewModel
        if (id != 1) {
            if (id != 2) {
                if (id == 3 && viewModel != null && !viewModel.phoneLayout.isEmpty()) {
                    // Collects the selected tags of every category before publishing the rating result
                    val tagNamesMap: HashMap<String?, List<String?>> = HashMap()
                    // For example, take phoneLayout [A, B], data keys (A, x) holding t1 and t2 and
                    // (B, y) holding t1, and slasHome {t1}. The result is A→[t1] and B→[], because
                    // each matched name is removed from slasHome, so the first category that lists
                    // a tag claims it.
                    for (categoryTitle in viewModel.phoneLayout) {
                        val filteredTagNames = ArrayList<String?>()
                        viewModel.dialogModel?.data?.let { categoryTags ->
                            for (tagPair in categoryTags.keys) {
                                // Only the first element of a data key names its category; the
                                // second element is not read here.
                                if (tagPair.first == categoryTitle) {
                                    viewModel.dialogModel?.data?.get(tagPair)?.let { tags ->
                                        for (tag in tags) {
                                            if (viewModel.slasHome.contains(tag.first)) {
                                                // A null tag name matches only if slasHome contains
                                                // null, and it is stored as an empty string.
                                                filteredTagNames.add(tag.first ?: "")
                                                viewModel.slasHome.remove(tag.first)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        tagNamesMap[categoryTitle] = filteredTagNames
                    }
                    // With no orderId nothing is published, although slasHome has already lost the
                    // matched tags.
                    viewModel.dialogModel?.orderId?.let { orderId ->
                        viewModel.onlineOrderId.value = FwOrderRatingResultModel(
                            viewModel.rating,
                            viewModel.comment ?: "",
                            tagNamesMap,
                            orderId
                        )
                    }
                }
            } else if (viewModel != null) {
                // postValue hands the value to the main thread asynchronously, unlike the direct
                // value assignments in the other two branches.
                viewModel.rotatingSign.postValue(null)
            }
        } else if (viewModel != null) {
            viewModel.closeEvent.value = null
        }
    }

    /**
     * Registers the view model under local field 1 so its property changes reach
     * onChangeViewModelFlag. It then marks bit 2 and notifies id 151, the same id setVariable
     * accepts.
     */
    override fun setViewModel(viewModel: OrderRatingViewModel?) {
        updateRegistration(1, viewModel)
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(151)
        super.requestRebind()
    }

    fun onChangeViewModelFlag(flags: Int): Boolean {
        // Flag 0 is a general change. Bit 2 appears in every mask except the 256-only listener
        // wiring, so all values are reread.
        if (flags == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        // Only the 386 mask contains 128, so this property change refreshes the star rating alone.
        if (flags == 508) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128
            }
            return true
        }
        return false
    }

    /**
     * Local field 6 is the footer LiveData, and bit 64 is read only by the 322 mask, which sets
     * hintText.
     */
    fun onChangeFooterFlag(flags: Int): Boolean {
        if (flags == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64
            }
            return true
        }
        return false
    }

    /**
     * Copying and zeroing the bits inside the lock means a change that arrives during binding sets
     * fresh bits for the next pass instead of being lost. All values are read first and views are
     * written afterwards, and each read re-registers its LiveData so observation follows a
     * replaced view model.
     */
    override fun executeBindings() {
        var infoText_getValue: Boolean = false
        var viewVisibility: Int = 0
        var submitEnabled_getValue2: Boolean = false
        var comment: String? = null
        var infoTextVisibility: Int = 0
        var rating: Int = 0
        var title: String? = null
        var footer: String? = null
        var subtitle: String? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = viewModel
        var commentWatcher: TextWatcher? = null
        // 511 covers all nine bits, so with no bit set nothing is read and no view is touched.
        if (dirtyFlags and 511L != 0L) {
            // 259 = 256 | 2 | 1, so the title is reread on a full rebind, on a new view model, or
            // when the title LiveData changes.
            if (dirtyFlags and 259L != 0L) {
                val title_getValue = viewModel?.title
                updateLiveDataRegistration(0, title_getValue)
                title = title_getValue?.value
            }
            // infoText_getValue becomes true only when a view model exists, so contentLayout
            // receives false while viewModel is null.
            if (dirtyFlags and 258L != 0L && viewModel != null) {
                commentWatcher = viewModel.commentWatcher
                infoText_getValue = true
            }
            if (dirtyFlags and 386L != 0L && viewModel != null) {
                rating = viewModel.rating
            }
            if (dirtyFlags and 262L != 0L) {
                val contentVisibility_getValue = viewModel?.contentVisibility
                updateLiveDataRegistration(2, contentVisibility_getValue)
                // safeUnbox turns a missing LiveData or null value into 0, which is View.VISIBLE;
                // for submitEnabled it gives false.
                viewVisibility = ViewDataBinding.safeUnbox(contentVisibility_getValue?.value)
            }
            if (dirtyFlags and 266L != 0L) {
                val submitEnabled_getValue = viewModel?.submitEnabled
                updateLiveDataRegistration(3, submitEnabled_getValue)
                submitEnabled_getValue2 = ViewDataBinding.safeUnbox(submitEnabled_getValue?.value)
            }
            if (dirtyFlags and 274L != 0L) {
                val subtitle_getValue = viewModel?.subtitle
                updateLiveDataRegistration(4, subtitle_getValue)
                subtitle = subtitle_getValue?.value
            }
            if (dirtyFlags and 290L != 0L) {
                val commentVisibility_getValue = viewModel?.commentVisibility
                updateLiveDataRegistration(5, commentVisibility_getValue)
                infoTextVisibility = ViewDataBinding.safeUnbox(commentVisibility_getValue?.value)
            }
            if (dirtyFlags and 322L != 0L) {
                val footer_getValue = viewModel?.footer
                updateLiveDataRegistration(6, footer_getValue)
                footer = footer_getValue?.value
            }
        }
        // The listener wiring depends only on bit 256, so it runs after invalidateAll and never on
        // a field change.
        if (dirtyFlags and 256L != 0L) {
            backButton.setOnClickListener(backClickListener)
            submitButton.setOnClickListener(tagClickListener)
            submitContainer.setOnClickListener(submitClickListener)
        }
        if (dirtyFlags and 258L != 0L) {
            ImageUtils.setVisibleIf(contentLayout, infoText_getValue)
            ZalvorixBindings.setInputWatcher(commentInput, commentWatcher)
            ZalvorixBindings.bindRating(starRating, viewModel)
        }
        if (dirtyFlags and 262L != 0L) {
            // One contentVisibility value drives all five of these views together.
            titleText.setVisibility(viewVisibility)
            ratingContainer.setVisibility(viewVisibility)
            separatorView.setVisibility(viewVisibility)
            footerText.setVisibility(viewVisibility)
            infoText.setVisibility(viewVisibility)
        }
        if (dirtyFlags and 290L != 0L) {
            commentInput.setVisibility(infoTextVisibility)
            tagsRecycler.setVisibility(infoTextVisibility)
        }
        if (dirtyFlags and 266L != 0L) {
            submitButton.setEnabled(submitEnabled_getValue2)
        }
        if (dirtyFlags and 259L != 0L) {
            TextViewBindingAdapter.setText(titleLabel, title)
        }
        if (dirtyFlags and 274L != 0L) {
            TextViewBindingAdapter.setText(subtitleLabel, subtitle)
        }
        if (dirtyFlags and 386L != 0L) {
            starRating.setRating(rating)
        }
        if (dirtyFlags and 322L != 0L) {
            // The footer LiveData feeds hintText, not footerText.
            TextViewBindingAdapter.setText(hintText, footer)
        }
    }

    /**
     * Local field 5 is the commentVisibility LiveData, and bit 32 feeds the 290 mask that shows or
     * hides commentInput and tagsRecycler.
     */
    fun onChangeSeparatorFlag(flags: Int): Boolean {
        if (flags == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32
            }
            return true
        }
        return false
    }

    /**
     * Local field 3 is the submitEnabled LiveData, and bit 8 feeds the 266 mask that sets
     * submitButton's enabled state.
     */
    fun onChangeTitleFlag(flags: Int): Boolean {
        if (flags == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8
            }
            return true
        }
        return false
    }

    /**
     * Local field 4 is the subtitle LiveData, and bit 16 feeds the 274 mask that sets
     * subtitleLabel.
     */
    fun onChangeSubtitleFlag(flags: Int): Boolean {
        if (flags == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16
            }
            return true
        }
        return false
    }

    /**
     * Returns true from invalidateAll or any field change until the next executeBindings clears
     * the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Local field 2 is the contentVisibility LiveData, and bit 4 feeds the 262 mask.
     */
    fun onChangeRatingFlag(flags: Int): Boolean {
        if (flags == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    /**
     * Assigning 256 instead of ORing it discards any other pending bits, which loses nothing
     * because every mask includes 256.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256
        }
        super.requestRebind()
    }

    /**
     * Local field 0 is the title LiveData, and bit 1 appears only in the 259 mask, which sets
     * titleLabel.
     */
    fun onChangeCommentFlag(flags: Int): Boolean {
        if (flags == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Maps a local field id to its flag handler. Returning true makes the base class schedule a
     * rebind, while an unknown id or an unhandled flag value returns false and leaves the views as
     * they are.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObject: Any?, localFieldId_ResolvedByNameComponent: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeCommentFlag(localFieldId_ResolvedByNameComponent)
            1 -> onChangeViewModelFlag(localFieldId_ResolvedByNameComponent)
            2 -> onChangeRatingFlag(localFieldId_ResolvedByNameComponent)
            3 -> onChangeTitleFlag(localFieldId_ResolvedByNameComponent)
            4 -> onChangeSubtitleFlag(localFieldId_ResolvedByNameComponent)
            5 -> onChangeSeparatorFlag(localFieldId_ResolvedByNameComponent)
            6 -> onChangeFooterFlag(localFieldId_ResolvedByNameComponent)
            else -> return false
        }
    }

    /**
     * Any id other than 151 returns false, signalling that the variable is not used by this
     * binding.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (151 == variableId) {
            setViewModel(variable as OrderRatingViewModel?)
            return true
        }
        return false
    }
}
