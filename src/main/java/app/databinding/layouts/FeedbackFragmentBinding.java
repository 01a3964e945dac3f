/*
 * Keeps a feedback input screen in step with a SearchViewModel2: the text field gets the model's
 * query watcher, the right button's enabled state follows the searchEnabled LiveData, and the
 * overlay view is fed from the overlayData LiveData. Observed changes reach onFieldChange, which
 * sets bits in mDirtyFlags, and requestRebind leads to executeBindings, which takes those bits and
 * updates only the views whose inputs changed. A tap on the right button goes through mCallback1
 * into _internalCallbackOnClick, which either hands the query back or submits it.
 */
package app.databinding.layouts;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.IdResources;
import app.ui.zalvorix.ViewHelper;
import app.search.SearchViewModel2;
import app.ui.listeners.ClickListener;

import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

public class FeedbackFragmentBinding extends OverlayBaseBinding implements ClickListener.ItemClickCallback {

    /**
     * Maps the page_header id to slot 4 of the bindings array, so mapBindings collects that view
     * although it has no binding expressions; the constructor passes slot 4 to the superclass as a
     * text view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.page_header, 4);
    }
    // views
    public final android.widget.FrameLayout frame;
    public final com.zomato.ui.lib.molecules.ZTextInputField input;
    public final com.zomato.ui.lib.atom.ZButton inputRight;
    public final com.zomato.ui.android.overlay.CyraVio overlay;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public FeedbackFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Five view slots: 0 to 3 are the bound views set below and 4 is the id-only header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FeedbackFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one each for the view model (0), overlayData (1) and searchEnabled
        // (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.zomato.ui.lib.atom.ZTextView) bindings[4]
            );
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.input = (com.zomato.ui.lib.molecules.ZTextInputField) bindings[1];
        this.input.setTag(null);
        this.inputRight = (com.zomato.ui.lib.atom.ZButton) bindings[2];
        this.inputRight.setTag(null);
        this.overlay = (com.zomato.ui.android.overlay.CyraVio) bindings[3];
        this.overlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the initial-bind bit 0x8; the field starts at all ones, but this
                // call from the constructor overwrites it, and every apply mask in executeBindings
                // includes 0x8, so the first pass sets every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not handled here.
        if (151 == variableId) {
            setViewModel((SearchViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel2 ViewModel) {
        // Registers the model as observable local field 0, so its property changes reach
        // onFieldChange case 0 and set bit 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                SearchViewModel2 viewModel = (SearchViewModel2) object;
                return onChangeViewModel(fieldId);
            }
            case 1 : {
                MutableLiveData<?> viewModelOverlayData = (MutableLiveData<?>) object;
                return onChangeViewModelAndOverlayData(fieldId);
            }
            case 2 : {
                MutableLiveData<?> viewModelSearchEnabled = (MutableLiveData<?>) object;
                return onChangeViewModelAndSearchEnabled(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAndOverlayData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAndSearchEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.search.SearchViewModel2 viewModel = mViewModel;
        TextWatcher viewModelQueryWatcher = null;
        CyraVioData viewModelOverlayDataValue = null;
        boolean viewModelSearchEnabledValue = false;

        // Each inner mask adds the model bit 0x1 and the initial-bind bit 0x8 to a field's own
        // bit, e.g. 0xb = 0x8 | 0x2 | 0x1 for overlayData, so a new model or the first bind
        // re-reads every value.
        if ((dirtyFlags & 0xfL) != 0) {
                // read viewModel.queryWatcher
                viewModelQueryWatcher = ((dirtyFlags & 0x9L) != 0 && viewModel != null) ? viewModel.getQueryWatcher() : null;

                if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel.overlayData
                    LiveData<CyraVioData> viewModelOverlayData = viewModel != null ? viewModel.overlayData : null;
                    // Moves observation to the current model's overlayData, or drops it when the
                    // model is null, so later values arrive at onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelOverlayData);
                    if (viewModelOverlayData != null) {
                        viewModelOverlayDataValue = viewModelOverlayData.getValue();
                    }
                }

                if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.searchEnabled
                    LiveData<Boolean> viewModelSearchEnabled = viewModel != null ? viewModel.getSearchEnabled() : null;
                    updateLiveDataRegistration(2, viewModelSearchEnabled);
                    // safeUnbox turns a null or unset Boolean into false, so the right button
                    // stays disabled until searchEnabled holds true.
                    viewModelSearchEnabledValue = ViewDataBinding.safeUnbox(viewModelSearchEnabled != null ? viewModelSearchEnabled.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // One-time setup on the initial bind only: the input is capped at 8 lines and the
            // right button gets its click listener.
            this.input.setMaxLines(8);
            this.inputRight.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewHelper.bindTextWatcher(this.input, viewModelQueryWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.inputRight.setEnabled(viewModelSearchEnabledValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null model or an unset overlayData passes null to applyItem.
            CyraVio.applyItem(this.overlay, viewModelOverlayDataValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.search.SearchViewModel2 viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no model set does nothing.
        if (viewModelJavaLangObjectNull) {
            // A screen opened for a result (autoSearch) hands the query back through subtitleData instead of submitting it
            // through the repository.
            if (viewModel.getAutoSearch()) {
                viewModel.getSubtitleData().setValue(viewModel.getQuery());
            } else {
                viewModel.getRepository().submitMessage(viewModel.getQuery(), null, viewModel.getInitialQuery());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.overlayData
        flag 2 (0x4L): viewModel.searchEnabled
        flag 3 (0x8L): initial bind
    flag mapping end*/
}
