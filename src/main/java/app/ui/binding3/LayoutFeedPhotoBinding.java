/*
 * Binds a FeedPhotoItem to a feed photo card made of a header snippet, a photo strip with time-ago
 * text shown by ReviewTextSnippetForList, a separator and a social section, plus two included
 * layouts that have their own child bindings. Model changes set dirty bits; executeBindings takes
 * and clears them, writes the affected views, and then runs the child bindings so they apply what
 * was passed to them in the same pass. invalidateAll, setLifecycleOwner and hasPendingBindings
 * each forward to both child bindings, so the card and its includes are refreshed, owned and
 * checked as one unit.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks3.ItemClickListener;
import app.callbacks3.Marker2;
import app.callbacks3.ResultListener;
import app.data2.AppUtils;
import app.feed.items.FeedPhotoItem;
import app.resources3.ListUtils;
import app.ui.databinding.ItemBinding;
import com.application.zomato.R;
import com.application.zomato.user.profile.model.FeedPhotoItemRvData;
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;
import com.zomato.restaurantkit.newRestaurant.models.FeedHeaderItemRvData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;

public class LayoutFeedPhotoBinding extends FeedPhotoBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ItemBinding feedBottomBinding;
    public final LinearLayout socialContainer;
    public final SocialSnippetBinding socialSnippetBinding;
    public final View separatorView;
    /**
     * Bit 1 is the model and bits 2, 4 and 8 are single properties, as set in
     * onChangePhotoViewModel. Bit 16 is a full refresh, and 31 covers all of them.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final FeedHeaderSnippet headerSnippet;
    public final ReviewTextSnippetForList reviewTextSnippet;

    static {
        // Seven slots in all. The bottom layout is included under slot 0, the root, and gets
        // binding slot 6; the social snippet layout is included under slot 3, the social
        // container, and gets slot 5.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"layout_feed_bottom"}, new int[]{6}, new int[]{R.layout.layout_feed_bottom});
        layouts.setIncludes(3, new String[]{"layout_feed_social_snippet"}, new int[]{5}, new int[]{R.layout.layout_feed_social_snippet});
        // No views are looked up by id, so every view is found through its layout tag.
        viewsWithIds = null;
    }

    public LayoutFeedPhotoBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    private LayoutFeedPhotoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ItemBinding itemBinding = (ItemBinding) bindings[6];
        this.feedBottomBinding = itemBinding;
        // setContainedBinding registers the included layout's binding as a child of this one.
        setContainedBinding(itemBinding);
        FeedHeaderSnippet feedHeaderSnippet = (FeedHeaderSnippet) bindings[1];
        this.headerSnippet = feedHeaderSnippet;
        feedHeaderSnippet.setTag(null);
        ReviewTextSnippetForList reviewTextSnippetForList = (ReviewTextSnippetForList) bindings[2];
        this.reviewTextSnippet = reviewTextSnippetForList;
        reviewTextSnippetForList.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        this.socialContainer = linearLayout2;
        linearLayout2.setTag(null);
        SocialSnippetBinding socialSnippet = (SocialSnippetBinding) bindings[5];
        this.socialSnippetBinding = socialSnippet;
        setContainedBinding(socialSnippet);
        View separator = (View) bindings[4];
        this.separatorView = separator;
        separator.setTag(null);
        setRootTag(view);
        // Replaces the -1 written above with the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        // Both child bindings are invalidated too, since their views are part of this card.
        this.socialSnippetBinding.invalidateAll();
        this.feedBottomBinding.invalidateAll();
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (832 != i) {
            return false;
        }
        setPhotoViewModel((FeedPhotoItem) obj);
        return true;
    }

    @Override // app.ui.binding3.FeedPhotoBinding
    public void setPhotoViewModel(FeedPhotoItem feedPhotoItem) {
        // Registering under local field id 0 routes the model's property changes through
        // onFieldChange to onChangePhotoViewModel.
        updateRegistration(0, feedPhotoItem);
        this.mPhotoViewModel = feedPhotoItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Maps a changed property id to one dirty bit; any other id returns false and no rebind
     * follows. Id 476 sets 4 and id 765 sets 8, both inside mask 29 but outside 17 and 19, so
     * either one redraws just the photo strip.
     */
    public final boolean onChangePhotoViewModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 212) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 476) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i != 765) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        FeedPhotoItem feedPhotoItem = (FeedPhotoItem) obj;
        return onChangePhotoViewModel(i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Child bindings follow the same lifecycle owner as this binding.
        this.socialSnippetBinding.setLifecycleOwner(lifecycleOwner);
        this.feedBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock lets a change during this pass trigger a
            // new pass instead of vanishing.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedPhotoItem viewModel = this.mPhotoViewModel;
        FeedPhotoItem.FeedPhotoListener snippetListener;
        int separatorVisibility;
        ItemClickListener itemClickListener;
        ArrayList<ZPhotoDetails> photoDetails;
        String timeText;
        Marker2 emptyCallback;
        ResultListener pageCallback;
        int socialVisibility;
        FeedHeaderSnippet.FeedHeaderData feedHeaderData;
        if ((31 & flags) != 0) {
            // Mask 29 = 16|8|4|1 gathers everything the photo strip needs: the click callback, the
            // photo list, the time-ago text of the timestamp, and the empty and page callbacks.
            // With no data, the list and the time text are null.
            if ((flags & 29) != 0 && viewModel != null) {
                itemClickListener = viewModel.itemClickCallback;
                FeedPhotoItemRvData photoData = viewModel.data;
                if (photoData == null) {
                    photoDetails = null;
                } else {
                    photoDetails = photoData.zPhotoDetails;
                }
                FeedPhotoItemRvData timeData = viewModel.data;
                if (timeData == null) {
                    timeText = null;
                } else {
                    timeText = AppUtils.timeAgo(timeData.timestamp);
                }
                emptyCallback = viewModel.emptyCallback;
                pageCallback = viewModel.pageCallback;
            } else {
                itemClickListener = null;
                photoDetails = null;
                timeText = null;
                emptyCallback = null;
                pageCallback = null;
            }
            // Mask 17 = 16|1, so only a model swap or a full refresh recomputes the header
            // listener and the visibility pair.
            long listenerFlags = flags & 17;
            if (listenerFlags != 0) {
                boolean hasOneItem;
                if (viewModel != null) {
                    snippetListener = viewModel.listener;
                    FeedPhotoItemRvData photoData = viewModel.data;
                    // Exactly one photo counts as a single item; a null or empty list, or two or
                    // more photos, does not.
                    if (photoData != null && !ListUtils.isNullOrEmpty(photoData.zPhotoDetails)) {
                        int size = viewModel.data.zPhotoDetails.size();
                        hasOneItem = size == 1;
                    } else {
                        hasOneItem = false;
                    }
                } else {
                    hasOneItem = false;
                    snippetListener = null;
                }
                // The bits added here, 32 to 256, lie outside every later mask (17, 19 and 29), so
                // none of the writes below depend on them.
                if (listenerFlags != 0) {
                    long withStateFlag;
                    long extraFlag;
                    if (hasOneItem) {
                        withStateFlag = flags | 64;
                        extraFlag = 256;
                    } else {
                        withStateFlag = flags | 32;
                        extraFlag = 128;
                    }
                    flags = withStateFlag | extraFlag;
                }
                // The values are View.GONE (8) and View.VISIBLE (0). One photo hides the separator
                // and shows the social container, while three photos, for example, do the
                // opposite.
                separatorVisibility = hasOneItem ? 8 : 0;
                socialVisibility = hasOneItem ? 0 : 8;
            } else {
                separatorVisibility = 0;
                snippetListener = null;
                socialVisibility = 0;
            }
            // Mask 19 = 16|2|1 picks up the header data, which stays null when there is no data.
            if ((flags & 19) != 0 && viewModel != null) {
                FeedHeaderItemRvData headerData = viewModel.data;
                feedHeaderData = headerData == null ? null : headerData.feedHeaderSnippetData;
            } else {
                feedHeaderData = null;
            }
        } else {
            feedHeaderData = null;
            separatorVisibility = 0;
            socialVisibility = 0;
            snippetListener = null;
            photoDetails = null;
            timeText = null;
            pageCallback = null;
            emptyCallback = null;
            itemClickListener = null;
        }
        if ((17 & flags) != 0) {
            // Both child bindings receive the whole model and bind their own views when
            // executeBindingsOn runs them below.
            this.feedBottomBinding.setItem(viewModel);
            this.headerSnippet.setSnippetOnClick(snippetListener);
            this.socialContainer.setVisibility(socialVisibility);
            this.socialSnippetBinding.setViewModel(viewModel);
            this.separatorView.setVisibility(separatorVisibility);
        }
        if ((flags & 19) != 0) {
            this.headerSnippet.setSnippetData(feedHeaderData);
        }
        if ((flags & 29) != 0) {
            ReviewTextSnippetForList.showPhotosFor(this.reviewTextSnippet, photoDetails, timeText, pageCallback, emptyCallback, itemClickListener);
        }
        // The children run on every pass, even when this binding had no bits set, so they also
        // apply changes of their own.
        ViewDataBinding.executeBindingsOn(this.socialSnippetBinding);
        ViewDataBinding.executeBindingsOn(this.feedBottomBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this card.
        if (this.socialSnippetBinding.hasPendingBindings()) {
            return true;
        }
        if (this.feedBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
