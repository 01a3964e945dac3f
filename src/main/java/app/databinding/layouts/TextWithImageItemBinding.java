/*
 * Binds a text-with-image view model onto a rounded image and a title. setViewModel and
 * setVariable register the model in slot 0 and set bit 1, and invalidateAll sets bit 2 at the end
 * of construction. executeBindings runs when either bit is set and does nothing without a model or
 * item. Otherwise it loads or hides the image and applies the title, background and padding from
 * the item data.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.LayoutResources;
import app.lib.ui.kit.common.image.ImageUtils;
import app.ui.zalvorix.ViewHelper;
import com.library.tonguestun.faworderingsdk.viewrender.snippetimagetext.SnippetImageTextData;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;
import snippet.textwithimage.render.TextWithImageViewModel;

/**
 * Binds SnippetImageTextData onto text_with_image_item: the image (hidden without a url), the
 * title, and the row's background and padding where the data gives them.
 * Dirty bits: 1 the variable (set or changed), 2 a full rebind.
 */
public class TextWithImageItemBinding extends ViewDataBinding {

    public final ZRoundedImageView image;
    public final ZTextView title;
    /**
     * Null until setViewModel is called; a null model makes executeBindings return before touching
     * any view.
     */
    private TextWithImageViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public TextWithImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, image 1, title 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextWithImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.image = (ZRoundedImageView) bindings[1];
        this.image.setTag(null);
        this.title = (ZTextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static TextWithImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.text_with_image_item, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public TextWithImageViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(TextWithImageViewModel value) {
        // Registering in slot 0 drops the listener on any earlier model, so only the current
        // model's changes trigger rebinds.
        updateRegistration(0, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed; the id is the one setVariable
        // accepts.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, meaning this layout has no such variable.
        if (151 == variableId) {
            setViewModel((TextWithImageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 1; other field ids return false and
        // cause no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change during the bind sets
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the
            // first pass runs even before a model is set.
            return;
        }
        TextWithImageViewModel viewModel = this.mViewModel;
        SnippetImageTextData data = viewModel != null ? viewModel.getItem() : null;
        if (data == null) {
            return;
        }
        ImageUtils.loadImageOrHide(this.image, data.getImageUrl());
        ViewHelper.bindTextData(this.title, data.getTitle());
        // A null background keeps the previous one instead of clearing it, so a reused row can
        // still show an earlier item's background.
        if (data.getBackground() != null) {
            getRoot().setBackground(data.getBackground());
        }
        ViewHelper.applyPadding(getRoot(), data.getPadding());
    }
}
