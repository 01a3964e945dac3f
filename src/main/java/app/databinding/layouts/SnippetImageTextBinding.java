/*
 * Renders an image-and-title row from the SnippetImageTextData of an ImageTextViewModel.
 * setViewModel, which setVariable also reaches with id 151, observes the model at slot 0 and marks
 * bit 1. executeBindings reads the data once and binds the image, the title, the root background
 * and the root padding, in that order. Without data the pass stops before it touches any view.
 */
package app.databinding.layouts;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.tonguestun.faworderingsdk.viewrender.snippetimagetext.SnippetImageTextData;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

import app.databinding.LayoutResources;
import app.lib.ui.kit.common.image.ImageUtils;
import app.ui.zalvorix.ViewHelper;
import snippet.imagetext.render.ImageTextViewModel;

/**
 * Binds SnippetImageTextData onto snippet_image_text (ImageTextRenderer's rows): the image (hidden
 * without a url), the title, and the row's background and padding where the data gives them.
 * Dirty bits: 1 the view model (set or changed), 2 a full rebind.
 */
public class SnippetImageTextBinding extends ViewDataBinding {

    public final ZRoundedImageView image;
    public final ZTextView title;

    protected ImageTextViewModel mViewModel;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public SnippetImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SnippetImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.image = (ZRoundedImageView) bindings[1];
        this.image.setTag(null);
        this.title = (ZTextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SnippetImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_image_text, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public ImageTextViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ImageTextViewModel viewModel) {
        // Observes the new model at slot 0, so its whole-object changes reach onFieldChange. A
        // null model unregisters the slot.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 151 is the same variable id that setVariable accepts.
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
        if (151 == variableId) {
            setViewModel((ImageTextViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 1. Single-property notifications
        // return false.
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
            // Snapshot and clear happen under the lock, so a change during the pass sets fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        // Mask 3: a model change or a full pass. For example, setViewModel before the first pass
        // gives 2|1 = 3.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        ImageTextViewModel viewModel = this.mViewModel;
        SnippetImageTextData data = viewModel != null ? viewModel.getItemData() : null;
        // A missing model or missing data leaves every view as the previous bind set it.
        if (data == null) {
            return;
        }
        // A missing url hides the image instead of leaving an old one showing.
        ImageUtils.loadImageOrHide(this.image, data.getImageUrl());
        ViewHelper.bindTextData(this.title, data.getTitle());
        Drawable background = data.getBackground();
        if (background != null) {
            // A background from the data replaces the root's current one.
            getRoot().setBackground(background);
        } else {
            // Clears any background an earlier item set, so data without a background shows none.
            getRoot().setBackground(null);
        }
        // Padding is applied to the root on every pass that reaches this point.
        ViewHelper.applyPadding(getRoot(), data.getPadding());
    }
}
