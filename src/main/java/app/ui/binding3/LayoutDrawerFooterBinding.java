/*
 * Binds a drawer footer, a LinearLayout holding two ZTextViews, to a DrawerViewContract view
 * model. setViewModel, or a change in any of the model's seven LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes those bits and re-reads and
 * re-registers only the LiveData whose bits are set. It pushes text, start icon, icon tint and
 * visibility to the two text views. Taps reach onFirstActionClicked or onSecondActionClicked
 * through the two ClickForwarder listeners and _internalCallbackOnClick, and every method here
 * reads or changes mDirtyFlags only under this object's lock.
 */
package app.ui.binding3;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.drawer.viewmodel.DrawerViewContract;
import app.view.click.ClickForwarder;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

public class LayoutDrawerFooterBinding extends PlainVmBinding implements ClickForwarder.Callback {

    /**
     * Both listeners are created once in the constructor. The number given to each ClickForwarder
     * is the source id that picks the case in _internalCallbackOnClick: 1 for the title view and 2
     * for the subtitle view.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    /**
     * The views come from the mapBindings array by index: 0 is the root, 1 is the title view
     * (primary text, icon and colour) and 2 is the subtitle view (secondary text, icon, colour and
     * visibility).
     */
    public final LinearLayout mboundView0;
    public final ZTextView mboundView1;
    public final ZTextView mboundView2;

    public LayoutDrawerFooterBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 passed up matches the seven local field ids, 0 to 6, under which executeBindings
        // registers LiveData and on which onFieldChange dispatches.
        super(bindingComponent, root, 7);
        // mapBindings gathers the 3 bound views into an array in the index order the casts below
        // expect, and each view's tag is then set to null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ZTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ZTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickForwarder(this, 1);
        // The second forwarder uses source id 2, so a tap on the subtitle view reaches the second
        // case of _internalCallbackOnClick.
        mCallback6 = new ClickForwarder(this, 2);
        // Calling invalidateAll last means the first executeBindings sees bit 0x100. That bit is
        // the only path that attaches the click listeners, and because every mask in
        // executeBindings includes it, all seven values are read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x100 instead of OR-ing it drops any pending bits, which loses nothing because
        // every mask tested in executeBindings contains 0x100.
        synchronized (this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setViewModel, LiveData change or invalidateAll until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 832 is the only variable id this binding accepts. Any other id leaves all state
        // unchanged and returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (832 == variableId) {
            setViewModel((DrawerViewContract) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DrawerViewContract ViewModel) {
        // Only the reference is stored here; its LiveData are registered later in executeBindings.
        // Bit 0x80 is part of every per-value mask, so the next pass re-reads all seven values
        // from the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so case
        // n is the nth LiveData, running from 0 (subtitle colour) to 6 (subtitle text). The result
        // tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed(fieldId);
            case 1 :
                return onLiveData1Changed(fieldId);
            case 2 :
                return onLiveData2Changed(fieldId);
            case 3 :
                return onLiveData3Changed(fieldId);
            case 4 :
                return onLiveData4Changed(fieldId);
            case 5 :
                return onLiveData5Changed(fieldId);
            case 6 :
                return onLiveData6Changed(fieldId);
        }
        return false;
    }
    public final boolean onLiveData0Changed(int fieldId) {
        // Only fieldId 0 counts as a change. It marks bit 0x1, so the next executeBindings
        // re-reads just the subtitle colour through mask 0x181. Any other field id returns false
        // and marks nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData1Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData2Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData3Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData4Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData5Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each of these seven handlers sets bit 1 << n for local field n; for n = 6 that is 0x40, the
     * subtitle text, which mask 0x1c0 picks up in executeBindings.
     */
    public final boolean onLiveData6Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawerViewContract viewModel = this.viewModel;
        Integer viewModelSubtitleColorGetValue;
        boolean viewModelSubtitleColorIsNull;
        String viewModelSubtitleIconGetValue;
        Integer viewModelTitleColorGetValue;
        boolean viewModelTitleColorIsNull;
        String viewModelTitleIconGetValue;
        int viewModelSubtitleVisibilityGetValueSafeUnbox;
        String viewModelTitleTextGetValue;
        String viewModelSubtitleTextGetValue;

        // 0x1ff covers every bit from 0x1 through 0x100. When none of them is set, the else branch
        // gives every local a neutral default and no setter below runs.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: a change to the subtitle colour alone sets 0x1, so 0x181 is non-zero here
            // while the other six masks are zero, and those six values are neither read nor
            // re-registered.
            long subtitleColorFlags = dirtyFlags & 0x181L;
            if (subtitleColorFlags != 0) {
                LiveData<Integer> viewModelSubtitleColor = null;
                if (viewModel != null) {
                    // read viewModel.subtitleColor
                    viewModelSubtitleColor = viewModel.getSecondaryIconColor();
                }
                // Re-registering under id 0 moves the observer to whatever LiveData the view model
                // returns now, or to none when there is no view model, so later changes reach
                // onLiveData0Changed.
                updateLiveDataRegistration(0, viewModelSubtitleColor);
                viewModelSubtitleColorGetValue = null;
                if (viewModelSubtitleColor != null) {
                    // read viewModel.subtitleColor.getValue()
                    viewModelSubtitleColorGetValue = viewModelSubtitleColor.getValue();
                }
                // The null test is kept apart because the colour is unboxed further down, where a
                // null value takes the resource colour instead of intValue().
                viewModelSubtitleColorIsNull = viewModelSubtitleColorGetValue == null;
                if (subtitleColorFlags != 0) {
                    if (viewModelSubtitleColorIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            } else {
                // These defaults never reach the view, because the tint setter for the subtitle is
                // guarded by the same 0x181 mask.
                viewModelSubtitleColorGetValue = null;
                viewModelSubtitleColorIsNull = false;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> viewModelSubtitleIcon = null;
                if (viewModel != null) {
                    // read viewModel.subtitleIcon
                    viewModelSubtitleIcon = viewModel.getSecondaryIconCode();
                }
                updateLiveDataRegistration(1, viewModelSubtitleIcon);
                viewModelSubtitleIconGetValue = null;
                if (viewModelSubtitleIcon != null) {
                    // read viewModel.subtitleIcon.getValue()
                    viewModelSubtitleIconGetValue = viewModelSubtitleIcon.getValue();
                }
            } else {
                viewModelSubtitleIconGetValue = null;
            }
            // The title colour follows the same pattern as the subtitle colour, triggered by bit
            // 0x4, a new view model or invalidateAll.
            long titleColorFlags = dirtyFlags & 0x184L;
            if (titleColorFlags != 0) {
                LiveData<Integer> viewModelTitleColor = null;
                if (viewModel != null) {
                    // read viewModel.titleColor
                    viewModelTitleColor = viewModel.getPrimaryIconColor();
                }
                updateLiveDataRegistration(2, viewModelTitleColor);
                viewModelTitleColorGetValue = null;
                if (viewModelTitleColor != null) {
                    // read viewModel.titleColor.getValue()
                    viewModelTitleColorGetValue = viewModelTitleColor.getValue();
                }
                viewModelTitleColorIsNull = viewModelTitleColorGetValue == null;
                if (titleColorFlags != 0) {
                    if (viewModelTitleColorIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            } else {
                viewModelTitleColorGetValue = null;
                viewModelTitleColorIsNull = false;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<String> viewModelTitleIcon = null;
                if (viewModel != null) {
                    // read viewModel.titleIcon
                    viewModelTitleIcon = viewModel.getPrimaryIconCode();
                }
                updateLiveDataRegistration(3, viewModelTitleIcon);
                viewModelTitleIconGetValue = null;
                if (viewModelTitleIcon != null) {
                    // read viewModel.titleIcon.getValue()
                    viewModelTitleIconGetValue = viewModelTitleIcon.getValue();
                }
            } else {
                viewModelTitleIconGetValue = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Integer> viewModelSubtitleVisibility = null;
                if (viewModel != null) {
                    // read viewModel.subtitleVisibility
                    viewModelSubtitleVisibility = viewModel.getSecondaryActionVisibility();
                }
                // Registered under id 4, so a visibility change marks 0x10 and mask 0x190 alone
                // selects this value on the next pass.
                updateLiveDataRegistration(4, viewModelSubtitleVisibility);
                // read safeUnbox(viewModel.subtitleVisibility.getValue())
                viewModelSubtitleVisibilityGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelSubtitleVisibility != null ? viewModelSubtitleVisibility.getValue() : null);
            } else {
                // Example: if only the subtitle text changed (0x40), this stays 0, but the
                // visibility setter is skipped because 0x190 is zero.
                viewModelSubtitleVisibilityGetValueSafeUnbox = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> viewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getPrimaryTitle();
                }
                updateLiveDataRegistration(5, viewModelTitleText);
                viewModelTitleTextGetValue = null;
                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
            } else {
                viewModelTitleTextGetValue = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<String> viewModelSubtitleText = null;
                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSecondaryTitle();
                }
                updateLiveDataRegistration(6, viewModelSubtitleText);
                viewModelSubtitleTextGetValue = null;
                if (viewModelSubtitleText != null) {
                    // read viewModel.subtitleText.getValue()
                    viewModelSubtitleTextGetValue = viewModelSubtitleText.getValue();
                }
            } else {
                viewModelSubtitleTextGetValue = null;
            }
        } else {
            viewModelSubtitleTextGetValue = null;
            viewModelSubtitleColorGetValue = null;
            viewModelSubtitleColorIsNull = false;
            viewModelSubtitleIconGetValue = null;
            viewModelTitleColorGetValue = null;
            viewModelTitleIconGetValue = null;
            viewModelSubtitleVisibilityGetValueSafeUnbox = 0;
            viewModelTitleTextGetValue = null;
            viewModelTitleColorIsNull = false;
        }
        // a missing color falls back to sushi_red_500
        long titleColorFlags = dirtyFlags & 0x184L;
        // This is computed only when the title colour is dirty; otherwise 0 is never applied
        // because the tint setter uses the same mask. A present value such as 0xFF00FF00 is used
        // as it is.
        int viewModelTitleColorInt = titleColorFlags != 0 ? viewModelTitleColorIsNull ? getColorFromResource(this.mboundView1, R.color.sushi_red_500) : viewModelTitleColorGetValue.intValue()
                : 0;
        long subtitleColorFlags = dirtyFlags & 0x181L;
        int viewModelSubtitleColorInt = subtitleColorFlags != 0 ? viewModelSubtitleColorIsNull ? getColorFromResource(this.mboundView2, R.color.sushi_red_500) : viewModelSubtitleColorGetValue.intValue()
                : 0;
        // Listeners are attached only on a pass that follows invalidateAll, not on each view model
        // or LiveData change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextGetValue);
        }
        // TextView.setCompoundDrawableTintList exists only from API 23, so on older devices the
        // icon keeps its own colours.
        if (titleColorFlags != 0 && getBuildSdkInt() >= 23) {
                this.mboundView1.setCompoundDrawableTintList(ColorStateList.valueOf(viewModelTitleColorInt));
        }
        if((dirtyFlags & 0x188L) != 0) {
                // The icon string from the view model goes to the ZTextView's own
                // setTextDrawableStart, and it is null when there is no view model or LiveData.
                this.mboundView1.setTextDrawableStart(viewModelTitleIconGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleTextGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The value comes from safeUnbox, so a missing LiveData or a null value gives 0, which
            // the view takes as View.VISIBLE.
            this.mboundView2.setVisibility(viewModelSubtitleVisibilityGetValueSafeUnbox);
        }
        if (subtitleColorFlags != 0 && getBuildSdkInt() >= 23) {
                this.mboundView2.setCompoundDrawableTintList(ColorStateList.valueOf(viewModelSubtitleColorInt));
        }
        if((dirtyFlags & 0x182L) != 0) {
                // The subtitle icon is set last and only when bit 0x2, 0x80 or 0x100 is set,
                // through mask 0x182.
                this.mboundView2.setTextDrawableStart(viewModelSubtitleIconGetValue);
        }
    }

    /**
     * Receives the source ids given to the two ClickForwarder listeners. Id 1 calls
     * onFirstActionClicked and id 2 calls onSecondActionClicked; any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // viewModel
            DrawerViewContract viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A tap made before any view model is set is ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onFirstActionClicked();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // viewModel
            DrawerViewContract viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onSecondActionClicked();
            }
            break;
        }
        }
    }
    /**
     * The field starts with every bit set; the constructor's invalidateAll then replaces that with
     * 0x100.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: viewModel.subtitleColor
        0x2L: viewModel.subtitleIcon
        0x4L: viewModel.titleColor
        0x8L: viewModel.titleIcon
        0x10L: viewModel.subtitleVisibility
        0x20L: viewModel.titleText
        0x40L: viewModel.subtitleText
        0x80L: viewModel
        0x100L: everything (invalidateAll)
        0x200L / 0x400L: titleColor present / missing
        0x800L / 0x1000L: subtitleColor present / missing
    */
}
