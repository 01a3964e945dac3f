/*
 * Wraps the tag layout's two views and keeps a dirty-bit word, guarded by the binding's lock, that
 * records what must be redrawn. setViewModel, invalidateAll and onFieldChange only set bits and
 * request a rebind. The framework then calls executeBindings, which reads and clears the bits in
 * one locked step and pushes the view model's current tag data and listener onto the text view.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.LayoutResources;
import app.tag.TagClickListener;
import app.tag.TagViewModel;
import app.ui.zalvorix.ViewHelper;
import com.library.tonguestun.faworderingsdk.viewrender.ztag.FwTagData;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Binds a TagViewModel's FwTagData onto layout_faw_tag: the tag shows the data's text, and a tap
 * hands the tag's field key and text to the view model's listener.
 * Dirty bits: 1 the variable (set or changed), 2 a full rebind.
 */
public class LayoutFawTagBinding extends ViewDataBinding {

    public final ZTextView tag;
    private TagViewModel mViewModel;

    /**
     * Starts with every bit set, so a pass that runs before invalidateAll still clears the mask
     * check; the constructor then replaces the word with 2.
     */
    private long mDirtyFlags = -1L;

    public LayoutFawTagBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 views, slot 0 the root and slot 1 the tag text, with no include
        // or id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutFawTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, observes the view model for property changes.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.tag = (ZTextView) bindings[1];
        this.tag.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds the tag even before any view model is
        // set.
        invalidateAll();
    }

    public static LayoutFawTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_faw_tag, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public TagViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(TagViewModel value) {
        // Moves the slot 0 observation from the old view model to the new one; a null value only
        // drops the old observation.
        updateRegistration(0, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's listeners that variable id 151 changed, then schedules a rebind.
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
            setViewModel((TagViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 of slot 0 counts; any other property id returns false and triggers no
        // rebind.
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
            // Reading and clearing in one locked step means a change made during binding sets
            // fresh bits and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        TagViewModel viewModel = this.mViewModel;
        // getValue reads the LiveData once at bind time; the binding registers no observer on it,
        // so a later value reaches the view only when something else triggers a rebind.
        FwTagData data = viewModel != null ? viewModel.getTagData().getValue() : null;
        TagClickListener listener = viewModel != null ? viewModel.getListener() : null;
        // With no data, the click listener is removed so taps do nothing; the text keeps whatever
        // was last bound.
        if (data == null) {
            this.tag.setOnClickListener(null);
            return;
        }
        ViewHelper.bindTextData(this.tag, data.getTagData());
        // The lambda captures this pass's data, so a tap reports the key and text bound here; a
        // null text is passed on as null, otherwise its toString is passed.
        this.tag.setOnClickListener(listener == null ? null
                : v -> listener.onTagSelected(data.getFiledKey(),
                        data.getTagData().getText() == null ? null : data.getTagData().getText().toString()));
    }
}
