/*
 * Binds a WriteReviewViewModel to the write-review screen's views. It maps the inflated layout
 * into view fields, copies view-model values into text, visibility, color and listener setters,
 * and routes the close and add-media taps back to the view model's fragment listener. Property
 * notifications from the view model arrive in onFieldChange, which turns each property id into one
 * bit of dirtyFlags and schedules a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose mask matches. Bit 0x1000000000 (set by invalidateAll) is in every
 * mask, and bit 0x1 (whole view model) is in all but the one-time setup mask. The included
 * separator binding is invalidated, given the lifecycle owner and executed alongside this one.
 */
package garsario.writereview.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.library.garsario.model.Draft;
import com.zomato.library.garsario.model.UserTag;
import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.library.garsario.reviews.writereview.WriteReviewFragment;
import com.zomato.library.garsario.reviews.writereview.tag.NitroTagEditText;
import com.zomato.ui.android.collectionViews.ZPhotoRow;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10;

import app.base.core.tracking.Tracker;
import app.base.core.tracking.events.TrackingEvent;
import app.resources3.ResourceUtils;
import app.lib.features.garsario.R;
import app.lib.features.garsario.generated.callback.ClickListenerImpl;
import app.lib.features.garsario.review.write.ReviewRefreshListener;
import app.lib.features.garsario.review.write.ReviewSession;
import app.review.post.WriteReviewViewModel;
import app.utils.paths.FileUriUtils;
import app.lib.gallery.listeners.ImageClickListener;
import app.lib.uikit.core.bindings.adapters.ViewUtils;

import java.util.ArrayList;

/**
 * Implements OnClickCallbackListener so the ClickListenerImpl instances created in the constructor
 * can call back into _internalCallbackOnClick with their own source id.
 */
public class WriteReviewBindingImpl extends WriteReviewBinding implements ClickListenerImpl.OnClickCallbackListener {

    /**
     * Tells mapBindings that slot 4 holds an included layout whose binding lands in slot 28; 37 is
     * the total slot count, the same 37 passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have an id but no binding expression, each given a fixed slot from 29 to 36 so
     * mapBindings stores them where the constructor reads them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(4,
                new String[]{"write_review_separator_layout"}, new int[]{28},
                new int[]{R.layout.write_review_separator_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_write_review, 29);
        sViewsWithIds.put(R.id.rootContainerView, 30);
        sViewsWithIds.put(R.id.scroll_view, 31);
        sViewsWithIds.put(R.id.scroll_container, 32);
        sViewsWithIds.put(R.id.cam_icon, 33);
        sViewsWithIds.put(R.id.commentSectionContainer, 34);
        sViewsWithIds.put(R.id.shadowUp, 35);
        sViewsWithIds.put(R.id.recyclerViewItems, 36);
    }

    public final LinearLayout container;

    public final ZTextView headerText;

    /**
     * Binding of the included separator layout. Its root visibility follows the rating section,
     * and this binding forwards invalidation, the lifecycle owner and execution to it.
     */
    public final WriteReviewSeparatorLayoutBinding separatorLayout;

    public final ZTextView counterText;

    public final FrameLayout mediaContainer;

    public final NoContentView noContentView;

    public final ZPhotoRow photoRow;

    /**
     * Listener set on addMediaContainer; its source id 2 selects the add-media branch in
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener addMediaClickListener;

    /**
     * Listener set on closeButton; its source id 1 selects the close branch in
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener closeClickListener;

    /**
     * Bits 0x1 to 0x800000000 are view-model properties as mapped in onChangeViewModel, and
     * 0x1000000000 is the full-invalidate bit. The starting value is replaced by invalidateAll
     * before the constructor returns.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 37-slot array, using the layout tags and the
     * sViewsWithIds table, then hands that array to the private constructor.
     */
    public WriteReviewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(
                bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private WriteReviewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // Each slot index must match the view type in the layout, or the cast fails with
        // ClassCastException. The 1 is the count of observed local fields, matching the single
        // field id 0 used by updateRegistration and onFieldChange.
        super(
                bindingComponent, root, 1, (android.widget.FrameLayout) bindings[13],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
                (android.widget.LinearLayout) bindings[26],
                (android.widget.LinearLayout) bindings[23],
                (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[33],
                (android.widget.LinearLayout) bindings[34],
                (com.zomato.ui.lib.atom.ZTextView) bindings[18],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (com.zomato.library.garsario.reviews.writereview.tag.NitroTagEditText) bindings[20],
                (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (com.zomato.ui.lib.atom.ZTextView) bindings[11],
                (com.zomato.ui.lib.atom.ZTextView) bindings[12],
                (com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10) bindings[15],
                (com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar) bindings[6],
                (com.zomato.ui.lib.atom.ZTextView) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[21],
                (com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView) bindings[36],
                (com.zomato.ui.lib.atom.ZTextView) bindings[2],
                (com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10) bindings[22],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[30],
                (android.widget.FrameLayout) bindings[32], (android.widget.ScrollView) bindings[31],
                (com.zomato.ui.lib.atom.ZTextView) bindings[16], (android.view.View) bindings[35],
                (com.zomato.ui.lib.atom.ZButton) bindings[24],
                (android.widget.LinearLayout) bindings[8],
                (com.zomato.ui.android.iconFonts.IconFont) bindings[3],
                (androidx.appcompat.widget.Toolbar) bindings[29]);
        // Clearing the tags drops the layout markers mapBindings used, which frees the tag
        // property; tagEditText later receives a UserTag as its tag.
        this.addMediaContainer.setTag(null);
        this.mediaSection.setTag(null);
        this.loadingView.setTag(null);
        this.submitView.setTag(null);
        this.reviewTextContainer.setTag(null);
        this.tapToRateView.setTag(null);
        this.tagEditText.setTag(null);
        this.tagsContainer.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.headerText = (com.zomato.ui.lib.atom.ZTextView) bindings[1];
        this.headerText.setTag(null);
        this.photoRow = (com.zomato.ui.android.collectionViews.ZPhotoRow) bindings[14];
        this.photoRow.setTag(null);
        this.counterText = (com.zomato.ui.lib.atom.ZTextView) bindings[17];
        this.counterText.setTag(null);
        this.mediaContainer = (android.widget.FrameLayout) bindings[25];
        this.mediaContainer.setTag(null);
        this.noContentView = (com.zomato.ui.android.emptyStates.NoContentView) bindings[27];
        this.noContentView.setTag(null);
        this.separatorLayout = (WriteReviewSeparatorLayoutBinding) bindings[28];
        // Registers the included separator binding as a child of this binding.
        setContainedBinding(this.separatorLayout);
        this.noReviewsSection.setTag(null);
        this.mediaPreviewView.setTag(null);
        this.mediaUrlText.setTag(null);
        this.mediaCaptionView.setTag(null);
        this.photoToastView.setTag(null);
        this.ratingBar.setTag(null);
        this.tagTextView.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleView.setTag(null);
        this.reviewToastView.setTag(null);
        this.reviewTextView.setTag(null);
        this.submitButton.setTag(null);
        this.noReviewsFooter.setTag(null);
        this.closeButton.setTag(null);
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // The ids 2 and 1 given here are the sourceId values the switch in
        // _internalCallbackOnClick dispatches on.
        this.addMediaClickListener = new ClickListenerImpl(this, 2);
        this.closeClickListener = new ClickListenerImpl(this, 1);
        // Sets only bit 0x1000000000, so the first executeBindings also runs the one-time block
        // that sets click listeners and underline colors; it invalidates the separator binding as
        // well.
        invalidateAll();
    }

    /**
     * Dispatches a tap by the source id its ClickListenerImpl was built with. Unknown ids fall
     * through the switch, and both branches do nothing when no view model is bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // add media tapped
                WriteReviewViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    WriteReviewFragment.ReviewCallbacks viewModelFragmentListener = viewModel.fragmentListener;
                    if (viewModelFragmentListener != null) {
                        ReviewSession session = viewModel.session;
                        // The listener receives the session's selected photo list, or null when
                        // there is no session.
                        viewModelFragmentListener.onPhotosChanged(session != null ? session.selectedPhotosList : null);
                    }
                    ReviewSession session = viewModel.session;
                    // Without a session the entity id falls back to 0, so var1 is then the text of
                    // 0; for example, an entity id of 4512 gives var1 "4512".
                    int entityId = session != null ? session.entityId : 0;
                    String source = viewModel.source;
                    String entityIdText = String.valueOf(entityId);
                    String var1 = entityIdText == null ? "" : entityIdText;
                    String var5 = source == null ? "" : source;
                    // var1 carries the entity id text and var5 the source, which becomes empty
                    // when null; every other slot is sent as an empty string.
                    TrackingEvent.Builder builder = TrackingEvent.builder();
                    builder.eventName = "ReviewPageAddMediaTapped";
                    builder.var1 = var1;
                    builder.var2 = "";
                    builder.var3 = "";
                    builder.var4 = "";
                    builder.var5 = var5;
                    builder.var6 = "";
                    builder.setVar(7, "");
                    builder.setVar(8, "");
                    builder.send();
                    // A second analytics call is made for the same tap, separate from the builder
                    // event above.
                    Tracker.trackEvent("review_select_photos", "write_review", "button", "", "button_tap");
                }
                break;
            }
            case 1: {
                // close tapped
                WriteReviewViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    WriteReviewFragment.ReviewCallbacks viewModelFragmentListener = viewModel.fragmentListener;
                    if (viewModelFragmentListener != null) {
                        // The close button always passes false to onCloseClicked.
                        viewModelFragmentListener.onCloseClicked(false);
                    }
                }
                break;
            }
        }
    }

    /**
     * Stores the view model and sets bit 0x1, which every property mask in executeBindings
     * includes, so the next pass rereads all view-model values. 835 is the same variable id that
     * setVariable accepts.
     */
    @Override
    public void setViewModel(WriteReviewViewModel viewModel) {
        // Ties the view model to local field 0, so its property notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs, leaving only the full-invalidate bit. That bit is in every mask in
     * executeBindings, so all views and the one-time setup are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000000000L;
        }
        separatorLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included separator binding
     * has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (separatorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 835 is accepted; any other id returns false and leaves the binding
     * unchanged. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (835 == variableId) {
            setViewModel((WriteReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The included separator binding gets the same lifecycle owner, so it observes with the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        separatorLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the view model registered in setViewModel, is observed; notifications
     * for any other local field return false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        WriteReviewViewModel viewModel = (WriteReviewViewModel) object;
        return onChangeViewModel(fieldId);
    }

    /**
     * Turns a view-model property id into one dirty bit. Id 0 means the whole object changed and
     * sets 0x1. Returns true when a bit was set, so a rebind is scheduled, and false for ids no
     * view here depends on. Example: id 588 sets 0x2, which matches mask 0x1000000003, so only
     * headerText gets a new title.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 588) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 555) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 639) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 509) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 519) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 520) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 521) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 567) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 636) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 379) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 380) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 381) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 612) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 474) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 475) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 634) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 610) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 616) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == 572) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == 573) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 726) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        } else if (fieldId == 732) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
            }
            return true;
        } else if (fieldId == 725) {
            synchronized (this) {
                dirtyFlags |= 0x80000000L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
            }
            return true;
        } else if (fieldId == 186) {
            synchronized (this) {
                dirtyFlags |= 0x200000000L;
            }
            return true;
        } else if (fieldId == 406) {
            synchronized (this) {
                dirtyFlags |= 0x400000000L;
            }
            return true;
        } else if (fieldId == 433) {
            synchronized (this) {
                dirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every value it needs from the view model into locals, then applies each value to its
     * view; each step is gated by the mask of bits that can change it. With no view model bound,
     * text becomes null and numbers 0. Visibilities read straight from view-model ints then stay
     * 0, which is View.VISIBLE. Boolean-driven visibilities fall to GONE, except mediaContainer,
     * which becomes VISIBLE.
     */
    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a notification that arrives during
        // binding sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WriteReviewViewModel viewModel = mViewModel;
        ReviewRefreshListener viewModelOnRefreshListener = null;
        int viewModelSelectedPhotosListSize = 0;
        String viewModelReviewText = null;
        Drawable viewModelBg = null;
        Draft viewModelDraft = null;
        String viewModelMediaUrl = null;
        int mediaPreviewVisibility = 0;
        boolean viewModelTagTextNotEmpty = false;
        String viewModelTagText = null;
        int noContentViewType = 0;
        int viewModelReviewToastVisibility = 0;
        boolean viewModelIsLoading = false;
        int counterVisibility = 0;
        NitroTagEditText.CharacterCountChangeListener viewModelCommentCharacterCountChangeListener = null;
        String viewModelCharacterCountText = null;
        int viewModelRatingColor = 0;
        int viewModelRatingFilledColor = 0;
        String viewModelMediaCaption = null;
        int viewModelRating = 0;
        String viewModelReviewLabel = null;
        boolean viewModelSubmitEnabled = false;
        V2ImageTextSnippetDataType10 viewModelToastData = null;
        String viewModelTitle = null;
        int mediaSectionVisibility = 0;
        int mediaContainerVisibility = 0;
        V2ImageTextSnippetDataType10 viewModelReviewToastData = null;
        int viewModelToastVisibility = 0;
        String viewModelSubtitle = null;
        String viewModelSubmitText = null;
        NitroTagEditText.QueryChangeListener viewModelTagTextChangeListener = null;
        int viewModelReviewTextVisibility = 0;
        int viewModelMediaCaptionVisibility = 0;
        ArrayList<String> viewModelSelectedPhotosList = null;
        int loadingVisibility = 0;
        String viewModelReviewMinText = null;
        ImageClickListener viewModelPhotoClickListener = null;
        int submitViewVisibility = 0;
        int tapToRateVisibility = 0;
        UserTag viewModelUserTagEdit = null;
        int noReviewsVisibility = 0;

        // 0x1fffffffff covers bits 0 to 36, every bit onChangeViewModel or invalidateAll can set;
        // when none is set, no view-model value is read.
        if ((dirtyFlags & 0x1fffffffffL) != 0) {

            // Each mask below combines 0x1000000000, 0x1 and one property bit. Here 0x40 governs
            // tagText, so a notification for that bit, a new view model or invalidateAll each
            // reread it.
            if ((dirtyFlags & 0x1000000041L) != 0) {
                if (viewModel != null) {
                    viewModelTagText = viewModel.tagText;
                }
            }
            if ((dirtyFlags & 0x1000400001L) != 0) {
                if (viewModel != null) {
                    viewModelReviewTextVisibility = viewModel.reviewTextVisibility;
                }
            }
            if ((dirtyFlags & 0x1000002001L) != 0) {
                if (viewModel != null) {
                    viewModelMediaCaptionVisibility = viewModel.mediaCaptionVisibility;
                }
            }
            if ((dirtyFlags & 0x1000200001L) != 0) {
                if (viewModel != null) {
                    viewModelReviewText = viewModel.reviewText;
                }
            }
            if ((dirtyFlags & 0x1100000001L) != 0) {
                boolean viewModelSubmitProgress = false;
                if (viewModel != null) {
                    viewModelSubmitProgress = viewModel.submitProgress;
                }
                if ((dirtyFlags & 0x1100000001L) != 0) {
                    dirtyFlags |= viewModelSubmitProgress ? 0x400000000000L : 0x200000000000L;
                }
                // The loading view is shown only while submitProgress is true; with no view model
                // it stays GONE.
                loadingVisibility = viewModelSubmitProgress ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1004000001L) != 0) {
                if (viewModel != null) {
                    viewModelReviewMinText = viewModel.reviewMinText;
                }
            }
            if ((dirtyFlags & 0x1000004001L) != 0) {
                if (viewModel != null) {
                    viewModelBg = viewModel.bg;
                }
            }
            if ((dirtyFlags & 0x1000000401L) != 0) {
                // The media preview is visible only while showMediaPreview is true.
                boolean viewModelShowMediaPreview = false;
                if (viewModel != null) {
                    viewModelShowMediaPreview = viewModel.showMediaPreview;
                }
                if ((dirtyFlags & 0x1000000401L) != 0) {
                    dirtyFlags |= viewModelShowMediaPreview ? 0x40000000000L : 0x20000000000L;
                }
                mediaPreviewVisibility = viewModelShowMediaPreview ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1000000101L) != 0) {
                if (viewModel != null) {
                    // Null and zero-length tag text both give false here, so tagTextView is hidden
                    // in either case.
                    viewModelTagTextNotEmpty = !TextUtils.isEmpty(viewModel.tagText);
                }
            }
            if ((dirtyFlags & 0x1001000001L) != 0) {
                if (viewModel != null) {
                    viewModelDraft = viewModel.draft;
                }
            }
            // These listeners are reread only on a full refresh (0x1 or invalidateAll); a
            // single-property notification after swapping one in the view model does not reach the
            // views.
            if ((dirtyFlags & 0x1000000001L) != 0) {
                if (viewModel != null) {
                    viewModelTagTextChangeListener = viewModel.tagTextChangeListener;
                    viewModelPhotoClickListener = viewModel.photoClickListener;
                    viewModelCommentCharacterCountChangeListener = viewModel.commentCharacterCountChangeListener;
                }
            }
            if ((dirtyFlags & 0x1002000001L) != 0) {
                if (viewModel != null) {
                    viewModelUserTagEdit = viewModel.userTagEdit;
                }
            }
            // The submit view is visible only while showSubmitView is true.
            if ((dirtyFlags & 0x1020000001L) != 0) {
                boolean viewModelShowSubmitView = false;
                if (viewModel != null) {
                    viewModelShowSubmitView = viewModel.showSubmitView;
                }
                if ((dirtyFlags & 0x1020000001L) != 0) {
                    dirtyFlags |= viewModelShowSubmitView ? 0x100000000000L : 0x80000000000L;
                }
                submitViewVisibility = viewModelShowSubmitView ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1010000001L) != 0) {
                if (viewModel != null) {
                    viewModelReviewToastVisibility = viewModel.reviewToastVisibility;
                }
            }
            if ((dirtyFlags & 0x1200000001L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
            }
            if ((dirtyFlags & 0x1040100001L) != 0) {
                // the counter shows only while the minimum text hint is wanted and submitting is not yet enabled
                boolean showCounter = viewModel != null && viewModel.showReviewMinText && !viewModel.submitEnabled;
                if ((dirtyFlags & 0x1040100001L) != 0) {
                    dirtyFlags |= showCounter ? 0x10000000000000L : 0x8000000000000L;
                }
                // Example: showReviewMinText true and submitEnabled false give VISIBLE. Once
                // submitEnabled turns true, a notification that sets bit 0x40000000 hides the
                // counter.
                counterVisibility = showCounter ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1000080001L) != 0) {
                if (viewModel != null) {
                    // Example: characterCount 120 and maxCharacterCount 500 give "120/500"; the
                    // text is rebuilt only when bit 0x80000 is set or on a full refresh.
                    viewModelCharacterCountText = viewModel.characterCount + "/" + viewModel.maxCharacterCount;
                }
            }
            // Ratings 1 to 4 each pick their own color, and any other value, 0 and 5 included,
            // falls to the rating-5 color; for example, rating 3 resolves sushi_rating_3. This
            // color is gated by bit 0x80, not the 0x20 bit that rebinds the rating bar, so the two
            // refresh on separate notifications.
            if ((dirtyFlags & 0x1000000081L) != 0) {
                if (viewModel != null) {
                    int ratingColorRes;
                    switch (viewModel.rating) {
                        case 1:
                            ratingColorRes = R.color.sushi_rating_1;
                            break;
                        case 2:
                            ratingColorRes = R.color.sushi_rating_2;
                            break;
                        case 3:
                            ratingColorRes = R.color.sushi_rating_3;
                            break;
                        case 4:
                            ratingColorRes = R.color.sushi_rating_4;
                            break;
                        default:
                            ratingColorRes = R.color.sushi_rating_5;
                    }
                    viewModelRatingColor = ResourceUtils.getColor(ratingColorRes);
                }
            }
            if ((dirtyFlags & 0x1000000005L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
            }
            // A new ReviewRefreshListener wrapping the view model is created on every pass where
            // this mask matches.
            if ((dirtyFlags & 0x1800000001L) != 0) {
                if (viewModel != null) {
                    viewModelOnRefreshListener = new ReviewRefreshListener(viewModel);
                }
            }
            if ((dirtyFlags & 0x1000000011L) != 0) {
                if (viewModel != null) {
                    viewModelRatingFilledColor = viewModel.ratingFilledColor;
                }
            }
            if ((dirtyFlags & 0x1000001001L) != 0) {
                if (viewModel != null) {
                    viewModelMediaCaption = viewModel.mediaCaption;
                }
            }
            if ((dirtyFlags & 0x1000000021L) != 0) {
                if (viewModel != null) {
                    viewModelRating = viewModel.rating;
                }
            }
            if ((dirtyFlags & 0x1000040001L) != 0) {
                if (viewModel != null) {
                    viewModelReviewLabel = viewModel.reviewLabel;
                }
            }
            if ((dirtyFlags & 0x1040000001L) != 0) {
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
            }
            if ((dirtyFlags & 0x1000010001L) != 0) {
                if (viewModel != null) {
                    viewModelToastData = viewModel.toastData;
                }
            }
            // The tap-to-rate view is visible only while showRatingSection is true; the value is
            // also applied to the separator's root.
            if ((dirtyFlags & 0x1000000009L) != 0) {
                boolean viewModelShowRatingSection = false;
                if (viewModel != null) {
                    viewModelShowRatingSection = viewModel.showRatingSection;
                }
                if ((dirtyFlags & 0x1000000009L) != 0) {
                    dirtyFlags |= viewModelShowRatingSection ? 0x1000000000000L : 0x800000000000L;
                }
                tapToRateVisibility = viewModelShowRatingSection ? View.VISIBLE : View.GONE;
            }
            // noContentViewType is 1 whenever a view model is bound and stays 0 otherwise; no
            // view-model value affects it.
            if ((dirtyFlags & 0x1400000001L) != 0) {
                if (viewModel != null) {
                    noContentViewType = 1;
                }
            }
            if ((dirtyFlags & 0x1000000003L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
            }
            // The media section is visible only while showMediaSection is true.
            if ((dirtyFlags & 0x1000800001L) != 0) {
                boolean viewModelShowMediaSection = false;
                if (viewModel != null) {
                    viewModelShowMediaSection = viewModel.showMediaSection;
                }
                if ((dirtyFlags & 0x1000800001L) != 0) {
                    dirtyFlags |= viewModelShowMediaSection ? 0x4000000000000L : 0x2000000000000L;
                }
                mediaSectionVisibility = viewModelShowMediaSection ? View.VISIBLE : View.GONE;
            }
            // showNoReviews swaps two areas: true shows the no-reviews section and footer and
            // hides mediaContainer, and false does the reverse.
            if ((dirtyFlags & 0x1000000201L) != 0) {
                boolean viewModelShowNoReviews = false;
                if (viewModel != null) {
                    viewModelShowNoReviews = viewModel.showNoReviews;
                }
                if ((dirtyFlags & 0x1000000201L) != 0) {
                    if (viewModelShowNoReviews) {
                        dirtyFlags |= 0x4000000000L | 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L | 0x8000000000L;
                    }
                }
                mediaContainerVisibility = viewModelShowNoReviews ? View.GONE : View.VISIBLE;
                noReviewsVisibility = viewModelShowNoReviews ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1008000001L) != 0) {
                if (viewModel != null) {
                    viewModelReviewToastData = viewModel.reviewToastData;
                }
            }
            if ((dirtyFlags & 0x1000020001L) != 0) {
                if (viewModel != null) {
                    viewModelToastVisibility = viewModel.toastVisibility;
                }
            }
            // A null submitText falls back to the submit_review string; with no view model the
            // button text is set to null.
            if ((dirtyFlags & 0x1080000001L) != 0) {
                if (viewModel != null) {
                    viewModelSubmitText = viewModel.submitText;
                    if (viewModelSubmitText == null) {
                        viewModelSubmitText = ResourceUtils.getString(R.string.submit_review);
                    }
                }
            }
            // Converts each selected Photo's image path to a file URI string and carries the count
            // along. Example: three photos give a three-element list and size 3; without a session
            // or list, bindPhotos gets null and 0.
            if ((dirtyFlags & 0x1000008001L) != 0) {
                ReviewSession session;
                ArrayList<Photo> selectedPhotos;
                if (viewModel != null && (session = viewModel.session) != null
                        && (selectedPhotos = session.selectedPhotosList) != null) {
                    int size = selectedPhotos.size();
                    viewModelSelectedPhotosList = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        String imagePath = selectedPhotos.get(i).getImagePath();
                        viewModelSelectedPhotosList.add(FileUriUtils.Companion.getFileUri(imagePath));
                    }
                }
                if (viewModelSelectedPhotosList != null) {
                    viewModelSelectedPhotosListSize = viewModelSelectedPhotosList.size();
                }
            }
            if ((dirtyFlags & 0x1000000801L) != 0) {
                if (viewModel != null) {
                    viewModelMediaUrl = viewModel.mediaUrl;
                }
            }
        }
        // From here the views are written, using the same masks as the reads, so each setter runs
        // only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x1000004001L) != 0) {
            this.addMediaContainer.setBackground(viewModelBg);
        }
        // No property bit is in this mask, so this block runs only after invalidateAll. Click
        // listeners and underline colors are set here, not on view-model changes.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            this.addMediaContainer.setOnClickListener(addMediaClickListener);
            this.tagEditText.setUnderlineColorInFocus(getColorFromResource(this.tagEditText, R.color.sushi_teal_500));
            this.tagEditText.setUnderlineColorNormal(getColorFromResource(this.tagEditText, R.color.sushi_grey_400));
            this.closeButton.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x1000800001L) != 0) {
            this.mediaSection.setVisibility(mediaSectionVisibility);
        }
        if ((dirtyFlags & 0x1100000001L) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x1020000001L) != 0) {
            this.submitView.setVisibility(submitViewVisibility);
        }
        if ((dirtyFlags & 0x1000200001L) != 0) {
            TextViewBindingAdapter.setText(this.reviewTextContainer, viewModelReviewText);
        }
        if ((dirtyFlags & 0x1000400001L) != 0) {
            this.reviewTextContainer.setVisibility(viewModelReviewTextVisibility);
        }
        if ((dirtyFlags & 0x1000000009L) != 0) {
            this.tapToRateView.setVisibility(tapToRateVisibility);
            // The separator's root follows the rating-section visibility, so the two hide
            // together.
            this.separatorLayout.getRoot().setVisibility(tapToRateVisibility);
        }
        if ((dirtyFlags & 0x1000000001L) != 0) {
            this.tagEditText.setOnCharacterCountChangeListener(viewModelCommentCharacterCountChangeListener);
            this.tagEditText.setOnQueryChangeListener(viewModelTagTextChangeListener);
            this.photoRow.setOnImageClickListener(viewModelPhotoClickListener);
            // setupRecyclerView hands the RecyclerView to the view model on each full refresh, so
            // a new view model reconfigures it; the call is skipped when no view model is bound.
            RecyclerView recyclerView = this.recyclerView;
            if (viewModel != null) {
                viewModel.setupRecyclerView(recyclerView);
            }
        }
        if ((dirtyFlags & 0x1001000001L) != 0) {
            // The draft is pushed into the edit text whenever bit 0x1000000 is set or on a full
            // refresh.
            this.tagEditText.setReviewText(viewModelDraft);
        }
        if ((dirtyFlags & 0x1002000001L) != 0) {
            // The tag property is free here because the constructor cleared the layout marker on
            // this view.
            this.tagEditText.setTag(viewModelUserTagEdit);
        }
        if ((dirtyFlags & 0x1004000001L) != 0) {
            this.tagEditText.setHint(viewModelReviewMinText);
        }
        if ((dirtyFlags & 0x1000000003L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, viewModelTitle);
        }
        if ((dirtyFlags & 0x1000008001L) != 0) {
            // bindPhotos receives the URI strings together with their count, built in the read
            // phase above.
            this.photoRow.bindPhotos(viewModelSelectedPhotosList, viewModelSelectedPhotosListSize);
        }
        if ((dirtyFlags & 0x1000080001L) != 0) {
            TextViewBindingAdapter.setText(this.counterText, viewModelCharacterCountText);
        }
        if ((dirtyFlags & 0x1040100001L) != 0) {
            this.counterText.setVisibility(counterVisibility);
        }
        if ((dirtyFlags & 0x1000000201L) != 0) {
            // These three setters always run together, so mediaContainer and the no-reviews views
            // never show at the same time.
            this.mediaContainer.setVisibility(mediaContainerVisibility);
            this.noReviewsSection.setVisibility(noReviewsVisibility);
            this.noReviewsFooter.setVisibility(noReviewsVisibility);
        }
        if ((dirtyFlags & 0x1200000001L) != 0) {
            NoContentView.setLoading(this.noContentView, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x1400000001L) != 0) {
            this.noContentView.setNoContentViewType(noContentViewType);
        }
        if ((dirtyFlags & 0x1800000001L) != 0) {
            this.noContentView.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x1000000401L) != 0) {
            this.mediaPreviewView.setVisibility(mediaPreviewVisibility);
        }
        if ((dirtyFlags & 0x1000000801L) != 0) {
            TextViewBindingAdapter.setText(this.mediaUrlText, viewModelMediaUrl);
        }
        if ((dirtyFlags & 0x1000001001L) != 0) {
            TextViewBindingAdapter.setText(this.mediaCaptionView, viewModelMediaCaption);
        }
        if ((dirtyFlags & 0x1000002001L) != 0) {
            this.mediaCaptionView.setVisibility(viewModelMediaCaptionVisibility);
        }
        if ((dirtyFlags & 0x1000010001L) != 0) {
            this.photoToastView.setData(viewModelToastData);
        }
        if ((dirtyFlags & 0x1000020001L) != 0) {
            this.photoToastView.setVisibility(viewModelToastVisibility);
        }
        if ((dirtyFlags & 0x1000000011L) != 0) {
            this.ratingBar.setFilledColor(viewModelRatingFilledColor);
        }
        if ((dirtyFlags & 0x1000000021L) != 0) {
            this.ratingBar.setRating(viewModelRating);
        }
        if ((dirtyFlags & 0x1000000041L) != 0) {
            TextViewBindingAdapter.setText(this.tagTextView, viewModelTagText);
        }
        if ((dirtyFlags & 0x1000000081L) != 0) {
            // The color comes from the rating switch in the read phase, keyed on the view model's
            // rating.
            this.tagTextView.setTextColor(viewModelRatingColor);
        }
        if ((dirtyFlags & 0x1000000101L) != 0) {
            // tagTextView is shown only for non-empty tag text.
            ViewUtils.setVisibleIf(this.tagTextView, viewModelTagTextNotEmpty);
        }
        if ((dirtyFlags & 0x1000000005L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x1008000001L) != 0) {
            this.reviewToastView.setData(viewModelReviewToastData);
        }
        if ((dirtyFlags & 0x1010000001L) != 0) {
            this.reviewToastView.setVisibility(viewModelReviewToastVisibility);
        }
        if ((dirtyFlags & 0x1000040001L) != 0) {
            TextViewBindingAdapter.setText(this.reviewTextView, viewModelReviewLabel);
        }
        if ((dirtyFlags & 0x1040000001L) != 0) {
            // The submit button's enabled state uses submitEnabled, the same flag that hides the
            // character counter.
            this.submitButton.setEnabled(viewModelSubmitEnabled);
        }
        if ((dirtyFlags & 0x1080000001L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitText);
        }
        // Runs the included separator binding's pending updates after this binding's own updates,
        // including those queued by this binding's invalidateAll.
        executeBindingsOn(separatorLayout);
    }
}
