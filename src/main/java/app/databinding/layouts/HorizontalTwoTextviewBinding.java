/*
 * Binds a two-text snippet row. The item view model is observed as local field 0, and each pass
 * copies its SnippetHorizontalTwoTextData into the title view (left text) and the subtitle view
 * (right text). setItem, setViewModel and setVariable with id 151 all take one path: register,
 * store, set 0x1, notify property 151 and request a rebind. When the view model or its data is
 * null, the views keep what they last showed.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.tonguestun.faworderingsdk.viewrender.snippethorizontaltextlist.SnippetHorizontalTwoTextData;
import com.zomato.ui.lib.atom.ZTextView;

import app.databinding.IdResources;
import app.databinding.LayoutResources;
import app.ui.binding.ViewBindings;
import app.ui.zalvorix.ViewHelper;
import snippet.horizontaltext.render.HorizontalTwoTextViewModel;

/**
 * Binds SnippetHorizontalTwoTextData onto horizontal_two_textview: the left and right texts, each
 * with its layout config where the data gives one.
 * Dirty bits: 1 the view model (set or changed), 2 a full rebind.
 */
public class HorizontalTwoTextviewBinding extends HorizontalTwoTextBinding {

    /**
     * Id-only slots for the two text views; the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdResources.title_text, 1);
        sViewsWithIds.put(IdResources.subtitle_text, 2);
    }

    private long mDirtyFlags = -1L;

    public HorizontalTwoTextviewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HorizontalTwoTextviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which holds the item view model.
        super(bindingComponent, root, 1, (ZTextView) bindings[1], (ZTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This inflates through the data binding mapper with the default component. The result is
     * typed by inference, so the mapper has to build this class for horizontal_two_textview or the
     * cast fails.
     */
    public static HorizontalTwoTextviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.horizontal_two_textview, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public HorizontalTwoTextViewModel getViewModel() {
        return itemViewModel;
    }

    public void setViewModel(HorizontalTwoTextViewModel viewModel) {
        // setViewModel is only another name for setItem and shares its registration and flags.
        setItem(viewModel);
    }

    @Override
    public void setItem(HorizontalTwoTextViewModel item) {
        // Registering before storing moves the listener from the old view model to the new one; a
        // null drops it.
        updateRegistration(0, item);
        this.itemViewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells listeners on this binding that variable 151 changed. 151 is the same id that
        // setVariable accepts.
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
            setItem((HorizontalTwoTextViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) on the view model counts; changes to specific
        // properties are ignored.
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
            mDirtyFlags = 0;
        }
        // Every setter and invalidateAll set a bit inside 0x3, so this returns only when nothing
        // is pending.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        HorizontalTwoTextViewModel viewModel = this.itemViewModel;
        SnippetHorizontalTwoTextData data = viewModel != null ? viewModel.getItem() : null;
        // Returning here leaves the earlier texts and layout in place rather than clearing them.
        if (data == null) {
            return;
        }
        ViewHelper.bindTextData(this.titleText, data.getLeftTextData());
        ViewHelper.bindTextData(this.subtitleText, data.getRightTextData());
        // A layout config is applied only when present; otherwise the view keeps the layout it had
        // before.
        if (data.getLeftLayoutConfigData() != null) {
            ViewBindings.applyLayoutConfig(this.titleText, data.getLeftLayoutConfigData());
        }
        if (data.getRightLayoutConfigData() != null) {
            ViewBindings.applyLayoutConfig(this.subtitleText, data.getRightLayoutConfigData());
        }
    }
}
