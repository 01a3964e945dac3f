/*
 * Drives a restaurant search screen from a ChooseRestaurantViewModel: a search edit text, a
 * results recycler view, a message view, a progress view and an included page header binding. Two
 * objects are observed, the screen view model in local field 1 and its page header view model in
 * field 0. Each property notification sets its own dirty bit, so executeBindings touches only the
 * views that depend on it, while bit 0x20 marks a full pass that also switches the edit text into
 * search mode. Invalidation, pending checks, lifecycle owner and execution are forwarded to the
 * included page header so it keeps step with this binding.
 */
package app.ui.binding3;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.pageheader.PageHeaderViewModel;
import app.client.main.viewmodel.ChooseRestaurantViewModel;
import app.ui.databinding.PageHeaderBinding2;

import com.application.zomato.R;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.progressView.ZProgressView;

public class SearchBinding extends BaseSearchBinding {
    /**
     * Sized for the six binding slots; the include declared on slot 0, the root, puts the
     * page_header_layout binding into slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;
    static {
        sIncludes.setIncludes(0, new String[] {"page_header_layout"}, new int[] {5}, new int[] {R.layout.page_header_layout});
        // No id table, so each view is located through its binding tag.
        VIEW_IDS = null;
    }
    /* flag mapping
        flag 0 (0x1L): searchViewModel.pageHeaderViewModel
        flag 1 (0x2L): searchViewModel
        flag 2 (0x4L): searchViewModel.loaderVisible
        flag 3 (0x8L): searchViewModel.messageVisible
        flag 4 (0x10L): searchViewModel.progressVisible
        flag 5 (0x20L): invalidate all
    */
    public long mDirtyFlags = -1L;
    @NonNull
    public final PageHeaderBinding2 pageHeader;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NitroTextView messageView;
    @NonNull
    public final ZProgressView progressView;
    public SearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root layout, 1 search edit text, 2 message view, 3 recycler view, 4 progress
        // view, 5 page header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, VIEW_IDS));
    }
    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the page header view model and 1 for the screen view
        // model.
        super(bindingComponent, root, 2
            , (com.zomato.ui.android.nitro.editText.SecondarySearchEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.searchEditText.setTag(null);
        this.pageHeader = (PageHeaderBinding2) bindings[5];
        // Marks the page header binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.pageHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (NitroTextView) bindings[2];
        this.messageView.setTag(null);
        this.progressView = (ZProgressView) bindings[4];
        this.progressView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so a full pass here also redraws the header.
        pageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the page header counts as pending for this binding.
        if (pageHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (835 == variableId) {
            setViewModel((ChooseRestaurantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChooseRestaurantViewModel SearchViewModel) {
        // Registered as field 1; field 0 is kept for the page header view model, which
        // executeBindings registers once it has read it.
        updateRegistration(1, SearchViewModel);
        this.viewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so its observers follow the same
        // lifecycle.
        pageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                PageHeaderViewModel changedPageHeader = (PageHeaderViewModel) object;
                return onChangePageHeader(fieldId);
            case 1 :
                ChooseRestaurantViewModel changedSearchViewModel = (ChooseRestaurantViewModel) object;
                return onChangeSearchViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangePageHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps property ids to bits as in the flag table: 0 (the whole object) to 0x2, 591 to 0x4 for
     * loaderVisible, 418 to 0x8 for messageVisible and 361 to 0x10 for progressVisible; other ids
     * return false and cause no rebind.
     */
    public final boolean onChangeSearchViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 591) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 418) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 361) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a notification that arrives during
            // the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseRestaurantViewModel searchViewModel = viewModel;
        TextWatcher searchViewModelTextWatcher;
        int searchViewModelProgressVisibility;
        PageHeaderViewModel searchViewModelPageHeaderViewModel;
        boolean searchViewModelLoaderVisible;
        int searchViewModelMessageVisibility;

            if ((dirtyFlags & 0x3fL) != 0) {
                    // 0x32 is the progressVisible bit 0x10 plus the view model bit 0x2 and the
                    // invalidate-all bit 0x20; a lone progressVisible notification (0x10)
                    // therefore recomputes and applies only the progress visibility.
                    if ((dirtyFlags & 0x32L) != 0) {
                        // read searchViewModel.progressVisible
                        boolean searchViewModelProgressVisible = (searchViewModel != null) ? searchViewModel.progressVisible : false;
                        if ((dirtyFlags & 0x32L) != 0) {
                            if(searchViewModelProgressVisible) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // read (searchViewModel.progressVisible) ? (View.VISIBLE) : (View.GONE)
                        searchViewModelProgressVisibility = ((searchViewModelProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    else {
                        // A placeholder: the same mask guards the setVisibility call below, so
                        // this 0 is never applied.
                        searchViewModelProgressVisibility = 0;
                    }
                    // read searchViewModel.textWatcher
                    searchViewModelTextWatcher = ((dirtyFlags & 0x22L) != 0 && searchViewModel != null) ? searchViewModel.textWatcher : null;
                    // read searchViewModel.loaderVisible
                    searchViewModelLoaderVisible = ((dirtyFlags & 0x26L) != 0 && searchViewModel != null) ? searchViewModel.loaderVisible : false;
                    // 0x23 adds the page header bit 0x1; re-registering field 0 with the current
                    // page header view model moves the listener to it, off a replaced or null
                    // header model.
                    if ((dirtyFlags & 0x23L) != 0) {
                        // read searchViewModel.pageHeaderViewModel
                        searchViewModelPageHeaderViewModel = (searchViewModel != null) ? searchViewModel.pageHeaderViewModel : null;
                        updateRegistration(0, searchViewModelPageHeaderViewModel);
                    }
                    else {
                        searchViewModelPageHeaderViewModel = null;
                    }
                    // 0x2a is the messageVisible bit 0x8 together with the view model and
                    // invalidate-all bits.
                    if ((dirtyFlags & 0x2aL) != 0) {
                        // read searchViewModel.messageVisible
                        boolean searchViewModelMessageVisible = (searchViewModel != null) ? searchViewModel.messageVisible : false;
                        if ((dirtyFlags & 0x2aL) != 0) {
                            if(searchViewModelMessageVisible) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // read (searchViewModel.messageVisible) ? (View.VISIBLE) : (View.GONE)
                        searchViewModelMessageVisibility = ((searchViewModelMessageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    else {
                        searchViewModelMessageVisibility = 0;
                    }
            }
            else {
                // With no bit set none of the guarded blocks below run, so these values only
                // satisfy definite assignment.
                searchViewModelPageHeaderViewModel = null;
                searchViewModelTextWatcher = null;
                searchViewModelMessageVisibility = 0;
                searchViewModelProgressVisibility = 0;
                searchViewModelLoaderVisible = false;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                this.searchEditText.setLoaderVisible(searchViewModelLoaderVisible);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // Search mode is set only on full passes, that is after construction or an
                // explicit invalidateAll.
                this.searchEditText.setSearchMode(true);
            }
            if ((dirtyFlags & 0x22L) != 0) {
                ZEditTextFinal editText = this.searchEditText;
                // The watcher, read above only under this same 0x22 mask, is stored directly on
                // the edit text with textWatcherAdded set to true; with no view model the stored
                // watcher is null.
                editText.textWatcher = searchViewModelTextWatcher;
                editText.textWatcherAdded = true;
                // The recycler view is handed to the view model on each view model change or full
                // pass; with no view model this step is skipped.
                if (searchViewModel != null) {
                    searchViewModel.setupRecyclerView(this.recyclerView);
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // Handing the header view model to the included binding only marks it dirty there;
                // its views change when executeBindingsOn runs below.
                this.pageHeader.setViewModel(searchViewModelPageHeaderViewModel);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                this.messageView.setVisibility(searchViewModelMessageVisibility);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                this.progressView.setVisibility(searchViewModelProgressVisibility);
            }
            // Runs the included binding's pending work after this pass, so the page header shows
            // the view model just passed to it.
            executeBindingsOn(pageHeader);
        }
}
