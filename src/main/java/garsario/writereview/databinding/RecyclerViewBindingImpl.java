/*
 * Concrete SelectAlbumBinding whose root view is the RecyclerView itself; it binds a
 * SelectAlbumViewModel by letting the model set up that list. setViewModel and onFieldChange set
 * bit 0x1 and invalidateAll sets 0x2. executeBindings calls setupRecyclerView when either bit is
 * set and skips the call while no model is bound.
 */
package garsario.writereview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.media.photo.viewmodel.SelectAlbumViewModel;

import com.zomato.ui.android.mvvm.viewmodel.recyclerview.RecyclerViewViewModel;

public class RecyclerViewBindingImpl extends SelectAlbumBinding {
    /**
     * Pending-change bits, guarded by the object lock. The constructor's invalidateAll replaces
     * the initial all-ones value with 0x2.
     */
    public long dirtyFlags = -1;

    public RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings over one view returns the root at index 0, which is cast to the
        // RecyclerView. A local field count of 1 leaves slot 0 for the model.
        super(bindingComponent, root, 1, (RecyclerView) (ViewDataBinding.mapBindings(bindingComponent, root, 1,
                null, null)[0]));
        this.recyclerView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 835 is accepted; other ids return false.
        if (835 == variableId) {
            setViewModel((SelectAlbumViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SelectAlbumViewModel ViewModel) {
        // Slot 0 observes the new model, so its change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                SelectAlbumViewModel viewModel = (SelectAlbumViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Only field id 0, a whole-model change, triggers a rebind; property-specific ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecyclerViewViewModel viewModel = mViewModel;
        // Mask 0x3 covers both a new or changed model and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            if (viewModel != null) {
                viewModel.setupRecyclerView(recyclerView);
            }
        }
    }

}
