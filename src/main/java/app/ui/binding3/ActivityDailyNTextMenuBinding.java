/*
 * Binds a menu screen to a DailyMenuViewModel: it builds the title for an included page header,
 * shows a progress view while loading and drives an empty-state view with a retry listener, while
 * the tab strip and pager are only handed to the superclass. Observed changes and setViewModel set
 * bits in dirtyFlags, and executeBindings takes and clears them, updating only the views whose
 * mask matches. Bit 1 marks a header view model change, bit 2 a new view model or field id 0 on
 * it, bit 4 field id 666 on it, and bit 8 a full invalidation. The included header binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dailymenu.DailyMenuViewModel;
import app.dailymenu.RetryClickListener;
import app.pageheader.PageHeaderViewModel;
import app.resources3.ResourceUtils;
import app.ui.databinding.PageHeaderBinding2;

import com.application.zomato.R;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.android.tabs.customtablayout.ZIconFontTabLayout;
import com.zomato.ui.android.zViewPager.NoSwipeViewPager;

public class ActivityDailyNTextMenuBinding extends ViewPagerTabBinding {
    /**
     * Maps the tabs and view_pager ids to slots 4 and 5 of the array that mapBindings fills; the
     * constructor casts those slots for the superclass.
     */
    public static final SparseIntArray idViewMap;
    public static final ViewDataBinding.IncludedLayouts includes;
    public long dirtyFlags;
    public final NoContentView noContentView;
    public final PageHeaderBinding2 pageHeaderBinding;
    public final LinearLayout rootLayout;
    public final ZProgressView progressView;

    static {
        int bindingCount = 6;
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(bindingCount);
        includes = includedLayouts;
        // Records that the root view in slot 0 includes page_header_layout, whose binding goes
        // into slot 3.
        includedLayouts.setIncludes(0, new String[]{"page_header_layout"}, new int[]{3}, new int[]{R.layout.page_header_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        idViewMap = sparseIntArray;
        sparseIntArray.put(R.id.tabs, 4);
        sparseIntArray.put(R.id.view_pager, 5);
    }

    public ActivityDailyNTextMenuBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, ActivityDailyNTextMenuBinding.includes, ActivityDailyNTextMenuBinding.idViewMap));
    }

    private ActivityDailyNTextMenuBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 2 is the count of observed local fields: slot 0 for the header view model, slot 1
        // for the DailyMenuViewModel.
        super(bindingComponent, view, 2, (ZIconFontTabLayout) array[4], (NoSwipeViewPager) array[5]);
        this.dirtyFlags = -1L;
        this.pageHeaderBinding = (PageHeaderBinding2) array[3];
        this.setContainedBinding(this.pageHeaderBinding);
        (this.rootLayout = (LinearLayout) array[0]).setTag((Object) null);
        (this.noContentView = (NoContentView) array[1]).setTag((Object) null);
        (this.progressView = (ZProgressView) array[2]).setTag((Object) null);
        this.setRootTag(view);
        // Replaces the initial -1 with bit 8 so the first pass sets every view.
        this.invalidateAll();
    }

    /**
     * Only field id 0 of the header view model sets bit 1; other ids return false, reporting the
     * change as not handled.
     */
    private boolean onTitleChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Field id 666 sets bit 4, which only the progress mask 0xE contains, so that change refreshes
     * nothing else.
     */
    private boolean onViewModelChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 666) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
        // for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DailyMenuViewModel viewModel = this.viewModel;
        PageHeaderViewModel pageHeaderViewModel = null;
        int visibility;
        RetryClickListener onRefreshListener;
        boolean showError;
        if ((0xFL & dirtyFlags) != 0x0L) {
            // Mask 0xB is bits 1, 2 and 8; the title comes only from the repository's isTextMenu
            // flag, with empty strings for the other two header arguments.
            if ((dirtyFlags & 0xBL) != 0x0L) {
                if (viewModel != null) {
                    String s;
                    if (viewModel.repository.isTextMenu) {
                        s = ResourceUtils.getString(R.string.text_menu);
                    }
                    else {
                        s = ResourceUtils.getString(R.string.daily_menu);
                    }
                    pageHeaderViewModel = new PageHeaderViewModel(s, "", "");
                }
                // Registers the newly built header view model in slot 0, so its later changes
                // return through onTitleChanged as bit 1.
                this.updateRegistration(0, pageHeaderViewModel);
            }
            boolean isLoading = false;
            // Mask 0xE is bits 2, 4 and 8; for example a field-666 change leaves dirtyFlags at
            // 0x4, which matches here but not 0xB or 0xA, so only the progress view changes.
            final long loadingFlags = dirtyFlags & 0xEL;
            visibility = 0;
            if (loadingFlags != 0L) {
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                if (loadingFlags != 0L) {
                    long loadingBit;
                    if (isLoading) {
                        loadingBit = 32L;
                    }
                    else {
                        loadingBit = 16L;
                    }
                    dirtyFlags |= loadingBit;
                }
                // Visibility 0 is View.VISIBLE while loading and 8 is View.GONE; with no view
                // model isLoading stays false, giving GONE.
                if (isLoading) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
            }
            // Mask 0xA is bits 2 and 8; each matching pass wraps the view model in a new
            // RetryClickListener.
            if ((dirtyFlags & 0xAL) != 0x0L && viewModel != null) {
                showError = viewModel.showError;
                onRefreshListener = new RetryClickListener(viewModel);
            }
            else {
                onRefreshListener = null;
                showError = false;
            }
        }
        else {
            onRefreshListener = null;
            visibility = 0;
            showError = false;
        }
        if ((dirtyFlags & 0xBL) != 0x0L) {
            this.pageHeaderBinding.setViewModel(pageHeaderViewModel);
        }
        if ((dirtyFlags & 0xAL) != 0x0L) {
            this.noContentView.setOnRefreshListener(onRefreshListener);
            NoContentView.applyVisibility(this.noContentView, showError);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.progressView.setVisibility(visibility);
        }
        ViewDataBinding.executeBindingsOn(this.pageHeaderBinding);
    }

    /**
     * Pending work in the included header also counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.pageHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // bit 8 is part of every mask, so all bindings run again
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.pageHeaderBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Slot 0 is the header view model and slot 1 the DailyMenuViewModel; other slots return false.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final DailyMenuViewModel changedViewModel = (DailyMenuViewModel) object;
            return this.onViewModelChanged(fieldId);
        }
        else {
            final PageHeaderViewModel changedTitle = (PageHeaderViewModel) object;
            return this.onTitleChanged(fieldId);
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pageHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(final DailyMenuViewModel viewModel) {
        // Registering slot 1 routes the new view model's notifications to onViewModelChanged, and
        // bit 2 rebuilds the header, loading and error views.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (832 == variableId) {
            this.setViewModel((DailyMenuViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }
}
