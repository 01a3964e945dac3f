/*
 * Builds one review question row for choosing tags: it inflates an optional separator and the tag
 * selection layout, binds that layout to a ReviewTagsViewModel, and wires the suggestion tags and
 * the text entry field to that view model. setData copies the question's fields into view model
 * fields, each followed by a property-change notification so the binding refreshes. Typing reaches
 * onTextEntered through TagInputLayout, which either clears suggestions for short queries or
 * starts a fetch from the question's search URL. Selection and focus changes are forwarded to the
 * ReviewTagListener given at construction.
 */
package com.zomato.library.garsario.reviews.writereview.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import app.binding.reviews.AppLayoutIds
import app.binding.reviews.AppResourceIds
import app.binding.reviews.IdResources
import garsario.writereview.databinding.ReviewTagSelectionItemBinding as ReviewTagSelectionItemLayoutBinding
import app.reviews.tags.ui.listeners.ReviewTagInteraction
import app.reviews.tags.ui.listeners.ReviewTagListener
import app.reviews.tags.viewmodel.ReviewTagsViewModel
import app.rv.anim.DataBindable
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import com.zomato.library.garsario.reviews.writereview.data.ReviewTagSelectionData

/**
 * showSeparator only decides whether a separator is added above the row;
 * tagSelectionViewInteraction receives the tag added and removed, tags-changed, focus and message
 * events.
 */
class ReviewTagSelectionItemView(
    context: Context?,
    showSeparator: Boolean = true, tagSelectionViewInteraction: ReviewTagListener
) : LinearLayout(
    context
), DataBindable<ReviewTagSelectionData> {

    /**
     * Created in init before the view model, so the callbacks below can reach the tag input
     * through it.
     */
    private val binding: ReviewTagSelectionItemLayoutBinding

    /**
     * Holds the selection state, including selected tags, query and limits. It is created once in
     * init with a callback object that routes its events to the keyboard, a toast and the outer
     * listener.
     */
    private val viewModel: ReviewTagsViewModel

    init {
        orientation = VERTICAL
        val layoutInflater = LayoutInflater.from(context)
        // The separator is inflated without attaching and is added first, so it sits above the
        // selection layout in this vertical LinearLayout.
        if (showSeparator) {
            val separatorView = layoutInflater.inflate(
                AppLayoutIds.write_review_separator_layout,
                this,
                false
            )
            addView(separatorView)
        }

        val tagSelectionView = layoutInflater.inflate(
            AppLayoutIds.review_tag_selection_item_layout,
            this,
            false
        )
        // The layout is inflated without attaching so every listener can be wired before addView
        // runs at the end of init.
        binding = ReviewTagSelectionItemLayoutBinding.bind(tagSelectionView)

        viewModel =
            ReviewTagsViewModel(object : ReviewTagInteraction {
                override fun onTagsChanged() {
                    tagSelectionViewInteraction.onTagsChanged()
                }

                // Enabling shows the soft keyboard implicitly for the inflated selection view;
                // disabling hides it through KeyboardPaddingHelper.
                override fun setTagInputEnabled(enabled: Boolean) {
                    if (enabled) {
                        val view = tagSelectionView
                        if (view != null) {
                            val mgr =
                                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            mgr.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                        }
                    } else {
                        KeyboardPaddingHelper.hideKeyboard(context, tagSelectionView)
                    }
                }

                // Setting empty text fires TagTextWatcher, so onTextEntered also runs with the
                // empty string.
                override fun clearSearchInput() {
                    binding.tagInput.setText("")
                }

                override fun onTagRemoved(
                    tagId: String?,
                    tagName: String?,
                    position: Int,
                    label: String?
                ) {
                    tagSelectionViewInteraction.onTagRemoved(tagId, tagName, position, label)
                }

                override fun onTagAdded(
                    tagId: String?,
                    tagName: String?,
                    isSelected: Boolean,
                    tagType: String?,
                    position: Int,
                    label: String?
                ) {
                    tagSelectionViewInteraction.onTagAdded(
                        tagId,
                        tagName,
                        isSelected,
                        tagType,
                        position,
                        label
                    )
                }

                override fun bindSelectionItem(view: ReviewTagSelectionItemView) {

                }

                override fun showMessage(message: String?) {

                }

                // The Int is the format argument of the max-tags string resource, and the result
                // is shown as a short toast.
                override fun showMaxTagsReached(message: Int) {
                    Toast.makeText(
                        context,
                        ResourceUtils.getFormattedString(AppResourceIds.max_tags_selcted, message),
                        Toast.LENGTH_SHORT
                    ).show()

                }
            })

        // A tapped suggestion is added only while canAddMoreTags is true. The steps then refresh
        // the displayed tags, notify the binding, tell the outer listener, recompute the hint from
        // the new selection and clear the search text. Whether or not the tag was added, the input
        // is then asked to drop focus.
        binding.tagsLayout.tagListener = object : ClickableTagsLayout.OnTagClickListener {
            override fun onTagClick(tag: ReviewTagItemData) {
                if (viewModel.canAddMoreTags()) {
                    viewModel.addTag(tag, true)
                    viewModel.notifyPropertyChanged(615)
                    viewModel.refreshDisplayedTags()
                    viewModel.notifyChange()
                    viewModel.viewInteraction.onTagsChanged()
                    viewModel.hintText = viewModel.computeHintText()
                    viewModel.notifyPropertyChanged(274)
                    viewModel.viewInteraction.clearSearchInput()
                }
                binding.tagInput.setFocus(false)
            }
        }

        // Clicking the input asks it for focus, which also shows the keyboard after its short
        // delay.
        binding.tagInput.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                binding.tagInput.setFocus(true)
            }
        })
        binding.tagInput.inputListener = object : TagInputLayout.InputListener {
            // This row is passed outward on focus, so the listener receives the row that is being
            // edited.
            override fun onFocus() {
                tagSelectionViewInteraction.bindSelectionItem(
                    this@ReviewTagSelectionItemView
                )
            }

            // A tag removed from inside the input is dropped from the view model, then the input
            // is asked to drop focus.
            override fun onTagRemoved(tag: ReviewTagItemData) {
                viewModel.removeTag(tag)
                binding.tagInput.setFocus(false)
            }

            // The IME Done action hands the current query to the view model as a custom tag.
            override fun onEditorDone() {
                viewModel.addCustomTag()
            }

            // Backspace on an empty field removes the last selected tag. For example, with [a, b]
            // selected and no query, b is removed; nothing happens when the query has text or no
            // tag is selected.
            override fun onBackspaceOnEmpty() {
                if (TextUtils.isEmpty(viewModel.searchQuery) && !viewModel.selectedTags.isEmpty()) {
                    val tags = viewModel.selectedTags
                    viewModel.removeTag(tags[tags.size - 1])
                }
            }

            // Returning false makes TagTextWatcher cut the last character off the field, which is
            // how the maxQueryLength cap takes effect; text equal to the stored title skips every
            // update and returns true.
            override fun onTextEntered(text: String): Boolean {
                tagSelectionViewInteraction.showMessage(text)
                if (text != viewModel.title) {
                    // With maxQueryLength 24, a 25-character text returns false before the title
                    // or query is changed.
                    if (text.length > viewModel.maxQueryLength) {
                        return false
                    }
                    viewModel.title = text
                    viewModel.searchQuery = text
                    viewModel.notifyPropertyChanged(412)
                    // Below minQueryLength, no search is made: any running fetch is cancelled,
                    // suggestions are cleared and the content area is shown without the loading or
                    // error state. With the default of 2, one typed letter takes this branch.
                    if (text.length < viewModel.minQueryLength) {
                        viewModel.canAddCustomTag = false
                        val call = viewModel.tagsFetcher.call
                        call?.cancel()
                        viewModel.suggestedTags = null
                        viewModel.refreshDisplayedTags()
                        viewModel.setLoading(false)
                        viewModel.setErrorVisible(false)
                        viewModel.setContentVisible(true)
                    } else {
                        // At or above minQueryLength, a fetch runs only when data has been set and
                        // carries a search URL.
                        val data = viewModel.selectionData
                        if (data != null) {
                            val tagSearchApi = data.tagSearchApi
                            if (tagSearchApi != null) {
                                viewModel.tagsFetcher.loadSection(text, tagSearchApi)
                                return true
                            }
                        }
                    }
                }
                return true
            }
        }
        // The view model is bound only after all listeners are wired, then the layout is added
        // below any separator.
        binding.setTagItem(viewModel)
        addView(tagSelectionView)
    }

    /**
     * Copies the question's fields into the view model and restores its selected tags. A null data
     * gives the values 2, -1, 2 and 24 and an empty selection; maxLines is stored as
     * minHintLength.
     */
    override fun setData(data: ReviewTagSelectionData?) {
        viewModel.selectionData = data
        viewModel.refreshDisplayedTags()
        viewModel.notifyPropertyChanged(615)
        viewModel.hintText = viewModel.computeHintText()
        viewModel.notifyPropertyChanged(274)
        viewModel.minHintLength = data?.maxLines ?: 2
        viewModel.notifyPropertyChanged(377)
        viewModel.maxTags = data?.maxSelectedTagCount ?: -1
        viewModel.minQueryLength = data?.minCharacterForSearch?: 2
        viewModel.maxQueryLength = data?.maxTagLength ?: 24
        viewModel.notifyPropertyChanged(378)
        // A null list is replaced by a new empty list, so restoreSelectedTags receives a list in
        // every case.
        var tags = data?.selectedTags
        tags = tags ?: ArrayList()
        viewModel.restoreSelectedTags(tags)
        viewModel.notifyChange()
    }

    /**
     * Looks up the TagInputLayout by id in this row's view tree and passes the focus request to
     * it.
     */
    fun setFocus(focused: Boolean) {
        findViewById<TagInputLayout>(IdResources.tagInputLayout).setFocus(focused)
    }

    /**
     * Reads the view model's title, which onTextEntered sets to each accepted entry.
     */
    val currentlyEnteredText: String?
        get() {
            return viewModel.title
        }

    fun getSelectedTags(): ArrayList<ReviewTagItemData> {
        return viewModel.selectedTags
    }

    /**
     * Replaces the selection through restoreSelectedTags without the notifications that setData
     * sends.
     */
    fun setSelectedTags(tags: ArrayList<ReviewTagItemData>) {
        viewModel.restoreSelectedTags(tags)
    }

    /**
     * The value is -1 when setData received null data.
     */
    val maximumSelectedTagsCount: Int
        get() {
            return viewModel.maxTags
        }

    val type: String
        get() {
            return viewModel.getSelectionType()
        }
}
