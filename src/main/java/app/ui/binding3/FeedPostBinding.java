/*
 * Binds a feed post view model onto a root layout that holds a text view, an image and three
 * included child bindings. setPostData registers the view model in observable slot 0 and sets bit
 * 1 of dirtyFlags, while invalidateAll sets bit 2. executeBindings clears the flags under the lock
 * and, when either bit is set, pushes the description and first photo URL and hands the same view
 * model to all three children. It attaches click listeners only on bit 2, then flushes the
 * children. Clicks come back through ClickForwarder ids 1 (root) and 2 (image) and go to the view
 * model's listener.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.application.zomato.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.restaurantkit.newRestaurant.models.GenericPostData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.zdatakit.restaurantModals.GenericPost;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;

import app.resources3.ListUtils;
import app.base.restaurant.databinding.ActionSnippetBinding;
import app.ui.binding2.TagRowBaseBinding;
import app.base.restaurant.views.feed.listeners.CardActions;
import app.base.restaurant.views.feed.listeners.TitleActions;
import app.ui.databinding.ItemBinding;
import app.lib.ui.kit.common.image.ImageUtils;
import app.feed.items.GenericPostItemViewModel;
import app.view.click.ClickForwarder;

public class FeedPostBinding extends GenericEventLayoutBinding implements ClickForwarder.Callback {
    /**
     * Describes the three included layouts that mapBindings places at binding indices 3 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Null, so no extra views are looked up by id; the six slots come from the layout's bound
     * views and the includes.
     */
    public static final SparseIntArray viewsWithIds;
    public final TagRowBaseBinding merchantPostHeader;
    public final LinearLayout rootLayout;
    public final ActionSnippetBinding actionSnippet;
    public final ItemBinding feedBottom;
    public final View.OnClickListener imageClickListener;
    public final View.OnClickListener rootClickListener;
    /**
     * Bit 1 marks changed post data and bit 2 marks a full rebind that also attaches listeners.
     * Every read and write happens under synchronized(this), because setters and observer
     * callbacks write it while executeBindings reads it.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = includes;
        // The includes hang off view 0, the root, and land at indices 3, 4 and 5 in the same order
        // as the three layout names.
        includes.setIncludes(0, new String[]{"layout_merchant_post_header", "layout_feed_event_action_snippet", "layout_feed_bottom"}, new int[]{3, 4, 5}, new int[]{R.layout.layout_merchant_post_header, R.layout.layout_feed_event_action_snippet, R.layout.layout_feed_bottom});
        viewsWithIds = null;
    }

    public FeedPostBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the length of the bindings array: root, image, text and three includes.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    // The layout's views are mapped once and shared by the super call and the field setup.
    private FeedPostBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single slot used by
        // setPostData; index 2 feeds the text view and index 1 the image.
        super(bindingComponent, view, 1, (NitroTextView) bindings[2], (RoundedImageView) bindings[1]);
        this.dirtyFlags = -1;
        ((GenericEventLayoutBinding) this).postText.setTag(null);
        ((GenericEventLayoutBinding) this).postImage.setTag(null);
        TagRowBaseBinding tagRowBaseBinding = (TagRowBaseBinding) bindings[3];
        this.merchantPostHeader = tagRowBaseBinding;
        // Registering each include as a contained binding ties it to this parent binding.
        setContainedBinding(tagRowBaseBinding);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ActionSnippetBinding actionSnippetBinding = (ActionSnippetBinding) bindings[4];
        this.actionSnippet = actionSnippetBinding;
        setContainedBinding(actionSnippetBinding);
        ItemBinding itemBinding = (ItemBinding) bindings[5];
        this.feedBottom = itemBinding;
        setContainedBinding(itemBinding);
        setRootTag(view);
        // Ids 2 (image) and 1 (root) are the cases that _internalCallbackOnClick switches on.
        this.imageClickListener = new ClickForwarder(this, 2);
        this.rootClickListener = new ClickForwarder(this, 1);
        // Leaves dirtyFlags at 2 and schedules the first pass, so the listeners are attached even
        // before any post data is set.
        invalidateAll();
    }

    /**
     * Only field id 0, a whole-object change, marks the post dirty; any other property id returns
     * false and triggers no rebind.
     */
    public final boolean onPostDataChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.view.click.ClickForwarder.Callback
    public final void _internalCallbackOnClick(int i, View view) {
        GenericPostItemViewModel genericPostItemViewModel;
        // For a root click, the wrapped GenericPost goes to onPostClick, or null when there is no
        // post data; with no view model or listener, nothing happens.
        if (i == 1) {
            GenericPostItemViewModel itemViewModel = ((GenericEventLayoutBinding) this).mViewModel;
            if (itemViewModel != null) {
                TitleActions titleActions = itemViewModel.listener;
                if (titleActions != null) {
                    GenericPostData genericPostData = itemViewModel.genericPostData;
                    titleActions.onPostClick(genericPostData != null ? genericPostData.getGenericPost() : null);
                }
            }
        } else if (i == 2 && (genericPostItemViewModel = ((GenericEventLayoutBinding) this).mViewModel) != null) {
            CardActions cardActions = genericPostItemViewModel.listener;
            if (cardActions != null) {
                cardActions.onImageClick(0, genericPostItemViewModel.genericPostData);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        CharSequence description = null;
        String imageUrl = null;
        // Snapshotting and clearing the flags under the lock means a change flagged during binding
        // sets a fresh bit and causes another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GenericPostItemViewModel genericPostItemViewModel = ((GenericEventLayoutBinding) this).mViewModel;
        // Mask 3 covers both bits. With a null view model, description and imageUrl stay null and
        // are still pushed below.
        if ((j & 3) != 0 && genericPostItemViewModel != null) {
            GenericPostData genericPostData = genericPostItemViewModel.genericPostData;
            GenericPost genericPost;
            ArrayList<ZPhotoDetails> photos;
            if (genericPostData != null && (genericPost = genericPostData.getGenericPost()) != null) {
                photos = genericPost.getPhotos();
            } else {
                photos = null;
            }
            // Example: photos [p0, p1] yield p0's URL, while a null or empty list yields an empty
            // URL.
            if (ListUtils.isNullOrEmpty(photos)) {
                imageUrl = "";
            } else {
                GenericPostData currentPostData = genericPostItemViewModel.genericPostData;
                if (currentPostData != null) {
                    GenericPost currentPost = currentPostData.getGenericPost();
                    if (currentPost != null) {
                        ArrayList<ZPhotoDetails> currentPhotos = currentPost.getPhotos();
                        if (currentPhotos != null) {
                            // get(0) is reached only after isNullOrEmpty has found the same list
                            // through the same getters to be non-empty.
                            ZPhotoDetails firstPhoto = currentPhotos.get(0);
                            if (firstPhoto != null) {
                                imageUrl = firstPhoto.getUrl();
                            }
                        }
                    }
                }
            }
            description = genericPostItemViewModel.description;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(((GenericEventLayoutBinding) this).postText, description);
            ImageUtils.loadImageOrHide(((GenericEventLayoutBinding) this).postImage, imageUrl);
            // All three includes receive the one view model and derive their own fields from it.
            this.merchantPostHeader.setItem(genericPostItemViewModel);
            this.actionSnippet.setItem(genericPostItemViewModel);
            this.feedBottom.setItem(genericPostItemViewModel);
        }
        // Listeners are set only on a full invalidate, not on each post change; they read the view
        // model at click time.
        if ((j & 2) != 0) {
            ((GenericEventLayoutBinding) this).postImage.setOnClickListener(this.imageClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        // Children are flushed on every pass, and each one does work only if it has its own
        // pending changes.
        ViewDataBinding.executeBindingsOn(this.merchantPostHeader);
        ViewDataBinding.executeBindingsOn(this.actionSnippet);
        ViewDataBinding.executeBindingsOn(this.feedBottom);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The parent also counts as pending while any include has unflushed changes.
        if (this.merchantPostHeader.hasPendingBindings() || this.actionSnippet.hasPendingBindings() || this.feedBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bit 1, but bit 2 alone still passes the mask-3
            // check in executeBindings.
            this.dirtyFlags = 2;
        }
        this.merchantPostHeader.invalidateAll();
        this.actionSnippet.invalidateAll();
        this.feedBottom.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onPostDataChanged(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.merchantPostHeader.setLifecycleOwner(lifecycleOwner);
        this.actionSnippet.setLifecycleOwner(lifecycleOwner);
        this.feedBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.ui.binding3.GenericEventLayoutBinding
    public void setPostData(GenericPostItemViewModel genericPostItemViewModel) {
        // Swaps the object observed in slot 0 and drops the listener on any previous view model;
        // passing null only unregisters.
        updateRegistration(0, genericPostItemViewModel);
        ((GenericEventLayoutBinding) this).mViewModel = genericPostItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any variable id other than 832 returns false and changes nothing.
        if (832 != i) {
            return false;
        }
        // The cast throws ClassCastException if obj is not a GenericPostItemViewModel; null passes
        // through.
        setPostData((GenericPostItemViewModel) obj);
        return true;
    }
}
