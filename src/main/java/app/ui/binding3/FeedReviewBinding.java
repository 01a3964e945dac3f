/*
 * Binds a feed blog item to a header snippet, a review text snippet and two included layouts,
 * social and bottom, that carry their own bindings. The item is observable local field 0. Its
 * notifications become dirty bits: 1 for a new item or field 0, 2 for field 212 and 4 for field
 * 562, while invalidateAll sets 8. executeBindings pushes only the parts whose mask matches: 9 for
 * listeners and child view models, 11 for header data, and 13 for review text and the page
 * callback. The child bindings are executed after the parent's own work, and invalidation and the
 * lifecycle owner are passed down to them.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.feed.items.FeedReviewItem;
import app.feed.items.UserJourneyBlogItem;
import app.callbacks3.ClickListener;
import app.callbacks3.ItemClickListener;
import app.callbacks3.ResultListener;
import app.ui.databinding.ItemBinding;
import com.application.zomato.R;
import com.application.zomato.user.profile.model.FeedReviewItemRvData;
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.zdatakit.restaurantModals.Review;

public class FeedReviewBinding extends FeedReviewBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public final ItemBinding bottomSnippet;
    public final FeedHeaderSnippet headerSnippet;
    public final SocialSnippetBinding socialSnippet;
    public final ReviewTextSnippetForList reviewSnippet;
    public long dirtyFlags;

    public FeedReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields, used only by the item at id 0.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // Five entries: index 0 is the root, 1 the header, 2 the review snippet, and 3 and 4 the
        // included bindings; viewsWithIds is null because no extra views are looked up by id.
        Object[] os = ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds);

        rootLayout = (LinearLayout) os[0];
        rootLayout.setTag((Object) null);
        socialSnippet = (SocialSnippetBinding) os[3];
        // Marks this binding as the container of the included one, so the child's rebind requests
        // are routed through this parent.
        setContainedBinding(socialSnippet);

        bottomSnippet = (ItemBinding) os[4];
        setContainedBinding(bottomSnippet);

        headerSnippet = (FeedHeaderSnippet) os[1];
        headerSnippet.setTag((Object) null);
        reviewSnippet = (ReviewTextSnippetForList) os[2];
        reviewSnippet.setTag((Object) null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable UserJourneyBlogItem blogItem) {
        // Observing local field 0 routes later property notifications from the item to
        // onChangeBlogItem.
        this.updateRegistration(0, blogItem);
        this.mViewModel = blogItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Maps item notifications to bits: field 0 to 1, 212 to 2 and 562 to 4, while any other id
     * returns false and leaves the flags untouched. For example, a 212 notification sets bit 2,
     * which matches only mask 11 and refreshes just the header data.
     */
    public final boolean onChangeBlogItem(int fieldId) {
        if (fieldId != 0) {
            if (fieldId == 212) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            } else {
                if (fieldId == 562) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                } else {
                    return false;
                }
            }
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 832:
                this.setViewModel((UserJourneyBlogItem) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirty;
        FeedReviewItemRvData reviewData;
        ClickListener fullPostClickListener;
        ClickListener reviewTextClickListener;
        ItemClickListener imageClickListener;
        Review review;
        FeedReviewItem.FeedReviewListener snippetClickListener;
        FeedHeaderSnippet.FeedHeaderData headerData;
        ResultListener pageCallback;

        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        reviewData = null;
        fullPostClickListener = null;
        reviewTextClickListener = null;
        imageClickListener = null;
        review = null;
        snippetClickListener = null;
        headerData = null;
        pageCallback = null;
        // Mask 15 is every bit, and the inner masks decide which values are read. Values that are
        // not read stay null but are applied only under the same mask, so a null never reaches a
        // view that was not due for an update.
        if ((dirty & 15L) != 0L) {
            if ((dirty & 13L) != 0L) {
                reviewData = this.mViewModel != null ? this.mViewModel.data : reviewData;
                pageCallback = this.mViewModel != null ? this.mViewModel.pageCallback : pageCallback;
                // A null view model or null data object yields a null review, which is still
                // handed to resetAndBind.
                review = reviewData == null ? null : reviewData.review;
            }
            if ((dirty & 9L) != 0L) {
                reviewTextClickListener =
                        this.mViewModel != null ? this.mViewModel.clickHandler : null;
                snippetClickListener =
                        this.mViewModel != null ? this.mViewModel.listener : null;
                fullPostClickListener =
                        this.mViewModel != null ? this.mViewModel.blogClickHandler : null;

                imageClickListener =
                        this.mViewModel != null ? this.mViewModel.itemClickCallback : null;
            }
            if ((dirty & 11L) != 0L) {
                headerData =
                        this.mViewModel != null ? this.mViewModel.getHeaderSnippetData() : null;
            }
        }
        if ((dirty & 9L) != 0L) {
            // The child bindings receive the whole item; their own pending work runs at the end of
            // this method.
            this.socialSnippet.setViewModel(this.mViewModel);
            this.bottomSnippet.setItem(this.mViewModel);
            this.headerSnippet.setSnippetOnClick(snippetClickListener);
            this.reviewSnippet.setReviewTextClickListener(reviewTextClickListener);
            this.reviewSnippet.setOnReviewImageClickListeners(imageClickListener);
            this.reviewSnippet.setOnFullPostClick(fullPostClickListener);
        }
        if ((dirty & 11L) != 0L) {
            this.headerSnippet.setSnippetData(headerData);
        }
        // Bits 1, 4 and 8 are involved, so a 562 notification rebinds the review text but leaves
        // the listeners and header alone.
        if ((dirty & 13L) != 0L) {
            ReviewTextSnippetForList.resetAndBind(this.reviewSnippet, review, pageCallback);
        }

        // Runs after the parent's setters, so the children bind the values just handed to them;
        // these calls happen on every pass, regardless of this binding's own bits.
        this.executeBindingsOn(this.socialSnippet);
        this.executeBindingsOn(this.bottomSnippet);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has work, so a caller waiting
        // for a settled view also waits for the children.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.socialSnippet.hasPendingBindings()) {
            return true;
        }
        if (this.bottomSnippet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8, which every inner mask contains, so the next pass rebinds everything;
            // the children are invalidated too because their flags are kept separately.
            dirtyFlags = 8L;
        }

        this.socialSnippet.invalidateAll();
        this.bottomSnippet.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists, and other ids are ignored.
                return this.onChangeBlogItem(fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings hold their own owner setting, so the same owner is copied down to
        // each of them.
        super.setLifecycleOwner(lifecycleOwner);
        this.socialSnippet.setLifecycleOwner(lifecycleOwner);
        this.bottomSnippet.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Five entries, matching the five mapped indices; the two included layouts sit inside
        // index 0 and fill indices 3 and 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"layout_feed_social_snippet", "layout_feed_bottom"},
                new int[]{3, 4}, new int[]{R.layout.layout_feed_social_snippet, R.layout.layout_feed_bottom});
        viewsWithIds = null;
    }
}
