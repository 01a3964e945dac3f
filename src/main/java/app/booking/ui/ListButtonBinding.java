/*
 * Binds a DiningPrefViewModel to a layout holding a RecyclerView, an action button and an included
 * page header. Setters and observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits and updates just the views whose mask
 * overlaps them. The view model is observed as local field 1 and its header object as local field
 * 0, so changes to either come back through onFieldChange. The included header binding receives
 * the model's header and is bound at the end of each pass.
 */
package app.booking.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.buttons.ZUKButton;

import book.diningpref.view.DiningPrefViewModel;
import app.response.adapter.ResponseListAdapter;
import app.ui.R;
import app.pageheader.PageHeaderViewModel;
import app.ui.databinding.PageHeaderLayoutBinding;

public class ListButtonBinding extends AbstractItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the page_header_layout include sits inside view slot 1 and its
        // binding lands in slot 4. No view needs an id lookup, so sViewsWithIds is null.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, 
            new String[] {"page_header_layout"},
            new int[] {4},
            new int[] { R.layout.page_header_layout});
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout container;
    public final LinearLayout contentLayout;
    public final PageHeaderLayoutBinding headerBinding;
    public final RecyclerView recyclerView;
    public final ZUKButton actionButton;

    public ListButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    private ListButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching ids 0 (header) and 1 (view model) in
        // onFieldChange.
        super(bindingComponent, root, 2);
        container = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view; each bound view gets the same
        // treatment.
        this.container.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        headerBinding = (PageHeaderLayoutBinding) bindings[4];
        // Contained, so the header's rebind requests go through this binding.
        super.setContainedBinding(headerBinding);

        recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        actionButton = (ZUKButton) bindings[3];
        this.actionButton.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is the invalidate-all bit that every mask in
                // executeBindings includes, so this one bit refreshes every view. Because the
                // constructor calls this, it also replaces the all-ones initial value before the
                // first pass.
                mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding still has unapplied bits or the included header has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 835 is the only variable id accepted; any other returns false so the caller knows it was
        // not consumed.
        if (835 == variableId) {
            setViewModel((DiningPrefViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DiningPrefViewModel ViewModel) {
        // Moves the change listener to the new model so its field changes arrive as local id 1.
        // Bit 0x2 then refreshes every view, because each mask in executeBindings contains it.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes on the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                PageHeaderViewModel header = (PageHeaderViewModel) object;
                return onHeaderChanged(fieldId);
            case 1 :
                DiningPrefViewModel viewModel = (DiningPrefViewModel) object;
                return onViewModelChanged(fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole model changed and sets 0x2. Other ids map to single bits: 454 to
     * 0x1 (header), 584 to 0x4 (adapter), 727 to 0x8 (click listener), 728 to 0x10 (button
     * enabled). Unknown ids return false.
     */
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 454) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 584) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 727) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 728) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-header change sets 0x1, the same bit as model field 454; both rebind only the
     * included header through mask 0x23.
     */
    public final boolean onHeaderChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DiningPrefViewModel viewModel = this.viewModel;
        boolean viewModelButtonEnabled = false;
        View.OnClickListener viewModelClickListener;
        PageHeaderViewModel headerHeader;
        ResponseListAdapter viewModelAdapter;

        if ((dirtyFlags & 0x3fL) != 0L) {
            // Each value is read only when its mask overlaps the snapshot; with a null model every
            // value falls back to false or null. The enabled state comes from the model's expanded
            // flag.
            if ((dirtyFlags & 0x32L) != 0L && viewModel != null) {
                viewModelButtonEnabled = viewModel.expanded;
            } else {
                viewModelButtonEnabled = false;
            }
            viewModelClickListener = (dirtyFlags & 0x2aL) != 0L && viewModel != null ? viewModel.clickListener : null;
            if ((dirtyFlags & 0x26L) != 0L && viewModel != null) {
                viewModelAdapter = viewModel.adapter;
            } else {
                viewModelAdapter = null;
            }
            if ((dirtyFlags & 0x23L) != 0L) {
                if (viewModel != null) {
                    headerHeader = viewModel.header;
                } else {
                    headerHeader = null;
                }
                // Re-points the header observation at the current header object, so its later
                // changes come back as local id 0.
                updateRegistration(0, headerHeader);
            } else {
                headerHeader = null;
            }
        } else {
            viewModelAdapter = null;
            viewModelClickListener = null;
            headerHeader = null;
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            this.headerBinding.setViewModel(headerHeader);
        }
        // Example: a change to field 584 sets only 0x4, which overlaps 0x26 alone, so just the
        // RecyclerView adapter is reset.
        if ((dirtyFlags & 0x26L) != 0L) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            this.actionButton.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.actionButton.setEnabled(viewModelButtonEnabled);
        }
        // Runs the included header's pending bindings now, after its view model was set above.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
