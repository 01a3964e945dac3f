/*
 * Data binding for a review tag search screen with a search bar, an included loading layout, a
 * flow of tags, and a titled second flow of suggestion tags. setItem registers a
 * ReviewTagSearchViewModel and marks it dirty; each property change the model reports maps to its
 * own dirty bit in handleFieldChange. executeBindings reads only the model values whose bits are
 * set, updates visibilities and rebuilds the tag views, then runs the included layout's binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the included binding so
 * both stay in step.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.review.display.tags.ReviewTagSearchViewModel;
import app.ui.binding.ViewBindings;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.FlowLayout;
import com.zomato.ui.lib.molecules.VSearchBar;

import java.util.List;

public class ReviewTagSearchBinding extends ReviewSearchFragmentBinding {
    /**
     * Across the 7 binding slots, the layout at index 1 includes review_tag_search_layout, bound
     * at index 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the searchBar view id to binding index 6, which the constructor hands to the base
     * class.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 model replaced or field 0, 0x2 property 633, 0x4 property 643, 0x8 property 748,
     * 0x10 property 672, 0x20 property 614, 0x40 invalidateAll.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final ShimmerBindingBase reviewTagSearchLayout;
    @NonNull
    public final FlowLayout tagsFlow;
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final FlowLayout tagsFlowMore;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"review_tag_search_layout"}, new int[]{5}, new int[]{R.layout.review_tag_search_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBar, 6);
    }

    public ReviewTagSearchBinding(DataBindingComponent debc, @NonNull View root) {
        this(debc, root, ViewDataBinding.mapBindings(debc, root, 7, ReviewTagSearchBinding.sIncludes, ReviewTagSearchBinding.sViewsWithIds));
    }

    private ReviewTagSearchBinding(DataBindingComponent debc, @NonNull View root, Object[] bindings) {
        super(debc, root, 1, (VSearchBar) bindings[6]);
        this.dirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.reviewTagSearchLayout = (ShimmerBindingBase) bindings[5];
        // Makes the included binding a child of this one, so it is rebound alongside it.
        this.setContainedBinding(this.reviewTagSearchLayout);
        this.tagsFlow = (FlowLayout) bindings[2];
        this.tagsFlow.setTag(null);
        this.titleText = (ZTextView) bindings[3];
        this.titleText.setTag(null);
        this.tagsFlowMore = (FlowLayout) bindings[4];
        this.tagsFlowMore.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setItem(@Nullable final ReviewTagSearchViewModel viewModel) {
        this.updateRegistration(0, viewModel);
        this.mItem = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // Notifies observers of variable 835 before scheduling the rebind that applies the new
        // model.
        this.notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the included one counts.
        return this.reviewTagSearchLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.reviewTagSearchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        if (835 == variableId) {
            this.setItem((ReviewTagSearchViewModel)variable);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40, which every mask below contains, so the next pass refreshes all
            // views.
            this.dirtyFlags = 64;
        }
        this.reviewTagSearchLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ReviewTagSearchViewModel viewModel = this.mItem;
        boolean isTagSearchComplete = false;
        boolean mIsLoading = false;
        boolean showMoreTags = false;
        int searchLayoutVisibility = 0;
        int mTagsVisibility = 0;
        int mTitleVisibility = 0;
        List moreTagItemList = null;
        List tagItemList = null;
        // 0x7F matches any of the seven dirty bits; otherwise no model value is read.
        if ((0x7FL & dirtyFlags) != 0x0L) {
            // Mask 67 is 0x40, 0x2 and 0x1; loading shows the search layout (0, visible),
            // otherwise it is hidden (8, gone).
            if ((dirtyFlags & 67L) != 0x0L) {
                if (viewModel != null) {
                    mIsLoading = viewModel.isLoading();
                }
                if ((dirtyFlags & 67L) != 0x0L) {
                    if (mIsLoading) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if (mIsLoading) {
                    searchLayoutVisibility = 0;
                }
                else {
                    searchLayoutVisibility = 8;
                }
            }
            // Mask 81 uses bit 0x10 (property 672); hasSelectedTags drives the visibility of both
            // the title and the second tag flow.
            if ((dirtyFlags & 81L) != 0x0L) {
                if (viewModel != null) {
                    showMoreTags = viewModel.hasSelectedTags;
                }
                if ((dirtyFlags & 81L) != 0x0L) {
                    if (showMoreTags) {
                        dirtyFlags |= 256L;
                    }
                    else {
                        dirtyFlags |= 128L;
                    }
                }
                if (showMoreTags) {
                    mTitleVisibility = 0;
                }
                else {
                    mTitleVisibility = 8;
                }
            }
            if ((dirtyFlags & 73L) != 0x0L && viewModel != null) {
                tagItemList = viewModel.tagItems;
            }
            // Mask 69 uses bit 0x4 (property 643); tagsFlow stays visible only when the search is
            // complete, so a null model hides it.
            if ((dirtyFlags & 69L) != 0x0L) {
                if (viewModel != null) {
                    isTagSearchComplete = viewModel.isSearchComplete();
                }
                if ((dirtyFlags & 69L) != 0x0L) {
                    if (isTagSearchComplete) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (!isTagSearchComplete) {
                    mTagsVisibility = 8;
                }
            }
            // Mask 97 uses bit 0x20 (property 614) to read the suggestion list.
            if ((dirtyFlags & 97L) != 0x0L && viewModel != null) {
                moreTagItemList = viewModel.suggestionItems;
            }
        }
        // the included layout binding has to be present once the view model changed
        if ((dirtyFlags & 65L) != 0x0L && this.reviewTagSearchLayout == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        if ((dirtyFlags & 67L) != 0x0L) {
            this.reviewTagSearchLayout.getRoot().setVisibility(searchLayoutVisibility);
        }
        if ((69L & dirtyFlags) != 0x0L) {
            this.tagsFlow.setVisibility(mTagsVisibility);
        }
        // As an example, a change to property 748 sets only 0x8, so of all the masks only 73
        // matches and just tagsFlow is rebuilt.
        if ((73L & dirtyFlags) != 0x0L) {
            ViewBindings.bindItemViews(this.tagsFlow, tagItemList, R.layout.search_page_review_tag);
        }
        if ((81L & dirtyFlags) != 0x0L) {
            this.titleText.setVisibility(mTitleVisibility);
            this.tagsFlowMore.setVisibility(mTitleVisibility);
        }
        if ((dirtyFlags & 97L) != 0x0L) {
            ViewBindings.bindItemViews(this.tagsFlowMore, moreTagItemList, R.layout.search_page_review_tag);
        }
        // The included binding is run on every pass, whatever flags were set.
        ViewDataBinding.executeBindingsOn(this.reviewTagSearchLayout);
    }

    @Override
    public boolean onFieldChange(final int n, @Nullable final Object o, final int n2) {
        // Only local field 0, the registered view model, is handled; other fields return false.
        if (n == 0) {
            final ReviewTagSearchViewModel b = (ReviewTagSearchViewModel)o;
            return this.handleFieldChange(n2);
        }
        return false;
    }

    /**
     * Turns a property id into a dirty bit; ids other than the six listed return false and
     * schedule no rebind.
     */
    public final boolean handleFieldChange(int b) {
        if (b == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        if (b == 633) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
        }
        if (b == 643) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
                return true;
            }
        }
        if (b == 748) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
                return true;
            }
        }
        if (b == 672) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
                return true;
            }
        }
        if (b == 614) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }
}
