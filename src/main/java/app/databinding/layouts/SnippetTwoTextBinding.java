/*
 * Binds a two-text view model onto a title and a subtitle, applying each one's gravity. Where the
 * data provides them, it also sets a background and padding on the root. setViewModel overrides
 * the superclass setter: it registers the model in slot 0, stores it in the inherited viewModel
 * field and sets dirty bit 1, while invalidateAll sets bit 2. executeBindings reads the inherited
 * field and registers it again. It binds nothing when the model or its item data is missing.
 */
package app.databinding.layouts;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.tonguestun.faworderingsdk.viewrender.snippettwotext.SnippetTwoTextData;
import com.zomato.ui.lib.atom.ZTextView;

import app.databinding.LayoutResources;
import app.ui.zalvorix.ViewHelper;
import snippet.twotext.render.TwoTextViewModel;

/**
 * Binds SnippetTwoTextData onto snippet_two_text: title and subtitle with their gravities, and the
 * row's background and padding where the data gives them.
 * Dirty bits: 1 the view model (set or changed), 2 a full rebind. The view model may also be put
 * straight into the viewModel field, so each pass registers the one it reads.
 */
public class SnippetTwoTextBinding extends FooterBinding {

    public final ZTextView title;
    public final ZTextView subtitle;

    private long mDirtyFlags = -1L;

    public SnippetTwoTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, title 1, subtitle 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SnippetTwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which the view model uses.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.title = (ZTextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (ZTextView) bindings[2];
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SnippetTwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_two_text, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void setViewModel(TwoTextViewModel viewModel) {
        // Registering in slot 0 drops the listener on any earlier model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
            setViewModel((TwoTextViewModel) variable);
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
            // The flags are taken and cleared under the lock, so a change during the bind sets
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        TwoTextViewModel viewModel = this.viewModel;
        // Registering again makes a model written straight into the inherited field observed too.
        // For a model setViewModel already registered, this is the same object, so the
        // registration stays as it is.
        updateRegistration(0, viewModel);
        SnippetTwoTextData data = viewModel != null ? viewModel.getItemData() : null;
        if (data == null) {
            return;
        }
        ViewHelper.bindTextData(this.title, data.getTitle());
        // Gravity is set from the data on every pass, so a reused row never keeps an earlier
        // item's alignment.
        this.title.setGravity(data.getTitleGravity());
        ViewHelper.bindTextData(this.subtitle, data.getSubTitle());
        this.subtitle.setGravity(data.getSubTitleGravity());
        Drawable background = data.getBackground();
        // A null background leaves the previous one in place rather than clearing it, so a reused
        // row can still show an earlier item's background.
        if (background != null) {
            getRoot().setBackground(background);
        }
        ViewHelper.applyPadding(getRoot(), data.getPadding());
    }
}
