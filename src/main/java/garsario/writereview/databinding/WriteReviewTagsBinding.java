/*
 * Binds a ReviewTagsViewModel to a tag-selection layout: title, input hint and length limit,
 * shimmer, error and content visibility, a search-query chip, a layout of suggested tags and
 * selected-tag chips inside the tag input. Each property notification sets one bit in dirtyFlags
 * under the object lock; executeBindings snapshots and clears the bits, reads only the marked
 * properties and updates the matching views. Both tag lists are reconciled with existing child
 * views through the data stored in each view's tag, shrinking removed views and growing new ones.
 * Two click forwarders send taps back to the item to add a custom tag or rerun the tag search.
 */
package garsario.writereview.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.reviews.AppDimens;
import app.binding.reviews.AppLayoutIds;
import app.binding.reviews.ColorRes;
import app.binding.reviews.IdResources;
import app.reviews.tags.ui.listeners.InputTagClickListener;
import app.reviews.tags.ui.listeners.TagClickListener;
import app.reviews.tags.ui.listeners.TagRemoveAnimListener;
import app.reviews.tags.ui.listeners.TagRemoveAnimationListener;
import app.reviews.tags.viewmodel.ReviewTagsViewModel;
import app.resources3.ResourceUtils;
import app.view.click.ClickForwarder;

import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData;
import com.zomato.library.garsario.reviews.writereview.data.ReviewTagSelectionData;
import com.zomato.library.garsario.reviews.writereview.view.ClickableTagsLayout;
import com.zomato.library.garsario.reviews.writereview.view.TagInputLayout;
import com.zomato.ui.android.shimmer.ShimmerView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.ZTextInputField;

import java.util.ArrayList;

public class WriteReviewTagsBinding extends ReviewTagSelectionItemBinding implements ClickForwarder.Callback {

    /**
     * input_line and retryButton are found by id into slots 9 and 10, which the constructor passes
     * to the superclass as its plain View and its second ZTextView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(IdResources.input_line, 9);
        viewIdMap.put(IdResources.retryButton, 10);
    }

    /**
     * Bit 0x1 marks a new item or all its properties changed, bits 0x2 to 0x800 mark single
     * properties (see onChangeTagItem), and 0x1000 marks a full rebind; starting at -1 reports
     * pending work until invalidateAll narrows it to 0x1000.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ShimmerView loadingShimmer;

    public final LinearLayout errorContainer;

    public final LinearLayout selectedTagsContainer;

    public final LinearLayout contentLayout;

    public WriteReviewTagsBinding(DataBindingComponent component, View root) {
        // Eleven slots: views found by binding tag fill 0 to 8, and the two id-mapped views fill 9
        // and 10.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewIdMap));
    }

    private WriteReviewTagsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setTagItem registers on as slot 0.
        super(component, root, 1,
                (ZTag) bindings[7], (ClickableTagsLayout) bindings[8], (View) bindings[9], (ZTextView) bindings[1], (ZTextView) bindings[10], (TagInputLayout) bindings[2]);
        tagChip.setTag(null);
        tagsLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        loadingShimmer = (ShimmerView) bindings[3];
        loadingShimmer.setTag(null);
        errorContainer = (LinearLayout) bindings[4];
        errorContainer.setTag(null);
        selectedTagsContainer = (LinearLayout) bindings[5];
        selectedTagsContainer.setTag(null);
        contentLayout = (LinearLayout) bindings[6];
        contentLayout.setTag(null);
        titleText.setTag(null);
        tagInput.setTag(null);
        setRootTag(root);
        // Source id 1 goes to runnable2 and id 2 to runnable; both are set before invalidateAll so
        // the first bind can attach them.
        runnable2 = new ClickForwarder(this, 1);
        runnable = new ClickForwarder(this, 2);
        invalidateAll();
    }

    /**
     * Attached to tagChip; its source id 2 makes a click call addCustomTag on the current item.
     */
    public final View.OnClickListener runnable;

    /**
     * Attached to selectedTagsContainer; its source id 1 makes a click rerun the tag search.
     */
    public final View.OnClickListener runnable2;

    /**
     * The item is read at click time, so a click acts on whichever item is bound then; a null
     * item, or a source id other than 1 or 2, makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0)
    {
        // localize variables for thread safety
        // tagItem
        ReviewTagsViewModel tagItem = this.mTagItem;
        // tagItem != null
        boolean tagItemJavaLangObjectNull = false;

        tagItemJavaLangObjectNull = (tagItem) != (null);
        if (sourceId != 1) {
            if (sourceId == 2) {
                if (tagItemJavaLangObjectNull) {
                    tagItem.addCustomTag();
                }
            }
        } else {
            // The search runs only when the item, its selection data, the search API string and
            // the search query are all non-null; loadSection then gets the query first and the API
            // second, and any null drops the click without error.
            if (tagItemJavaLangObjectNull) {
                // read tagItem.selectionData
                ReviewTagSelectionData selectionData = tagItem.selectionData;

                if (selectionData != null) {
                    // read selectionData.getTagSearchApi()
                    String selectionDataGetTagSearchApi = selectionData.getTagSearchApi();

                    if (selectionDataGetTagSearchApi != null) {
                        // read tagItem.searchQuery
                        String searchQuery = tagItem.searchQuery;

                        if (searchQuery != null) {
                            tagItem.tagsFetcher.loadSection(searchQuery, selectionDataGetTagSearchApi);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setTagItem(ReviewTagsViewModel viewModel) {
        // Observes the new item on slot 0 so its property notifications reach onFieldChange; bit
        // 0x1 is included in every compute mask, so every item-derived view recomputes.
        updateRegistration(0, viewModel);
        this.mTagItem = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 835 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed; 0x1000 appears in every compute and
                // apply mask below, so a full rebind refreshes every view and reattaches the
                // listeners.
                dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false and leaves the item unchanged.
        if (835 == variableId) {
            setTagItem((ReviewTagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so other local ids are reported as unhandled.
        switch (localFieldId) {
            case 0 :
                ReviewTagsViewModel changedItem = (ReviewTagsViewModel) object;
                return onChangeTagItem(fieldId);
        }
        return false;
    }

    public final boolean onChangeTagItem(int fieldId) {
        // Each known property id sets one bit that executeBindings tests together with 0x1 and
        // 0x1000: 506 title, 274 hint, 378 max length, 615 selected tags, 633 shimmer, 647 error
        // container, 658 content layout, 412 chip text, 676 tags-layout visibility, 377 max lines,
        // 608 displayed tags. Id 0 sets 0x1 and so refreshes all of them; an unknown id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 506) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 378) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 615) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 633) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 647) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 658) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 412) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 676) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 377) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 608) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a notification arriving during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // tagItem
        ReviewTagsViewModel tagItem = this.mTagItem;
        // tagItem.searchQuery
        String tagItemSearchQuery = null;
        // tagItem.getSelectionTitle()
        String tagItemGetSelectionTitle = null;
        // tagItem.selectedTags
        ArrayList<ReviewTagItemData> tagItemSelectedTags = null;
        // tagItem != null
        boolean tagItemJavaLangObjectNull = false;
        // tagItem.maxQueryLength
        int tagItemMaxQueryLength = 0;
        // tagItem.displayedTags
        ArrayList<ReviewTagItemData> tagItemDisplayedTags = null;
        // tagItem.hintText
        String tagItemHintText = null;
        // tagItem.loading
        boolean tagItemLoading = false;
        // tagItem.canAddCustomTag ? View.VISIBLE : View.GONE
        int tagItemCanAddCustomTagViewVISIBLEViewGONE = 0;
        // tagItem.contentVisible
        boolean tagItemContentVisible = false;
        // tagItem.canAddCustomTag
        boolean tagItemCanAddCustomTag = false;
        // tagItem.minHintLength
        int tagItemMinHintLength = 0;
        // tagItem.contentVisible ? View.VISIBLE : View.GONE
        int tagItemContentVisibleViewVISIBLEViewGONE = 0;
        // tagItem.loading ? View.VISIBLE : View.GONE
        int tagItemLoadingViewVISIBLEViewGONE = 0;
        // tagItem.errorVisible ? View.VISIBLE : View.GONE
        int tagItemErrorVisibleViewVISIBLEViewGONE = 0;
        // tagItem.errorVisible
        boolean tagItemErrorVisible = false;

        // With a null item every local keeps its default, so the shimmer, error container, content
        // layout and tags layout all become GONE, the chip text, title and hint become null, max
        // length and max lines become 0, and both tag lists count as empty.
        if ((dirtyFlags & 0x1fffL) != 0) {

                    // read tagItem != null
                    tagItemJavaLangObjectNull = (tagItem) != (null);

            // For example, a change to property 378 alone sets 0x8, so only this read and the
            // setMaxTagLength call below run.
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (tagItemJavaLangObjectNull) {
                            // read tagItem.maxQueryLength
                            tagItemMaxQueryLength = tagItem.maxQueryLength;
                    }
            }
            // The list reference is read here; the copy used for reconciliation is made in the
            // apply step.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (tagItemJavaLangObjectNull) {
                            // read tagItem.displayedTags
                            tagItemDisplayedTags = tagItem.displayedTags;
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (tagItemJavaLangObjectNull) {
                            // read tagItem.loading
                            tagItemLoading = tagItem.isLoading;
                    }
                    // The visibility below is computed even when the item is null, and false then
                    // gives GONE.
                    if (tagItemLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }

                    // read tagItem.loading ? android.view.View.VISIBLE : android.view.View.GONE
                    tagItemLoadingViewVISIBLEViewGONE = ((tagItemLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (tagItemJavaLangObjectNull) {
                            // read tagItem.minHintLength
                            tagItemMinHintLength = tagItem.minHintLength;
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (tagItemJavaLangObjectNull) {
                            // read tagItem.selectedTags
                            tagItemSelectedTags = tagItem.selectedTags;
                    }
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (tagItemJavaLangObjectNull) {
                            // read tagItem.getSelectionTitle()
                            tagItemGetSelectionTitle = tagItem.getSelectionTitle();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (tagItemJavaLangObjectNull) {
                            // read tagItem.canAddCustomTag
                            tagItemCanAddCustomTag = tagItem.canAddCustomTag;
                    }
                    if (tagItemCanAddCustomTag) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }

                    // read tagItem.canAddCustomTag ? android.view.View.VISIBLE : android.view.View.GONE
                    tagItemCanAddCustomTagViewVISIBLEViewGONE = ((tagItemCanAddCustomTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (tagItemJavaLangObjectNull) {
                            // read tagItem.searchQuery
                            tagItemSearchQuery = tagItem.searchQuery;
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (tagItemJavaLangObjectNull) {
                            // read tagItem.contentVisible
                            tagItemContentVisible = tagItem.isContentVisible;
                    }
                    if (tagItemContentVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }

                    // read tagItem.contentVisible ? android.view.View.VISIBLE : android.view.View.GONE
                    tagItemContentVisibleViewVISIBLEViewGONE = ((tagItemContentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (tagItemJavaLangObjectNull) {
                            // read tagItem.errorVisible
                            tagItemErrorVisible = tagItem.isErrorVisible;
                    }
                    if (tagItemErrorVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }

                    // read tagItem.errorVisible ? android.view.View.VISIBLE : android.view.View.GONE
                    tagItemErrorVisibleViewVISIBLEViewGONE = ((tagItemErrorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (tagItemJavaLangObjectNull) {
                            // read tagItem.hintText
                            tagItemHintText = tagItem.hintText;
                    }
            }
        }
        // Listeners are attached only on a full rebind, since the two forwarder objects never
        // change for the life of the binding.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.tagChip.setOnClickListener(runnable);
            this.selectedTagsContainer.setOnClickListener(runnable2);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.tagChip, tagItemSearchQuery);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.tagsLayout.setVisibility(tagItemContentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.tagsLayout.setMaxLines(tagItemMinHintLength);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // A null displayedTags is treated as an empty list.
            ClickableTagsLayout clickableTagsLayout = this.tagsLayout;
            // views whose tag is no longer displayed scale out; tags left in the copy still need a view
            ArrayList<ReviewTagItemData> tagsToAdd = tagItemDisplayedTags != null ? new ArrayList<>(tagItemDisplayedTags) : new ArrayList<ReviewTagItemData>();
            // Each child's tag is looked up with equals, and a match consumes one equal entry from
            // the copy, so duplicates pair off one to one; for example, children A and B with
            // displayed B and C leave A to shrink, keep B, and leave C to be inflated.
            for (int index = clickableTagsLayout.getChildCount() - 1; index >= 0; index--) {
                View child = clickableTagsLayout.getChildAt(index);
                Object tag = child.getTag();
                if (!tagsToAdd.contains(tag)) {
                    // Halves the scale over 80 ms (1.0 to 0.5); what happens to the child after
                    // that is left to TagRemoveAnimListener.
                    child.animate().setDuration(80L).scaleXBy(-0.5F).scaleYBy(-0.5F)
                            .setListener(new TagRemoveAnimListener(clickableTagsLayout, child));
                } else {
                    tagsToAdd.remove(tag);
                }
            }
            for (ReviewTagItemData data : tagsToAdd) {
                // Inflating with attachToRoot false takes layout params from the parent without
                // adding the view; addView below adds it at the end.
                View tagView = LayoutInflater.from(clickableTagsLayout.getContext()).inflate(AppLayoutIds.clickable_review_tag, clickableTagsLayout, false);
                tagView.setBackground(ViewUtils.getRoundedDrawableWithStroke(ResourceUtils.getColor(ColorRes.color_white),
                        ResourceUtils.getDimension(AppDimens.sushi_spacing_extra), ResourceUtils.getColor(ColorRes.sushi_grey_300),
                        (int) ResourceUtils.getDimension(AppDimens.half_dp)));
                ((ZTextView) tagView.findViewById(IdResources.text)).setText(data.getText());
                // Storing the data as the view tag is what lets the next pass match this view
                // against the list.
                tagView.setTag(data);
                tagView.setOnClickListener(new TagClickListener(clickableTagsLayout, data));
                clickableTagsLayout.addView(tagView);
                // A new view starts at its current scale minus 0.5 (1.0 becomes 0.5) and grows
                // back by 0.5 over 200 ms.
                tagView.setScaleX(tagView.getScaleX() - 0.5F);
                tagView.setScaleY(tagView.getScaleY() - 0.5F);
                tagView.animate().setDuration(200L).scaleXBy(0.5F).scaleYBy(0.5F);
            }
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.loadingShimmer.setVisibility(tagItemLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.errorContainer.setVisibility(tagItemErrorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            // The content layout follows canAddCustomTag, while contentVisible drives the tags
            // layout above.
            this.contentLayout.setVisibility(tagItemCanAddCustomTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, tagItemGetSelectionTitle);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            this.tagInput.setHint(tagItemHintText);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            this.tagInput.setMaxTagLength(tagItemMaxQueryLength);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            TagInputLayout tagInputLayout = this.tagInput;
            // A null selectedTags is treated as an empty list.
            ArrayList<ReviewTagItemData> tagsToAdd = tagItemSelectedTags != null ? new ArrayList<>(tagItemSelectedTags) : new ArrayList<ReviewTagItemData>();
            // the input field stays; other views scale out when their tag was removed
            if (tagInputLayout.flowLayout.getChildCount() > 1) {
                // Walks the inner flow layout from the end, skipping the ZTextInputField; a child
                // whose tag is still selected consumes one matching entry, as with the displayed
                // tags. A flow layout with a single child skips this loop, so every selected tag
                // is added fresh.
                for (int index = tagInputLayout.flowLayout.getChildCount() - 1; index >= 0; index--) {
                    View child = tagInputLayout.flowLayout.getChildAt(index);
                    Object tag = child.getTag();
                    if (!(child instanceof ZTextInputField)) {
                        if (!tagsToAdd.contains(tag)) {
                            child.animate().setDuration(80L).scaleXBy(-0.5F).scaleYBy(-0.5F)
                                    .setListener(new TagRemoveAnimationListener(tagInputLayout, child));
                        } else {
                            tagsToAdd.remove(tag);
                        }
                    }
                }
            }
            for (ReviewTagItemData data : tagsToAdd) {
                // Inflated against tagInputLayout for its layout params, but added to the inner
                // flowLayout below.
                View tagView = LayoutInflater.from(tagInputLayout.getContext()).inflate(AppLayoutIds.selected_review_tag, tagInputLayout, false);
                tagView.setBackground(ViewUtils.createRoundedDrawable(ResourceUtils.getColor(ColorRes.sushi_color_light_red),
                        ResourceUtils.getDimension(AppDimens.sushi_spacing_extra)));
                TextView tagText = (ZTextView) tagView.findViewById(IdResources.text);
                tagText.setText(data.getText());
                tagView.setTag(data);
                // The close icon gets an InputTagClickListener for this tag's data; the chip body
                // gets no listener here.
                tagView.setClickable(true);
                ((ZIconFontTextView) tagView.findViewById(IdResources.closeIcon))
                        .setOnClickListener(new InputTagClickListener(tagInputLayout, data));
                // insert before the input field, which is the last child
                int insertIndex = tagInputLayout.flowLayout.getChildCount() - 1;
                // For example, the input field plus two chips gives a count of 3 and an index of
                // 2, so the new chip follows the existing ones; with no children the index is -1,
                // which addView treats as appending.
                tagInputLayout.flowLayout.addView(tagView, insertIndex);
                // Same entrance as the suggested tags: start half a unit smaller and grow back by
                // 0.5 over 200 ms.
                tagView.setScaleX(tagView.getScaleX() - 0.5F);
                tagView.setScaleY(tagView.getScaleY() - 0.5F);
                tagView.animate().setDuration(200L).scaleXBy(0.5F).scaleYBy(0.5F);
            }
        }
    }
}
