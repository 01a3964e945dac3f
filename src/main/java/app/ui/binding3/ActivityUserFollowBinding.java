/*
 * Binds a page header view model into an included header layout inside a tabbed pager screen. The
 * constructor maps six view slots once, hands the overlay, tab bar and pager to the superclass,
 * and keeps the included header binding as a child. setPageData or setVariable stores the model,
 * sets dirty bit 1 and asks for a rebind. executeBindings then clears the bits under the lock and
 * pushes the model into the header binding before running the header's own pending bindings. Each
 * method reads and writes dirtyFlags only while holding the instance lock.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.pageheader.PageHeaderViewModel;
import app.ui.databinding.PageHeaderBinding2;

import com.application.zomato.R;
import com.zomato.ui.android.tabs.customtablayout.ZIconFontTabLayout;
import com.zomato.ui.android.zViewPager.NoSwipeViewPager;

public class ActivityUserFollowBinding extends TabPagerBinding {
    /**
     * Slot 0 holds one included layout, page_header_layout, whose binding goes into slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set so the first executeBindings pushes everything. Bit 1 marks a new
     * or changed page model and bit 2 marks a full invalidation.
     */
    public long dirtyFlags = -1;
    public final PageHeaderBinding2 headerBinding;
    public final LinearLayout rootLayout;
    public final FrameLayout overlayFrame;

    static {
        INCLUDES.setIncludes(0, new String[]{"page_header_layout"}, new int[]{3}, new int[]{R.layout.page_header_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.overlay_viewholder, 2);
        VIEW_IDS.put(R.id.tabs, 4);
        VIEW_IDS.put(R.id.view_pager, 5);
    }

    public ActivityUserFollowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private ActivityUserFollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[2], (ZIconFontTabLayout) bindings[4], (NoSwipeViewPager) bindings[5]);
        this.headerBinding = (PageHeaderBinding2) bindings[3];
        // Marks the header as a child of this binding so it is rebound along with it.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.overlayFrame = (FrameLayout) bindings[1];
        this.overlayFrame.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPageData(PageHeaderViewModel viewModel) {
        // Observation slot 0 follows the model, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.pageData = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    /**
     * Field id 0 is the only one this layout reacts to. Any other id returns false and leaves the
     * flags untouched.
     */
    public final boolean markDirtyFlag(int bindingFlag) {
        if (bindingFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PageHeaderViewModel vm = this.pageData;
        // Mask 3 covers both the model bit and the invalidation bit. For example, after
        // invalidateAll the flags are 2 and 2 & 3 is nonzero, so the header receives the model
        // again even when it is null.
        if ((dirtyFlags2 & 3) != 0) {
            this.headerBinding.setViewModel(vm);
        }
        // Runs the header's own pending bindings on every pass, whether or not this binding was
        // dirty.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if the header still has work, even when this binding's own
        // flags are clear.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing drops any earlier bits, because bit 2 alone already
            // forces the header update.
            this.dirtyFlags = 2;
        }
        // Also invalidates the header so its views are refreshed on the next pass.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        PageHeaderViewModel viewModel = (PageHeaderViewModel) object;
        return markDirtyFlag(fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header uses the same lifecycle owner as this screen.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 252 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (252 != variableId) {
            return false;
        }
        setPageData((PageHeaderViewModel) variable);
        return true;
    }
}
