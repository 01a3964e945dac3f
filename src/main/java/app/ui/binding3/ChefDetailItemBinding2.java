/*
 * Fills a chef detail row from a ChefDetailsVM: the two texts, a click target that gets the
 * model's read-more listener, and a ripple foreground on that target only when the model asks for
 * feedback. setChefDetailVM, or setVariable with id 835, registers the model, marks bit 1 and
 * requests a rebind. Whole-model change notifications mark the same bit. executeBindings takes and
 * clears the dirty mask under the lock; if bit 1 or the full-rebind bit 2 is set, it reads all
 * four values and applies them together.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

import app.restaurant.header.ChefDetailsVM;
import app.resources3.ResourceUtils;

/**
 * Binds a ChefDetailsVM to the name and description texts and to a view that takes the click
 * listener and an optional ripple foreground.
 */
public class ChefDetailItemBinding2 extends ChefDetailItemBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @Override
    public void setChefDetailVM(@Nullable ChefDetailsVM chefDetailVM) {
        // Registering at local field 0 moves the change listener to the new model; without it,
        // change notifications from the model would not reach onFieldChange.
        updateRegistration(0, chefDetailVM);
        this.mChefDetailVM = chefDetailVM;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    // Views
    @NonNull
    public final ZTextView nameText;
    @NonNull
    public final ZTextView descriptionText;
    @Nullable
    public final View clickableView;
    // Dirty flags
    public long mDirtyFlags = -1L;

    public ChefDetailItemBinding2(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Four slots and no id map, because the frame, the two texts and the click view are all
        // tagged in the layout.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    // the views are mapped first so that the parent constructor can receive them
    private ChefDetailItemBinding2(DataBindingComponent bindingComponent, View rootView, Object[] data) {
        // Passes 1 as the count of observed local fields, matching the single view model.
        super(bindingComponent, rootView, 1);
        frameLayout = (FrameLayout) data[0];
        frameLayout.setTag(null);
        nameText = (ZTextView) data[1];
        nameText.setTag(null);
        descriptionText = (ZTextView) data[2];
        descriptionText.setTag(null);
        clickableView = (View) data[3];
        clickableView.setTag(null);
        setRootTag(rootView);
        // A full rebind at construction means the first pass sets every view, so the texts and
        // listener start cleared when no model is set.
        invalidateAll();
    }

    // ViewDataBinding methods
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind and replaces any bits already pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives while views are being set
            // raises a new bit and triggers another pass.
            mDirtyFlags = 0L;
        }
        // View and data bindings
        String chefDetailVMChefName = null;
        String chefDetailVMChefDescription = null;
        View.OnClickListener chefDetailVMClickListener = null;
        Drawable clickableViewForeground = null;
        ChefDetailsVM chefDetailVM = this.mChefDetailVM;
        // Both bits lead to the same work, so any change reloads all four values rather than only
        // the one that changed.
        if ((dirtyFlags & 3L) != 0) {
            // A null model leaves everything null: the texts are cleared, the listener is removed
            // and the foreground is reset.
            if (chefDetailVM != null) {
                // read chefDetailVM.showFeedback
                clickableViewForeground = chefDetailVM.getShowFeedback()
                        ? ResourceUtils.getDrawable(R.drawable.universal_foreground_ripple) : null;
                // read chefDetailVM.chefDescription
                chefDetailVMChefDescription = chefDetailVM.getChefDescription();
                // read chefDetailVM.chefName
                chefDetailVMChefName = chefDetailVM.getChefName();
                // read chefDetailVM.clickListener
                chefDetailVMClickListener = chefDetailVM.getReadMoreClickListener();
            }
        }
        // Setters
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, chefDetailVMChefName);
            TextViewBindingAdapter.setText(this.descriptionText, chefDetailVMChefDescription);
            this.clickableView.setOnClickListener(chefDetailVMClickListener);
            // View.setForeground is available on every view type only from API 23. On older builds
            // the ripple is skipped, but the texts and listener are still set.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.clickableView.setForeground(clickableViewForeground);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast result is unused; only the field id decides whether to rebind.
                ChefDetailsVM changedChefDetailVM = (ChefDetailsVM) object;
                return onFieldDirty(fieldId);
        }
        return false;
    }

    public final boolean onFieldDirty(int fieldId) {
        switch (fieldId) {
            // Only the whole-model notification (field 0) dirties this binding; changes reported
            // for any other field id return false.
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 835 is the only one handled; any other id returns false.
        if (835 == variableId) {
            setChefDetailVM((ChefDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
