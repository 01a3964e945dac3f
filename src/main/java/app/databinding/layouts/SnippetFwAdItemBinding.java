/*
 * Binds an ad snippet, made of an image, a text and a button, to a FwAdItemViewModel observed in
 * slot 0. executeBindings reads the image URL, description and action text from the model's
 * itemData and sizes the image from the screen width. A click on either the root or the button
 * passes the item's key to the model's actionListener. Flag updates after construction are
 * synchronized on the binding.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.library.tonguestun.faworderingsdk.viewrender.snippetfwadItem.SnippetFwAdItemData;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.ZTextData;

import app.ui.listeners.ClickListener;
import snippet.fwad.render.ActionListener;
import snippet.fwad.render.FwAdItemViewModel;
import app.ui.binding.ViewBindings;
import app.lib.ui.kit.common.image.ImageUtils;

public class SnippetFwAdItemBinding extends SnippetFwAdItemBinding2 implements ClickListener.ItemClickCallback {
    // bit 1: view model, bit 2: full rebind
    public long dirtyFlags;
    
    public final android.view.View.OnClickListener mCallback1;
    
    public final android.view.View.OnClickListener mCallback2;
    
    public final ConstraintLayout mboundView0;

    public SnippetFwAdItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots with no id map: the root at 0, the image at 1, the title text at 2 and the
        // button at 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private SnippetFwAdItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 1, (ZTextView) mapBindings[2], (ZRoundedImageView) mapBindings[1], (ZButton) mapBindings[3]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on; executeBindings sets 1
        // on the root layout and 2 on the button.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Both sources do the same thing: they pass the item key, or null when there is no
        // itemData, to actionListener. Nothing happens when the model or the listener is null, and
        // any id other than 1 or 2 is ignored.
        boolean hasViewModel = true;
        if (sourceId != 1) {
            if (sourceId == 2) {
                FwAdItemViewModel fwAdItemViewModel = this.data;
                if (fwAdItemViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    ActionListener actionListener = fwAdItemViewModel.actionListener;
                    if (actionListener != null) {
                        SnippetFwAdItemData snippetFwAdItemData = fwAdItemViewModel.itemData;
                        actionListener.onAction(snippetFwAdItemData != null ? snippetFwAdItemData.getKey() : null);
                    }
                }
            }
        } else {
            FwAdItemViewModel fwAdItemViewModel2 = this.data;
            if (fwAdItemViewModel2 == null) {
                hasViewModel = false;
            }
            if (hasViewModel) {
                ActionListener actionListener2 = fwAdItemViewModel2.actionListener;
                if (actionListener2 != null) {
                    SnippetFwAdItemData snippetFwAdItemData2 = fwAdItemViewModel2.itemData;
                    actionListener2.onAction(snippetFwAdItemData2 != null ? snippetFwAdItemData2.getKey() : null);
                }
            }
        }
    }

    @Override
    public void setData(FwAdItemViewModel fwAdItemViewModel) {
        // Observes the new model in slot 0 so that its property changes reach onFieldChange.
        updateRegistration(0, fwAdItemViewModel);
        this.data = fwAdItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    public final boolean onVariableChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FwAdItemViewModel fwAdItemViewModel = this.data;
        int imageHeight = 0;
        ZTextData zTextData = null;
        // Masks bits 1 and 2, so either a model change or a full rebind refreshes every
        // data-driven view.
        long dataFlags = flags & 3;
        String imageUrl;
        int imageWidth;
        String actionText;
        if (dataFlags != 0 && fwAdItemViewModel != null) {
            SnippetFwAdItemData snippetFwAdItemData = fwAdItemViewModel.itemData;
            imageUrl = snippetFwAdItemData != null ? snippetFwAdItemData.getImageUrl() : null;
            SnippetFwAdItemData snippetFwAdItemData2 = fwAdItemViewModel.itemData;
            zTextData = snippetFwAdItemData2 != null ? snippetFwAdItemData2.getDescription() : null;
            // The image is sized as 300 by 126 parts of a 360-wide screen. For example, a 1080
            // pixel screen gives height 378 and width 900. Integer division truncates, so a 1000
            // pixel screen gives 350 and 833.
            imageHeight = (ViewUtils.getScreenWidth() * 126) / 360;
            imageWidth = (ViewUtils.getScreenWidth() * 300) / 360;
            SnippetFwAdItemData snippetFwAdItemData3 = fwAdItemViewModel.itemData;
            actionText = snippetFwAdItemData3 != null ? snippetFwAdItemData3.getActionText() : null;
        } else {
            // With no model, the views are still bound whenever dataFlags is set: null texts and
            // image URL, and a height and width of 0.
            actionText = null;
            imageUrl = null;
            imageWidth = 0;
        }
        if (dataFlags != 0) {
            // titleView receives the item's description, not a separate title.
            ViewBindings.setTextData(this.titleView, zTextData);
            ImageUtils.loadImage(this.imageView, imageUrl);
            ViewBindings.setHeight(this.imageView, imageHeight);
            ViewBindings.setWidth(this.imageView, imageWidth);
            TextViewBindingAdapter.setText(this.button, actionText);
        }
        // The listeners are final, so they are attached only on a full rebind, after construction
        // or after invalidateAll.
        if ((flags & 2) != 0) {
            this.button.setOnClickListener(this.mCallback2);
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes the mask 3 check, so a full rebind also reloads all model
            // data.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        FwAdItemViewModel fwAdItemViewModel = (FwAdItemViewModel) object;
        return onVariableChange(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 832 matches the id setData announces; any other id returns false and changes nothing.
        if (832 != variableId) {
            return false;
        }
        setData((FwAdItemViewModel) variable);
        return true;
    }
}
