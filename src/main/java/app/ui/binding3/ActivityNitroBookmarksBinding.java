/*
 * Binds the bookmarks screen layout to a BookmarksViewModel. The constructor finds the views, and
 * each change reported by the view model sets a bit in mDirtyFlags through onFieldChange.
 * requestRebind then leads to executeBindings, which reads only the view model fields whose bits
 * are set and pushes them into the search bar, list, progress, no-content and included empty-state
 * views. Bit 512 is the full-refresh bit set by invalidateAll, and every mask in executeBindings
 * contains it along with bit 1, the view model being replaced. mDirtyFlags is read and written
 * only inside synchronized blocks, and the included empty-state binding is invalidated, flushed
 * and given the lifecycle owner together with this one.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.network.util.NetworkUtils;
import app.user.bookmarks.BookmarksViewModel;
import app.user.bookmarks.RetryClickListener;
import app.user.bookmarks.SearchTextListener;
import com.application.zomato.R;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.VSearchBar;

public class ActivityNitroBookmarksBinding extends CollectionDetailBaseBinding {
    /**
     * Ten binding slots, with one included layout placed at slot 5 beneath the root in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewIdMap;
    /**
     * One bit per dependency: 1 for the view model being replaced, 4 through 256 for individual
     * view model properties, 2 for the search field and 512 for a full refresh; executeBindings
     * consumes and clears them.
     */
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    static {
        includes.setIncludes(0, new String[]{"user_collection_detail_empty_layout"}, new int[]{5}, new int[]{R.layout.user_collection_detail_empty_layout});
        // Views that have an id but no expressions get fixed slots 6 to 9, which the private
        // constructor casts to the container, back icon, title and right icon.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout, 6);
        viewIdMap.put(R.id.back_icon, 7);
        viewIdMap.put(com.akamai.android.sdk.R.id.title, 8);
        viewIdMap.put(com.akamai.android.sdk.R.id.right_icon, 9);
    }

    public ActivityNitroBookmarksBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree and fills a 10-element array indexed by the slots
        // set up in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includes, viewIdMap));
    }

    private ActivityNitroBookmarksBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Passes 2 as the number of observed local fields (0 view model, 1 search field) and the
        // views in the superclass's positional order; every array index cast here must match the
        // slot layout above.
        super(dataBindingComponent, view, 2, (ZIconFontTextView) mapBindings[7], (LinearLayout) mapBindings[6], (UserCollectionDetailEmptyLayoutBinding) mapBindings[5], (NoContentView) mapBindings[4], (ZProgressView) mapBindings[3], (RecyclerView) mapBindings[2], (ZIconFontTextView) mapBindings[9], (VSearchBar) mapBindings[1], (ZTextView) mapBindings[8]);
        // Starts with every bit set; invalidateAll below replaces this with 512 and schedules the
        // first bind.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) mapBindings[0];
        this.mboundView0 = frameLayout;
        // Tags on the bound views are cleared once mapBindings has located them.
        frameLayout.setTag(null);
        this.noContentView.setTag(null);
        this.progressView.setTag(null);
        this.recyclerView.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(BookmarksViewModel bookmarksViewModel) {
        // Registering at local field 0 makes property changes on this view model arrive in
        // onFieldChange with i == 0.
        updateRegistration(0, bookmarksViewModel);
        this.mViewModel = bookmarksViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same variable id that setVariable accepts; requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Handles local field 1. Only property id 0, meaning the whole object changed, sets a bit; any
     * other id is reported as not handled.
     */
    public final boolean onSearchFieldChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each property id reported by the view model to its own dirty bit, so executeBindings
     * refreshes only the dependent view. For example, id 670 sets bit 4, which is in mask 517
     * (512+4+1), so only hasSearchBar is re-read and only the search bar's visibility is updated.
     * Id 0 sets bit 1, which every mask includes, and unknown ids return false.
     */
    public final boolean onViewModelFieldChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 670) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 654) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 590) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == 638) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == 637) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i == 417) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (i != 414) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        RetryClickListener retryClickListener;
        SearchTextListener searchTextListener;
        int i;
        boolean z;
        int i2;
        int i3;
        int i4;
        String str;
        int i5;
        // Snapshots and clears the flags under the lock, so a change that lands while binding sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BookmarksViewModel bookmarksViewModel = this.mViewModel;
        // 1021 is 512 plus the view model bits 1, 4, 8, 16, 32, 64, 128 and 256. When none of them
        // is set every value falls to its default, and because each setter below is guarded by a
        // subset of these bits, none of them runs.
        if ((1021 & j) != 0) {
            // Listeners are rebuilt only when the model is replaced or everything is invalidated
            // (mask 513 = 512+1). A null model yields null listeners, which are still passed to
            // the views at the guarded calls below.
            if ((j & 513) == 0 || bookmarksViewModel == null) {
                retryClickListener = null;
                searchTextListener = null;
            } else {
                retryClickListener = new RetryClickListener(bookmarksViewModel);
                searchTextListener = new SearchTextListener(bookmarksViewModel);
            }
            // the no-content type is only applied while the network is available
            if ((j & 641) == 0 || bookmarksViewModel == null || !NetworkUtils.isNetworkAvailable()) {
                i = 0;
            } else {
                i = bookmarksViewModel.stateType;
            }
            if ((j & 521) == 0 || bookmarksViewModel == null) {
                z = false;
            } else {
                z = bookmarksViewModel.showLoader;
            }
            if ((j & 769) != 0) {
                boolean showEmptyState;
                if (bookmarksViewModel != null) {
                    showEmptyState = bookmarksViewModel.showEmptyState;
                } else {
                    showEmptyState = false;
                }
                if ((j & 769) != 0) {
                    j |= showEmptyState ? 2048 : 1024;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the included empty layout shows only
                // when showEmptyState is true; with a null model it is hidden.
                i2 = showEmptyState ? 0 : 8;
            } else {
                i2 = 0;
            }
            if ((j & 517) != 0) {
                boolean hasSearchBar;
                if (bookmarksViewModel != null) {
                    hasSearchBar = bookmarksViewModel.hasSearchBar;
                } else {
                    hasSearchBar = false;
                }
                if ((j & 517) != 0) {
                    j |= hasSearchBar ? 32768 : 16384;
                }
                i3 = hasSearchBar ? 0 : 8;
            } else {
                i3 = 0;
            }
            if ((j & 577) != 0) {
                boolean showNoContent;
                if (bookmarksViewModel != null) {
                    showNoContent = bookmarksViewModel.showProgress;
                } else {
                    showNoContent = false;
                }
                if ((j & 577) != 0) {
                    j |= showNoContent ? 8192 : 4096;
                }
                // Same VISIBLE/GONE mapping for the no-content view, refreshed by bit 64 through
                // mask 577 (512+64+1).
                i4 = showNoContent ? 0 : 8;
            } else {
                i4 = 0;
            }
            if ((j & 529) == 0 || bookmarksViewModel == null) {
                str = null;
            } else {
                // The hint is read only under mask 529 (bit 16). Otherwise it stays null, and the
                // matching guard keeps setHint from being called with it.
                str = bookmarksViewModel.searchHint;
            }
            if ((j & 545) != 0) {
                boolean showProgress;
                if (bookmarksViewModel != null) {
                    showProgress = bookmarksViewModel.showProgress;
                } else {
                    showProgress = false;
                }
                if ((j & 545) != 0) {
                    j |= showProgress ? 131072 : 65536;
                }
                // Same VISIBLE/GONE mapping for the progress view, refreshed by bit 32 through
                // mask 545 (512+32+1).
                i5 = showProgress ? 0 : 8;
            } else {
                i5 = 0;
            }
        } else {
            retryClickListener = null;
            searchTextListener = null;
            str = null;
            i5 = 0;
            i = 0;
            z = false;
            i2 = 0;
            i3 = 0;
            i4 = 0;
        }
        if ((j & 513) != 0) {
            this.noContentView.setOnRefreshListener(retryClickListener);
            RecyclerView recyclerView2 = this.recyclerView;
            // setupRecyclerView is handed the list only for a non-null model; a null model leaves
            // the RecyclerView untouched.
            if (bookmarksViewModel != null) {
                bookmarksViewModel.setupRecyclerView(recyclerView2);
            }
            this.searchBar.setOnTextChangeListener(searchTextListener);
        }
        // Each setter runs only when its own mask matches, so a single property change touches a
        // single view property.
        if ((769 & j) != 0) {
            this.includedEmpty.getRoot().setVisibility(i2);
        }
        if ((577 & j) != 0) {
            this.noContentView.setVisibility(i4);
        }
        if ((641 & j) != 0) {
            this.noContentView.setNoContentViewType(i);
        }
        if ((545 & j) != 0) {
            this.progressView.setVisibility(i5);
        }
        if ((j & 517) != 0) {
            this.searchBar.setVisibility(i3);
        }
        if ((j & 521) != 0) {
            this.searchBar.setLoading(z);
        }
        if ((j & 529) != 0) {
            this.searchBar.setHint(str);
        }
        // Runs on every pass so that pending changes in the included empty-state binding are
        // flushed together with this binding's own.
        ViewDataBinding.executeBindingsOn(this.includedEmpty);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means either local dirty bits or unflushed bindings in the included layout.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is in every mask of executeBindings, so the next pass refreshes every view; the
            // included binding is invalidated as well so that it rebinds too.
            this.mDirtyFlags = 512;
        }
        this.includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the view model registered in setViewModel and local field 1 is the
        // search field; any other index is not handled.
        if (i == 0) {
            return onViewModelFieldChanged(i2);
        }
        if (i != 1) {
            return false;
        }
        return onSearchFieldChanged(i2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        this.includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 832 is accepted; the cast throws ClassCastException if an object of
        // another type is passed under that id.
        if (832 != i) {
            return false;
        }
        setViewModel((BookmarksViewModel) obj);
        return true;
    }
}
