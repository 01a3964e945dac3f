/*
 * Abstract binding for the review tag selection item. It holds the item's tag chip, clickable tags
 * layout, divider, title, subtitle and tag input views, plus the current ReviewTagsViewModel.
 */
package garsario.writereview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.reviews.AppLayoutIds;
import app.reviews.tags.viewmodel.ReviewTagsViewModel;
import com.zomato.library.garsario.reviews.writereview.view.ClickableTagsLayout;
import com.zomato.library.garsario.reviews.writereview.view.TagInputLayout;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class ReviewTagSelectionItemBinding extends ViewDataBinding {
    public final View divider;
    public final ZTag tagChip;
    public final ClickableTagsLayout tagsLayout;
    public ReviewTagsViewModel mTagItem;
    public final TagInputLayout tagInput;
    public final ZTextView subtitleText;
    public final ZTextView titleText;

    public ReviewTagSelectionItemBinding(Object bindingComponent, View root, int localFieldCount, ZTag tagChip, ClickableTagsLayout tagsLayout, View divider, ZTextView titleText, ZTextView subtitleText, TagInputLayout tagInput) {
        super(bindingComponent, root, localFieldCount);
        this.tagChip = tagChip;
        this.tagsLayout = tagsLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagInput = tagInput;
    }

    public static ReviewTagSelectionItemBinding bind(View view) {
        // Binds an already inflated view with the default binding component, checked against the
        // tag selection layout id; the cast expects that layout's generated subclass.
        return (ReviewTagSelectionItemBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, AppLayoutIds.review_tag_selection_item_layout);
    }

    /**
     * Abstract, so the subclass returned by bind defines how a new tag item reaches the views.
     */
    public abstract void setTagItem(ReviewTagsViewModel tagItem);
}
