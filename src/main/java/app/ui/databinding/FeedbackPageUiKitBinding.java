/*
 * Concrete feedback form binding that locates the views of the inflated layout, including a nested
 * page header binding, and pushes a PageHeaderViewModel into that header. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears the bits under the lock, applies only the matching work, and then always runs the
 * header's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are all
 * passed on to the included header as well.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.pageheader.PageHeaderViewModel;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.molecules.ZTextInputField;

public class FeedbackPageUiKitBinding extends FeedbackFormBinding {
    /**
     * There are ten binding slots; slot 1, the header container, includes the page header layout,
     * whose binding lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootContainer;

    static {
        sIncludes.setIncludes(1, new String[]{"page_header_layout_uikit"}, new int[]{4}, new int[]{LayoutRes.page_header_layout_uikit});
        // Views found by id go to fixed slots: 3 is the divider, 5 the scroll view, 6 the
        // container, 7 the subtitle, 8 the title and 9 the submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.overlay_viewholder, 3);
        sViewsWithIds.put(ResourceIds.content, 5);
        sViewsWithIds.put(ResourceIds.feedback_container, 6);
        sViewsWithIds.put(ResourceIds.feedback_email_order, 7);
        sViewsWithIds.put(ResourceIds.feedback_email_gold, 8);
        sViewsWithIds.put(ResourceIds.submit_button, 9);
    }

    // Bit mask of the bindings that still have to be applied
    public long mDirtyFlags = -1L;

    public FeedbackPageUiKitBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FeedbackPageUiKitBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root FrameLayout. localFieldCount 2 gives observer slot 0 to the view
        // model and slot 1 to the header, which is how onFieldChange dispatches.
        super(dataBindingComponent, view, 2, (ScrollView) bindings[5], (LinearLayout) bindings[6], (ZTextInputField) bindings[2], (NitroTextView) bindings[8], (NitroTextView) bindings[7], (RelativeLayout) bindings[1], (PageHeaderBinding) bindings[4], (View) bindings[3], (ZButton) bindings[9]);
        this.inputField.setTag(null);
        this.headerContainer.setTag(null);
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(view);
        // Leaves only the full-refresh bit 4 set, so the first executeBindings applies everything.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            case 0: {
                return this.onViewModelChange(n2);
            }
            case 1: {
                return this.onIncludedChange(n2);
            }
        }
        return false;
    }

    /**
     * Only the whole-object change id 0 marks bit 1; any other property id returns false and
     * triggers no rebind.
     */
    public final boolean onViewModelChange(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 only records a header change; no work here is keyed to it beyond running the header's
     * bindings.
     */
    public final boolean onIncludedChange(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l2;
        synchronized (this) {
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PageHeaderViewModel pageHeaderViewModel = this.viewModel;
        // Mask 5 is bit 1 or bit 4, so the header receives the view model after setViewModel or a
        // full refresh, even when the view model is null.
        long l = 5L & l2;
        // The eight-line limit is applied only on a full refresh: flags 5 apply it, flags 1 do
        // not.
        if ((l2 & 4L) != 0L) {
            this.inputField.setMaxLines(8);
        }
        if (l != 0L) {
            this.includedHeader.setData(pageHeaderViewModel);
        }
        // Runs on every pass, so work pending on the header's own flags is applied in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    @Override
    public void setViewModel(PageHeaderViewModel pageHeaderViewModel) {
        // Observes the new view model in slot 0, replacing any earlier registration, so its later
        // changes reach onViewModelChange.
        updateRegistration(0, pageHeaderViewModel);
        this.viewModel = pageHeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean bl = false;
        switch (n) {
            case 252: {
                this.setViewModel((PageHeaderViewModel) object);
                bl = true;
            }
        }
        return bl;
    }
}
