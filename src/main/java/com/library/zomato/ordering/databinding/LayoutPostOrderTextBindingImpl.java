/*
 * Binds a post-order text block: the view model's text data supplies a title and subtitle string
 * and colour, which are copied onto two text views. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads each nested value with a null check at every level, and writes the results to
 * the views. Missing text becomes an empty string, and a missing colour falls back to a theme
 * colour. The constructor maps the root and both text views, then invalidates so that the first
 * pass runs.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources3.ResourceUtils;
import app.ui.color.SpannableTextUtils;
import app.postorder.ui.PostOrderTextVm;

import com.library.zomato.ordering.postorder.data.PostOrderTextData;
import com.library.zomato.ordering.postorder.data.TextData;
import com.library.zomato.ordering.postorder.data.TextItemData;

public class LayoutPostOrderTextBindingImpl extends LayoutPostOrderTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. Bit 0x1
     * marks a new view model and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setViewModel call made during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PostOrderTextVm viewModel = mViewModel;
        int subtitleTextColor = 0;
        String viewModelTextDataSubtitleTitleText = null;
        String viewModelTextDataTitleTitleText = null;
        int titleTextColor = 0;

        // Mask 0x3 covers both the view-model bit and the invalidate bit. With a null view model
        // the strings stay null and both colours stay 0, and those values are still written to the
        // views below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.textData.title.title.color
            PostOrderTextData titleColorData = viewModel.getTextData();
            TextData titleColorTitle;
            TextItemData titleColorItem;
            String viewModelTextDataTitleTitleColor;
            if (titleColorData != null && (titleColorTitle = titleColorData.getTitle()) != null
                    && (titleColorItem = titleColorTitle.getTitle()) != null) {
                viewModelTextDataTitleTitleColor = titleColorItem.getColor();
            } else {
                viewModelTextDataTitleTitleColor = null;
            }
            // Any parse result of 0 is treated as missing, so a null colour string and one that
            // parses to 0 both take the theme colour.
            int parsedTitleColor = SpannableTextUtils.parseColorOrZero(viewModelTextDataTitleTitleColor);
            // an unparsable or missing colour falls back to the theme's primary text colour
            titleTextColor = parsedTitleColor == 0
                    ? ResourceUtils.getThemeColor(android.R.attr.textColorPrimary) : parsedTitleColor;

            // read viewModel.textData.subtitle.title.text
            PostOrderTextData subtitleTextData = viewModel.getTextData();
            TextData subtitleTextSubtitle;
            TextItemData subtitleTextItem;
            if (subtitleTextData == null || (subtitleTextSubtitle = subtitleTextData.getSubtitle()) == null
                    || (subtitleTextItem = subtitleTextSubtitle.getTitle()) == null
                    || (viewModelTextDataSubtitleTitleText = subtitleTextItem.getText()) == null) {
                // A null at any link of the chain, or a null text, leaves the subtitle as an empty
                // string rather than null.
                viewModelTextDataSubtitleTitleText = "";
            }

            // read viewModel.textData.title.title.text
            PostOrderTextData titleTextData = viewModel.getTextData();
            TextData titleTextTitle;
            TextItemData titleTextItem;
            if (titleTextData == null || (titleTextTitle = titleTextData.getTitle()) == null
                    || (titleTextItem = titleTextTitle.getTitle()) == null
                    || (viewModelTextDataTitleTitleText = titleTextItem.getText()) == null) {
                viewModelTextDataTitleTitleText = "";
            }

            // read viewModel.textData.subtitle.title.color
            String viewModelTextDataSubtitleTitleColor = null;
            PostOrderTextData subtitleColorData = viewModel.getTextData();
            if (subtitleColorData != null) {
                TextData subtitleData = subtitleColorData.getSubtitle();
                if (subtitleData != null) {
                    TextItemData subtitleItem = subtitleData.getTitle();
                    if (subtitleItem != null) {
                        viewModelTextDataSubtitleTitleColor = subtitleItem.getColor();
                    }
                }
            }
            int parsedSubtitleColor = SpannableTextUtils.parseColorOrZero(viewModelTextDataSubtitleTitleColor);
            // an unparsable or missing colour falls back to the theme's secondary text colour
            subtitleTextColor = parsedSubtitleColor == 0
                    ? ResourceUtils.getThemeColor(android.R.attr.textColorSecondary) : parsedSubtitleColor;
        }
        // Views are written only when a dirty bit is set, so a rebind with no bits set leaves the
        // current texts and colours in place.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewModelTextDataSubtitleTitleText);
            this.subtitle.setTextColor(subtitleTextColor);
            TextViewBindingAdapter.setText(this.title, viewModelTextDataTitleTitleText);
            this.title.setTextColor(titleTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the invalidate bit, which
            // still falls inside the 0x3 mask checked by executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base constructor gets a local field count of
        // 0), so nothing inside the view model triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet;
        // 832 is the id of the viewModel variable
        if (832 == variableId) {
            setViewModel((PostOrderTextVm) variable);
            variableSet = true;
        } else {
            // Other ids return false, which tells the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public void setViewModel(PostOrderTextVm viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the viewModel property before the rebind that will read the new
        // value is scheduled.
        notifyPropertyChanged(832);
        super.requestRebind();

    }

    public LayoutPostOrderTextBindingImpl(DataBindingComponent bindingComponent, View root) {

        // Maps three slots, the root layout and the two text views. With sIncludes and
        // sViewsWithIds both null, views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }


    public LayoutPostOrderTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (com.zomato.ui.lib.atom.ZTextView) bindings[2]
                , (com.zomato.ui.lib.atom.ZTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is reset to null, and the root is then tagged with this
        // binding.
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first full pass, so the views get empty text and fallback values even before
        // any view model is set.
        invalidateAll();

    }

}
