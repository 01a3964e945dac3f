/*
 * Data binding that shows an icon, a title and a click action on a card from a
 * ProfileActionViewModel. setVariable with id 151 stores the model, registers for its change
 * notifications and marks it dirty. Any property change on the model reaches handleFieldChange and
 * sets the same dirty bit. executeBindings takes and clears the flags under a lock, then copies
 * the model's fields into the five mapped views when bit 1 or 2 is set.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feed.items.ProfileActionViewModel;
import app.ui.view.ViewUtils2;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZTextView;
import ui.click.DelayedClickView;

public class ImageTextBinding extends ImageTextBindingBase {
    /**
     * Bit 1 means the view model or one of its properties changed, bit 2 means invalidateAll; the
     * initial -1 sets every bit.
     */
    public long dirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ZImageView mboundView3;

    public ImageTextBinding(DataBindingComponent debc, @NonNull View root) {
        // mapBindings collects the 5 views by index; the private constructor picks index 2 as the
        // frame container and index 4 as the title text for the base class.
        this(debc, root, ViewDataBinding.mapBindings(debc, root, 5, null, null));
    }

    private ImageTextBinding(DataBindingComponent debc, @NonNull View root, Object[] bindings) {
        super(debc, root, 1, (FrameLayout) bindings[2], (ZTextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags that data binding placed on the views to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ZImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.frameContainer.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Sets bit 2 so the first executeBindings pushes values to the views even before a view
        // model is set.
        this.invalidateAll();
    }

    public final boolean handleFieldChange(int fieldId) {
        // Field id 0 marks bit 1 for any model property change; other ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean b = false;
        // Only variable id 151 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (151 == variableId) {
            b = true;
            ProfileActionViewModel viewModel = (ProfileActionViewModel) variable;
            // Registering slot 0 routes the model's change notifications to onFieldChange with
            // local field id 0.
            this.updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(151);
            super.requestRebind();
        }
        return b;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits instead of adding to them.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ProfileActionViewModel viewModel = (ProfileActionViewModel) object;
        return this.handleFieldChange(fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets a change arriving mid-binding set fresh
            // flags and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileActionViewModel profileActionViewModel = this.viewModel;
        int resource = 0;
        String title = null;
        DelayedClickView cardAction = null;
        Integer titleDefaultColor = null;
        String icon = null;
        // Mask 3 covers both the model bit and the invalidate bit.
        if ((dirtyFlags & 3L) != 0L) {
            if (profileActionViewModel != null) {
                resource = profileActionViewModel.resource;
                title = profileActionViewModel.title;
                cardAction = profileActionViewModel.cardAction;
                titleDefaultColor = profileActionViewModel.titleDefaultColor;
                icon = profileActionViewModel.icon;
            }
            // safeUnbox turns a null color into 0; with a null model the views get a null
            // listener, null icon and title, resource 0 and color 0.
            titleDefaultColor = ViewDataBinding.safeUnbox(titleDefaultColor);
        }


        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setOnClickListener(cardAction);
            // The icon string and the unboxed color are both passed to ViewUtils2.loadImage for
            // the image view.
            ViewUtils2.loadImage(this.mboundView3, icon, titleDefaultColor);
            ViewUtils.bindResource(this.frameContainer, resource);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
