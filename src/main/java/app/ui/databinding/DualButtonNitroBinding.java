/*
 * Binds a button view model to a layout made of a title text and two buttons, and fills in default
 * button texts from string resources when the model leaves them empty. setModel and
 * setDirtyForField record each change as a bit in dirtyFlags, and invalidateAll sets a separate
 * full-refresh bit. executeBindings later takes and clears those bits and writes only the affected
 * views. Bit 1 marks a new model, bits 2, 4 and 8 mark the title and the two click listeners, and
 * bit 16 forces every view to be written.
 */
package app.ui.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.StringRes;
import app.button.ButtonViewModel;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import app.resources3.ResourceUtils;

public class DualButtonNitroBinding extends DualButtonBinding {
    /**
     * Pending-change bits, guarded by this object's lock. 1 means a new model or a whole-model
     * change, 2 the title property, 4 the first listener property, 8 the second listener property
     * and 16 a full refresh.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final NitroTextView titleView;

    /**
     * Fills four slots from the inflated tree: 0 is the root layout, 1 the title text, and 2 and 3
     * the two buttons, matching the casts in the constructor.
     */
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
    }

    public DualButtonNitroBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private DualButtonNitroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ZUKButton) bindings[2], (ZUKButton) bindings[3]);
        // invalidateAll at the end of the constructor replaces this -1 with bit 16 alone, so the
        // first pass writes every view.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (NitroTextView) bindings[1];
        this.titleView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(ButtonViewModel model) {
        // Registers the model in observer slot 0, so its property changes come back through
        // onFieldChange with localFieldId 0; any earlier model in that slot is replaced.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // Every mask in executeBindings includes bit 1, so a new model makes the next pass
            // re-read all model-derived values.
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners of this binding that variable 835 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any partial bits, which loses nothing because bit
            // 16 is in every mask.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 835 is handled; any other id returns false. The value is cast, so an
        // object that is not a ButtonViewModel throws ClassCastException.
        if (835 != variableId) {
            return false;
        }
        setModel((ButtonViewModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the model registered in setModel.
        switch (localFieldId) {
            case 0:
                ButtonViewModel buttonViewModel = (ButtonViewModel) object;
                return setDirtyForField(fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a model property id to its dirty bit and returns true when this layout uses it; unknown
     * ids return false and leave the flags as they were. Example: id 411 sets bit 4, and of the
     * masks below only 0x15 contains bit 4, so the next pass reapplies just the first button's
     * click listener.
     */
    public final boolean setDirtyForField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 505) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 411) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 485) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass is kept for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ButtonViewModel buttonViewModel = this.model;
        String secondButtonTitle;
        String firstButtonTitle;
        View.OnClickListener secondClickListener;
        View.OnClickListener firstClickListener;
        String title;
        // 0x1f covers bits 1 through 16. When none of them is set, every value stays null and
        // every write below is skipped.
        if ((0x1fL & j) != 0L) {
            if ((j & 0x11L) != 0L && buttonViewModel != null) {
                // TextUtils.isEmpty treats null and "" alike. Example: label "" and description
                // "Go" put the ui_kit_no string on the first button and "Go" on the second.
                secondButtonTitle = TextUtils.isEmpty(buttonViewModel.description) ? ResourceUtils.getString(StringRes.ui_kit_yes) : buttonViewModel.description;
                firstButtonTitle = TextUtils.isEmpty(buttonViewModel.label) ? ResourceUtils.getString(StringRes.ui_kit_no) : buttonViewModel.label;
            } else {
                secondButtonTitle = null;
                firstButtonTitle = null;
            }
            // With a null model each value here is null, so the views are cleared rather than left
            // showing the previous model's data.
            secondClickListener = (j & 0x19L) != 0L && buttonViewModel != null ? buttonViewModel.secondaryClickListener : null;
            firstClickListener = (j & 0x15L) != 0L && buttonViewModel != null ? buttonViewModel.primaryClickListener : null;
            title = (j & 0x13L) != 0L && buttonViewModel != null ? buttonViewModel.title : null;
        } else {
            title = null;
            secondButtonTitle = null;
            firstButtonTitle = null;
            secondClickListener = null;
            firstClickListener = null;
        }
        // Each write runs only when its own bit, bit 1 or bit 16 is set. For example, mask 0x13
        // reapplies the title after property 505 sets bit 2.
        if ((0x13L & j) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((0x15L & j) != 0L) {
            this.firstButton.setOnClickListener(firstClickListener);
        }
        // Both button titles use mask 0x11, so they change only on a new model, a whole-model
        // change (field 0) or a full refresh.
        if ((j & 0x11L) != 0L) {
            this.firstButton.setTitle(firstButtonTitle);
            this.secondButton.setTitle(secondButtonTitle);
        }
        if ((j & 0x19L) != 0L) {
            this.secondButton.setOnClickListener(secondClickListener);
        }
    }
}
