/*
 * Binds a feed card for an expert subzone: a review-style snippet shows the subzone's stats text
 * and photos, and two included layouts, a social snippet and a bottom bar, both receive the same
 * feed model. setFeedModel registers the model in listener slot 0 and marks 0x1; a change of field
 * 741 marks 0x2, and 0x4 is the full refresh. executeBindings reapplies the click handlers and
 * include models only for 0x1 or 0x4, but reapplies the snippet's container visibility and subzone
 * stats for any of the three bits. Invalidation, pending checks and the lifecycle owner are
 * forwarded to both includes.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks3.ClickListener;
import app.callbacks3.ItemClickListener;
import app.feed.items.FeedExpertSubzoneItem;
import app.ui.databinding.ItemBinding;

import com.application.zomato.R;
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.zdatakit.userModals.ExpertSubzone;

public class LayoutFeedSubzoneExpertBinding extends FeedSubzoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LayoutFeedSocialSnippetBinding mboundView2;
    @NonNull
    public final ItemBinding mboundView3;
    @NonNull
    public final ReviewTextSnippetForList mboundView1;

    public long mDirtyFlags = -1L;

    static {
        // Seven views are mapped: the root at 0, the snippet at 1, the includes at 2 and 3 inside
        // the root, and three ID-only views (4 to 6) that go to the parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_feed_social_snippet", "layout_feed_bottom"}, new int[]{2, 3}, new int[]{R.layout.layout_feed_social_snippet, R.layout.layout_feed_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.journey_expertise_text_container, 4);
        sViewsWithIds.put(R.id.journey_expert_story_icon, 5);
        sViewsWithIds.put(R.id.journey_expertise_desc, 6);
    }

    public LayoutFeedSubzoneExpertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutFeedSubzoneExpertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (IconFont) bindings[5]
                , (NitroTextView) bindings[6]
                , (RelativeLayout) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LayoutFeedSocialSnippetBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ItemBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView1 = (ReviewTextSnippetForList) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside both 0x5 and 0x7, so listeners, include models and the snippet state
            // are all reapplied.
            mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card stays pending while either include has unapplied changes.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ID 832 is handled; the value is cast to FeedExpertSubzoneItem, so an object of
        // another type throws ClassCastException.
        if (832 == variableId) {
            setFeedModel((FeedExpertSubzoneItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedModel(@Nullable FeedExpertSubzoneItem feedModel) {
        // Slot 0 observes the model, so its field changes reach onChangeFeedModel.
        updateRegistration(0, feedModel);
        this.feedModel = feedModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFeedModel(fieldId);
        }
        return false;
    }

    /**
     * Field 0 (the whole model) marks 0x1, the same bit as replacing the model. Field 741 marks
     * 0x2, which refreshes only the snippet state and subzone stats.
     */
    public final boolean onChangeFeedModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 741) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FeedExpertSubzoneItem feedModel = this.feedModel;
        // 0x7 covers all three bits. For example, a field-741 change gives 0x2: the handlers stay
        // null here but are not applied, because 0x5 fails below, while the subzone is re-read and
        // the snippet updated.
        long changedFlags = dirtyFlags & 0x7L;
        ItemClickListener feedModelItemClickCallback;
        ClickListener feedModelClickHandler;
        ExpertSubzone feedModelExpertSubzone;
        if (changedFlags != 0L) {
            // Handlers are read only when they will be applied. A null model yields null handlers,
            // which clears them on the snippet.
            if ((dirtyFlags & 0x5L) != 0L && feedModel != null) {
                feedModelItemClickCallback = feedModel.itemClickCallback;
                feedModelClickHandler = feedModel.clickHandler;
            } else {
                feedModelItemClickCallback = null;
                feedModelClickHandler = null;
            }
            if (feedModel != null) {
                feedModelExpertSubzone = feedModel.getExpertSubzone();
            } else {
                feedModelExpertSubzone = null;
            }
        } else {
            feedModelItemClickCallback = null;
            feedModelClickHandler = null;
            feedModelExpertSubzone = null;
        }
        // The same model goes to both includes. The snippet gets the model's click handler for its
        // text and the item click callback for its images.
        if ((dirtyFlags & 0x5L) != 0L) {
            this.mboundView2.setViewModel(feedModel);
            this.mboundView3.setItem(feedModel);
            this.mboundView1.setReviewTextClickListener(feedModelClickHandler);
            this.mboundView1.setOnReviewImageClickListeners(feedModelItemClickCallback);
        }
        // Visibility is reset on every pass, not only the first, so the fixed layout is restored
        // whenever the model or its subzone changes; the comparisons skip setVisibility when the
        // state already matches. When the subzone is null, the text and photos from the previous
        // pass stay in place.
        if (changedFlags != 0L) {
            ReviewTextSnippetForList snippet = this.mboundView1;
            // The snippet shows only the subzone stats and photos
            if (snippet.textContainer.getVisibility() != View.VISIBLE) {
                snippet.textContainer.setVisibility(View.VISIBLE);
            }
            if (snippet.photosContainer.getVisibility() != View.VISIBLE) {
                snippet.photosContainer.setVisibility(View.VISIBLE);
            }
            if (snippet.headerContainer.getVisibility() != View.GONE) {
                snippet.headerContainer.setVisibility(View.GONE);
            }
            if (snippet.ratingContainer.getVisibility() != View.GONE) {
                snippet.ratingContainer.setVisibility(View.GONE);
            }
            if (snippet.actionsContainer.getVisibility() != View.GONE) {
                snippet.actionsContainer.setVisibility(View.GONE);
            }
            snippet.reviewText.setClickable(false);
            // Stats and photos are set only when the model has an expert subzone.
            if (feedModelExpertSubzone != null) {
                snippet.reviewText.setText(feedModelExpertSubzone.getStatsString());
                snippet.setPhotos(feedModelExpertSubzone.getPhotos(), null);
            }
        }
        // The includes run on every pass, after their models were set above.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

}
