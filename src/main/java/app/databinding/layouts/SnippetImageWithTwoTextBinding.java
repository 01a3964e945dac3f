/*
 * Renders a row with a status icon, a title and a subtitle from the SnippetImageWithTwoTextData of
 * an ImageWithTwoTextViewModel. setViewModel, which setVariable also reaches with id 151, observes
 * the model at slot 0 and marks bit 1. executeBindings reads the data once, then binds the icon,
 * both texts with their gravities, and the root's background, padding and margins. Without data
 * the pass returns before it touches any view.
 */
package app.databinding.layouts;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.tonguestun.faworderingsdk.viewrender.snippetimagewithtwotext.SnippetImageWithTwoTextData;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

import app.databinding.LayoutResources;
import app.lib.ui.kit.common.image.ImageUtils;
import app.ui.zalvorix.ViewHelper;
import snippet.imagewithtwotext.render.ImageWithTwoTextViewModel;

/**
 * Binds SnippetImageWithTwoTextData onto snippet_image_with_two_text: the status icon (hidden
 * without a url), title and subtitle with their gravities, and the row's background, padding and
 * margins where the data gives them.
 * Dirty bits: 1 the view model (set or changed), 2 a full rebind.
 */
public class SnippetImageWithTwoTextBinding extends ViewDataBinding {

    public final ZRoundedImageView image;
    public final ZTextView title;
    public final ZTextView subtitle;

    protected ImageWithTwoTextViewModel mViewModel;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public SnippetImageWithTwoTextBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then the image, the title and the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SnippetImageWithTwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.image = (ZRoundedImageView) bindings[1];
        this.image.setTag(null);
        this.title = (ZTextView) bindings[2];
        this.title.setTag(null);
        this.subtitle = (ZTextView) bindings[3];
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SnippetImageWithTwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_image_with_two_text, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public ImageWithTwoTextViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ImageWithTwoTextViewModel viewModel) {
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
            setViewModel((ImageWithTwoTextViewModel) variable);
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
        // Mask 3: a model change or a full pass. For example, both pending gives 3, and the pass
        // runs.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        ImageWithTwoTextViewModel viewModel = this.mViewModel;
        SnippetImageWithTwoTextData data = viewModel != null ? viewModel.getItemData() : null;
        // A missing model or missing data leaves every view as the previous bind set it.
        if (data == null) {
            return;
        }
        // A missing status icon url hides the image.
        ImageUtils.loadImageOrHide(this.image, data.getStatusIconUrl());
        ViewHelper.bindTextData(this.title, data.getTitle());
        // Gravity is set from the data on every pass, after the title text has been bound.
        this.title.setGravity(data.getTitleGravity());
        ViewHelper.bindTextData(this.subtitle, data.getSubTitle());
        // The subtitle takes its own gravity from the data, separate from the title's.
        this.subtitle.setGravity(data.getSubTitleGravity());
        Drawable background = data.getBackground();
        // Only a non-null background is applied. A null one leaves the root's current background
        // in place.
        if (background != null) {
            getRoot().setBackground(background);
        }
        // Padding and then margins are applied to the root on every pass that reaches here, with
        // whatever values the data holds.
        ViewHelper.applyPadding(getRoot(), data.getPadding());
        ViewHelper.applyMargins(getRoot(), data.getMargin());
    }
}
