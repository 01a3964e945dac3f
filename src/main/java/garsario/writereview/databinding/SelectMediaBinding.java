/*
 * Binds a SelectMediaViewModel to a media picker screen: a folder title, a proceed button that
 * slides in when something is selected, a selected-count message, square camera preview tiles, an
 * empty state and a recycler view. setViewModel registers the model as observed local field 0, and
 * onFieldChange and updateFlagBits turn its property changes into dirty bits. executeBindings
 * takes and clears those bits under the lock, then updates only the views whose mask they touch.
 * Proceed taps reach _internalCallbackOnClick, which either submits the selection or launches a
 * preview activity. Folder taps go through AlbumClickListener to the album picker.
 */
package garsario.writereview.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.JumboFacade;
import app.callbacks3.ClickListener;
import app.resources3.ResourceUtils;
import app.binding.reviews.AppResourceIds;
import app.ui.click3.ClickForwarder;
import app.media.photo.viewmodel.SelectMediaViewModel;
import app.resources2.DimenRes;
import app.ui.binding.ViewBindings;
import app.ui.binding.VisibilityAnimationListener;
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource;
import com.zomato.library.garsario.photos.photos.view.CameraPreview;
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity;
import com.zomato.library.mediakit.photos.photos.view.SelectAlbumActivity;
import com.zomato.library.mediakit.photos.photos.view.SelectMediaActivity;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

public class SelectMediaBinding extends CameraEmptyStateBinding implements ClickForwarder.ClickCallback {
    /**
     * The listener is cached so each rebind reuses one instance and only swaps its presenter.
     */
    public SelectMediaBinding.AlbumClickListener mPresenterOnFolderNameTappedAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 is a new model or a whole-object change, 0x2 to 0x80 are single model properties,
     * and 0x100 is a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    public final ZTextView messageText;
    public final FrameLayout previewFrame;
    public final FrameLayout bottomFrame;
    public final View.OnClickListener mProceedCallback;

    public SelectMediaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven views are mapped. Slots 3, 6, 8, 9 and 10 become the base fields title,
        // cameraPreview, recyclerView, retryButton and emptyState; this class keeps the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private SelectMediaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ZTextView) bindings[3], (ZButton) bindings[9], (CameraPreview) bindings[6],
                (NoContentView) bindings[10], (RecyclerView) bindings[8]);
        this.title.setTag(null);
        this.retryButton.setTag(null);
        this.cameraPreview.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.messageText = (ZTextView) bindings[4];
        this.messageText.setTag(null);
        this.previewFrame = (FrameLayout) bindings[5];
        this.previewFrame.setTag(null);
        this.bottomFrame = (FrameLayout) bindings[7];
        this.bottomFrame.setTag(null);
        this.emptyState.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Source id 1 tags the proceed callback, which is attached to retryButton only on a full
        // invalidation.
        this.mProceedCallback = new ClickForwarder(this, 1);
        // Leaves only bit 0x100 set, which every mask in executeBindings includes, so the first
        // pass writes every view.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        SelectMediaViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // When showPreview is set, the tap submits the selection with false and nothing is
            // launched; otherwise an activity listener is needed to open the preview.
            if (viewModel.showPreview) {
                viewModel.submitSelection(false);
            } else if (viewModel.activityListener != null) {
                Bundle bundle = new Bundle();
                SelectMediaSource source = viewModel.getSource();
                // The source goes into the preview screen's extras whatever its value, and its
                // ordinal picks the tracking call; ordinals above 4 send no event.
                bundle.putSerializable("source", source);
                // Tracking labels depend on the position of the source in its enum
                switch (source.ordinal()) {
                    case 0:
                        JumboFacade.trackUserAction("proceed_gallery_upload", "gallery_page", "navigation_bar", "", "button_tap");
                        break;
                    case 1:
                    case 2:
                        JumboFacade.trackUserAction("proceed_gallery_upload", "gallery_page", "", "", "button_tap");
                        break;
                    case 3:
                    case 4:
                        JumboFacade.trackUserAction("proceed_gallery_upload", "gallery_page", "navigation_bar", "", "button_tap");
                        break;
                    default:
                        break;
                }

                // Only PHOTO_UPLOAD copies res_name and res_id from the model's args and uses
                // request code 2; every other source uses 6969, so the two results arrive with
                // different request codes.
                if (source == SelectMediaSource.PHOTO_UPLOAD) {
                    bundle.putString("res_name", viewModel.args.getString("res_name"));
                    bundle.putInt("res_id", viewModel.args.getInt("res_id"));
                    // The listener is cast to SelectionCallbackImpl, so any other listener type
                    // throws ClassCastException; that callback's activity starts the preview for a
                    // result.
                    SelectMediaActivity.SelectionCallbackImpl callback =
                            (SelectMediaActivity.SelectionCallbackImpl) viewModel.activityListener;
                    if (callback == null) {
                        throw null;
                    }

                    Intent intent = new Intent(callback.activity, MediaPreviewActivity.class);
                    intent.putExtras(bundle);
                    callback.activity.startActivityForResult(intent, 2);
                } else {
                    SelectMediaActivity.SelectionCallbackImpl callback =
                            (SelectMediaActivity.SelectionCallbackImpl) viewModel.activityListener;
                    if (callback == null) {
                        throw null;
                    }

                    Intent intent = new Intent(callback.activity, MediaPreviewActivity.class);
                    intent.putExtras(bundle);
                    callback.activity.startActivityForResult(intent, 6969);
                }
            }
        }
    }

    @Override
    public void setViewModel(SelectMediaViewModel viewModel) {
        // Registering the model as local field 0 makes its property changes arrive in
        // onFieldChange, and bit 0x1 recomputes every model-driven value.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 835 is the same variable id that setVariable routes here.
        this.notifyPropertyChanged(835);
        super.requestRebind();
    }

    /**
     * Maps the observed model's property ids to bits 0x1 through 0x80; any other id returns false,
     * so no rebind is scheduled.
     */
    public final boolean updateFlagBits(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 464) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 611) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 101) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 100) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 488) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a change notified mid-pass sets new
            // bits and triggers another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SelectMediaViewModel viewModel = this.mViewModel;
        int containerVisibility = 0;
        boolean hasSelection;
        int translationY;
        int emptyStateVisibility;
        ClickListener previewClickListener;
        SelectMediaBinding.AlbumClickListener albumClickListener;
        String folderName;
        int itemWidth;
        View.OnTouchListener touchListener;
        String doneText;
        String selectedCountText;
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Listeners and recycler setup depend only on 0x101, a new model or a full
            // invalidation, so property changes never reattach them. With no model they become
            // null, which detaches them.
            if ((dirtyFlags & 0x101L) != 0L && viewModel != null) {
                touchListener = viewModel.touchListener;
                previewClickListener = viewModel.previewClickListener;
                albumClickListener = this.mPresenterOnFolderNameTappedAndroidViewViewOnClickListener;
                if (albumClickListener == null) {
                    albumClickListener = new SelectMediaBinding.AlbumClickListener();
                    this.mPresenterOnFolderNameTappedAndroidViewViewOnClickListener = albumClickListener;
                }
                // Pointing the cached listener at the current model satisfies AlbumClickListener's
                // null check.
                albumClickListener.presenter = viewModel;
            } else {
                touchListener = null;
                previewClickListener = null;
                albumClickListener = null;
            }

            // Negated so the preview frame moves up by the model's scroll offset; an offset of 120
            // gives a translation of -120.
            translationY = (dirtyFlags & 0x111L) != 0L && viewModel != null ? -viewModel.scrollOffset : 0;
            folderName = (dirtyFlags & 0x105L) != 0L && viewModel != null ? viewModel.folderName : null;
            if ((dirtyFlags & 0x109L) != 0L && viewModel != null) {
                int selectedCount = viewModel.selectedCount;
                // A count of 0 clears the message and 1 uses the singular string. Any other count
                // is formatted into the plural string, so 3 gives multiple_photos_selected filled
                // with 3.
                if (selectedCount != 0) {
                    if (selectedCount == 1) {
                        selectedCountText = ResourceUtils.getString2(AppResourceIds.one_photo_selected);
                    } else {
                        selectedCountText = ResourceUtils.getFormattedString(AppResourceIds.multiple_photos_selected, selectedCount);
                    }
                } else {
                    selectedCountText = null;
                }
            } else {
                selectedCountText = null;
            }

            if ((dirtyFlags & 0x181L) != 0L && viewModel != null) {
                hasSelection = viewModel.hasSelection;
            } else {
                hasSelection = false;
            }

            itemWidth = (dirtyFlags & 0x121L) != 0L && viewModel != null ? viewModel.itemWidth : 0;
            doneText = (dirtyFlags & 0x141L) != 0L && viewModel != null ? viewModel.doneText : null;
            long enabledFlags = dirtyFlags & 0x103L;
            if (enabledFlags != 0L) {
                boolean doneEnabled;
                if (viewModel != null) {
                    doneEnabled = viewModel.doneEnabled;
                } else {
                    doneEnabled = false;
                }

                if (enabledFlags != 0L) {
                    long flagsWithState;
                    long extraFlags;
                    if (doneEnabled) {
                        flagsWithState = dirtyFlags | 0x400L;
                        extraFlags = 4096L;
                    } else {
                        flagsWithState = dirtyFlags | 0x200L;
                        extraFlags = 2048L;
                    }
                    dirtyFlags = flagsWithState | extraFlags;
                }

                // With doneEnabled true, visibleWhenEnabled is 0 (VISIBLE) and containerVisibility
                // first becomes 8, so the empty state gets 8 (GONE) and mboundView1 gets 0. With
                // doneEnabled false, or no model, the empty state shows and mboundView1 is gone.
                int visibleWhenEnabled = doneEnabled ? 0 : 8;
                if (doneEnabled) {
                    containerVisibility = 8;
                }
                emptyStateVisibility = containerVisibility;
                containerVisibility = visibleWhenEnabled;
            } else {
                emptyStateVisibility = 0;
            }
        } else {
            doneText = null;
            albumClickListener = null;
            touchListener = null;
            folderName = null;
            previewClickListener = null;
            itemWidth = 0;
            selectedCountText = null;
            hasSelection = false;
            containerVisibility = 0;
            emptyStateVisibility = 0;
            translationY = 0;
        }

        // Example: a change to property id 18 sets 0x4, which only the title mask 0x105 matches,
        // so only the folder title is rewritten.
        if ((dirtyFlags & 0x105L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, folderName);
        }

        if ((0x100L & dirtyFlags) != 0L) {
            // Attached only on a full invalidation, because the callback reads the current model
            // at tap time.
            this.retryButton.setOnClickListener(this.mProceedCallback);
        }

        if ((0x141L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryButton, doneText);
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            View button = this.retryButton;
            // Slide the button in or out only when its visibility has to change
            if ((button.getVisibility() != 8 || hasSelection) && (button.getVisibility() != 0 || !hasSelection)) {
                // Gaining a selection slides the button up from bottomSpace to 0, and losing it
                // slides it down from 0 to bottomSpace, over 200 ms. The listener is given the
                // button and the target state.
                int bottomSpace = ResourceUtils.getDimensionPixelSize(DimenRes.nitro_dummy_bottom_space);
                float fromY = hasSelection ? bottomSpace : 0.0F;
                float toY;
                if (hasSelection) {
                    toY = 0.0F;
                } else {
                    toY = bottomSpace;
                }
                TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, fromY, toY);
                animation.setDuration(200L);
                animation.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
                animation.setAnimationListener(new VisibilityAnimationListener(button, hasSelection));
                button.startAnimation(animation);
            }
        }

        if ((dirtyFlags & 0x121L) != 0L) {
            // The camera preview and both frames take the same square size from itemWidth.
            ViewBindings.setSquareSize(this.cameraPreview, itemWidth);
            ViewBindings.setSquareSize(this.previewFrame, itemWidth);
            ViewBindings.setSquareSize(this.bottomFrame, itemWidth);
        }

        if ((dirtyFlags & 0x103L) != 0L) {
            this.mboundView1.setVisibility(containerVisibility);
            this.emptyState.setVisibility(emptyStateVisibility);
        }

        if ((0x101L & dirtyFlags) != 0L) {
            this.mboundView2.setOnClickListener(albumClickListener);
            this.mboundView2.setOnTouchListener(touchListener);
            NoContentView emptyState = this.emptyState;
            // The empty state's custom button is labelled with the grant_permission string and
            // runs the model's previewClickListener.
            NoContentView.applyCustomButton(emptyState, emptyState.getResources().getString(AppResourceIds.grant_permission),
                    previewClickListener);
            RecyclerView recyclerView = this.recyclerView;
            // The model configures the recycler itself, and only when a model is present.
            if (viewModel != null) {
                viewModel.setupRecyclerView(recyclerView);
            }
        }

        if ((dirtyFlags & 0x109L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, selectedCountText);
        }

        // setTranslationY needs API 11, hence the SDK check.
        if ((dirtyFlags & 0x111L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.previewFrame.setTranslationY(translationY);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits; 0x100 alone reaches every view update.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, is observed.
        if (localFieldId != 0) {
            return false;
        }
        SelectMediaViewModel changedViewModel = (SelectMediaViewModel) object;
        return this.updateFlagBits(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (835 == variableId) {
            this.setViewModel((SelectMediaViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Opens the album picker with the tapped view's context. presenter must already be set, which
     * executeBindings does before attaching the listener.
     */
    public static class AlbumClickListener implements View.OnClickListener {
        public SelectMediaViewModel presenter;

        @Override
        public void onClick(View view) {
            if (this.presenter == null) {
                throw null;
            }
            Context context = view.getContext();
            context.startActivity(new Intent(context, SelectAlbumActivity.class));
        }
    }
}
