/*
 * Pushes a BaseVideoVM's state into the base video layout: error, loader and thumbnail visibility,
 * error and retry texts, thumbnail image, background colour, corner radius, fullscreen constraints
 * and aspect ratio. Property changes from the view model arrive through onFieldChange and
 * onChangeViewModel, which set one bit of mDirtyFlags per property; setViewModel sets 0x1 and
 * invalidateAll sets 0x1000. executeBindings takes and clears the flags under the lock. It then
 * recomputes and applies a group of values only when that group's mask shares a bit with the taken
 * flags. Clicks on the action button come back through _internalCallbackOnClick, which restarts
 * playback.
 */
package app.video.binding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.image.ImageData;
import com.zomato.ui.lib.data.video.VideoThumbnailData;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM;
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData;
import com.zomato.ui.lib.organisms.snippets.video.data.VideoViewStrokeData;
import com.zomato.zimageloader.ZImageLoader;

import app.ColorRes;
import app.Dimen;
import app.ResourceIds;
import d.b.b.a.cache.CacheStore;
import d.b.b.a.cache.bridge.AppCommunicator;
import app.callback.ForwardingClickListener;
import app.snippet.misc.ScaleTypeImageListener;
import app.snippet.misc.ViewStyler;
import app.ui.util2.r0;

public class LayoutVideoBaseBinding2 extends LayoutVideoBaseBinding implements ForwardingClickListener.ClickCallback {
    /**
     * The only click listener, created with callback id 1 and attached to the action button when
     * bit 0x1000 is set. Its clicks arrive in _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback2;
    /**
     * Pending changes as a bit set: 0x1 for a new view model or property 0, 0x2 to 0x800 for the
     * properties listed in onChangeViewModel, and 0x1000 for a full rebind. Each method reads and
     * writes it inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the errorParent id to slot 6, so mapBindings finds the controls row by its id
        // rather than by a binding tag. For that reason the constructor does not clear that view's
        // tag.
        sViewsWithIds.put(ResourceIds.errorParent, 6);
    }

    public LayoutVideoBaseBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's 7 views into an array indexed by slot, and the private
        // constructor unpacks that array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private LayoutVideoBaseBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order is 0 player, 1 thumbnail, 2 progress bar, 3 error view, 4 title, 5 action
        // button, 6 controls row. The 1 is the number of observable registrations, which matches
        // the single slot 0 used by setViewModel and onFieldChange.
        super(bindingComponent, view, 1, (ZTextView) bindings[4], (LinearLayout) bindings[6], (PlayerView) bindings[0], (ProgressBar) bindings[2], (ZButton) bindings[5], (ImageView) bindings[1], (View) bindings[3]);
        // Clears the tags by which mapBindings located these views.
        this.titleView.setTag(null);
        this.playerView.setTag(null);
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.thumbnailView.setTag(null);
        this.errorView.setTag(null);
        setRootTag(view);
        this.mCallback2 = new ForwardingClickListener(this, 1);
        // Sets the flags to 0x1000, so the first executeBindings pass runs every block.
        invalidateAll();
    }

    /**
     * The flags are taken and cleared in one locked step first, so a change that arrives during
     * the pass sets new bits that stay pending for the next pass. Each value is read from the view
     * model only when its mask matches and the model is non-null. Otherwise it falls back to 0,
     * false or null, and that fallback is what gets applied when a full rebind runs without a view
     * model.
     */
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseVideoVM baseVideoVM = this.viewModel;
        float cornerRadius = 0.0F;
        ImageView.ScaleType placeholderScaleType;
        Bitmap bitmap;
        int errorVisibility;
        int backgroundColor;
        int loaderVisibility;
        boolean fullscreen;
        int thumbnailVisibility;
        String retryText;
        String aspectRatio;
        int imageLoadType;
        String url;
        String errorText;
        ImageView.ScaleType thumbnailScaleType;
        // 0x1fff covers all thirteen flag bits, so this test fails only when nothing is dirty.
        if ((0x1fffL & j) != 0L) {
            // Mask 0x10f1 is bits 0x1, 0x10, 0x20, 0x40, 0x80 and 0x1000. For example,
            // onChangeViewModel(760) sets 0x20, which reloads the thumbnail and skips every other
            // block.
            if ((j & 0x10f1L) != 0L && baseVideoVM != null) {
                thumbnailScaleType = baseVideoVM.getThumbnailScaleType();
                BaseVideoData videoData = baseVideoVM.getVideoData();
                ImageData thumbnail;
                // A null anywhere along view model, video data, thumbnail and URL gives an empty
                // URL, and an empty URL later skips the image update entirely.
                if (videoData == null || (thumbnail = videoData.getThumbnail()) == null || (url = thumbnail.getUrl()) == null) {
                    url = "";
                }
                BaseVideoData bitmapVideoData = baseVideoVM.getVideoData();
                VideoThumbnailData thumbnailData;
                String encodedBitmap;
                if (bitmapVideoData != null && (thumbnailData = bitmapVideoData.getThumbnail()) != null) {
                    encodedBitmap = thumbnailData.getBitmap();
                } else {
                    encodedBitmap = null;
                }
                // The thumbnail may carry an inline Base64 encoded bitmap
                if (encodedBitmap != null) {
                    // Flag 0 is Base64.DEFAULT. A malformed string makes decode throw
                    // IllegalArgumentException. Bytes that are not an image make decodeByteArray
                    // return null, and a null bitmap falls back to loading the URL.
                    byte[] decodedData = Base64.decode(encodedBitmap, 0);
                    if (decodedData.length != 0) {
                        bitmap = BitmapFactory.decodeByteArray(decodedData, 0, decodedData.length);
                    } else {
                        bitmap = null;
                    }
                } else {
                    bitmap = null;
                }
                placeholderScaleType = baseVideoVM.getThumbnailScaleType();
                // This load type is passed unchanged to ZImageLoader.loadImage below. It is 0 when
                // this block is skipped, but the image step is skipped in that case too.
                imageLoadType = 5;
            } else {
                imageLoadType = 0;
                url = null;
                thumbnailScaleType = null;
                bitmap = null;
                placeholderScaleType = null;
            }
            // Mask 0x1201 is bits 0x1, 0x200 (property 189) and 0x1000. The same visibility value
            // is applied to the title, the action button and the error view.
            if ((j & 0x1201L) != 0L && baseVideoVM != null) {
                errorVisibility = baseVideoVM.getErrorVisibility();
            } else {
                errorVisibility = 0;
            }
            if ((j & 0x1001L) != 0L && baseVideoVM != null) {
                BaseVideoData videoData = baseVideoVM.getVideoData();
                Integer thumbBackgroundColor;
                // The colour is chosen in this order: the video data's thumbBackgroundColor, then
                // the app's background colour resource, then -1, which as ARGB is opaque white.
                if (videoData == null || (thumbBackgroundColor = videoData.getThumbBackgroundColor()) == null) {
                    AppCommunicator appCommunicator = CacheStore.appCommunicator;
                    if (appCommunicator != null) {
                        thumbBackgroundColor = appCommunicator.resolveColor(ColorRes.z_color_background);
                    } else {
                        thumbBackgroundColor = null;
                    }
                }
                backgroundColor = thumbBackgroundColor != null ? thumbBackgroundColor.intValue() : -1;
                BaseVideoData strokeVideoData = baseVideoVM.getVideoData();
                // Corners are rounded only when the data is a VideoViewStrokeData with both
                // makeCornersRounded and showStroke true. In every other case the radius stays 0.
                VideoViewStrokeData videoViewStrokeData = strokeVideoData instanceof VideoViewStrokeData ? (VideoViewStrokeData) strokeVideoData : null;
                if (videoViewStrokeData != null && videoViewStrokeData.getMakeCornersRounded() && videoViewStrokeData.getShowStroke()) {
                    AppCommunicator appCommunicator = CacheStore.appCommunicator;
                    // Without an AppCommunicator the radius also stays 0.
                    cornerRadius = appCommunicator != null ? appCommunicator.getDimension(Dimen.corner_radius_base) : 0;
                }
            } else {
                backgroundColor = 0;
            }
            // Loader visibility depends on bit 0x100, set by property 499. Fullscreen depends on
            // bit 0x2, set by property 134.
            loaderVisibility = (j & 0x1101L) != 0L && baseVideoVM != null ? baseVideoVM.getLoadingVisibility() : 0;
            fullscreen = (j & 0x1003L) != 0L && baseVideoVM != null ? baseVideoVM.isFullscreen() : false;
            // The thumbnail stays hidden while the error views are shown
            thumbnailVisibility = (j & 0x1009L) != 0L && baseVideoVM != null ? (baseVideoVM.getErrorVisibility() == 8 ? baseVideoVM.getProgressVisibility() : 8) : 0;
            // The error and retry texts come from the AppCommunicator, not from the view model.
            // They become "" when the communicator or its text is null, so setText receives an
            // empty string rather than null while a view model is bound.
            if ((j & 0x1401L) != 0L && baseVideoVM != null) {
                AppCommunicator appCommunicator = CacheStore.appCommunicator;
                if (appCommunicator != null) {
                    errorText = appCommunicator.getGenericErrorText();
                } else {
                    errorText = null;
                }
                if (errorText == null) {
                    errorText = "";
                }
            } else {
                errorText = null;
            }
            if ((j & 0x1801L) != 0L && baseVideoVM != null) {
                AppCommunicator appCommunicator = CacheStore.appCommunicator;
                if (appCommunicator != null) {
                    retryText = appCommunicator.getRetryText();
                } else {
                    retryText = null;
                }
                if (retryText == null) {
                    retryText = "";
                }
            } else {
                retryText = null;
            }
            // Mask 0x1005 adds bit 0x4, set by property 170.
            if ((j & 0x1005L) != 0L && baseVideoVM != null) {
                aspectRatio = baseVideoVM.getAspectRatioString();
            } else {
                aspectRatio = null;
            }
        } else {
            aspectRatio = null;
            loaderVisibility = 0;
            fullscreen = false;
            url = null;
            errorText = null;
            thumbnailScaleType = null;
            bitmap = null;
            backgroundColor = 0;
            thumbnailVisibility = 0;
            errorVisibility = 0;
            placeholderScaleType = null;
            cornerRadius = 0.0F;
            retryText = null;
            imageLoadType = 0;
        }
        // Views are updated under the same masks, so a view is touched only when one of its inputs
        // changed or a full rebind is pending.
        if ((j & 0x1401L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, errorText);
        }
        if ((j & 0x1201L) != 0L) {
            this.titleView.setVisibility(errorVisibility);
            this.actionButton.setVisibility(errorVisibility);
            this.errorView.setVisibility(errorVisibility);
        }
        if ((j & 0x1003L) != 0L) {
            View view = this.playerView;
            // In fullscreen the player is pinned to the bottom of its parent
            if (fullscreen && view.getParent() instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view.getParent();
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                constraintSet.connect(view.getId(), 4, constraintLayout.getId(), 4, 0);
                constraintSet.applyTo(constraintLayout);
                constraintLayout.setConstraintSet(null);
            }
        }
        if ((j & 0x1001L) != 0L) {
            // The player and the thumbnail get the same radius, so their corners match.
            ViewStyler.setCornerRadius(this.playerView, cornerRadius);
            this.thumbnailView.setBackground(new ColorDrawable(backgroundColor));
            ViewStyler.setCornerRadius(this.thumbnailView, cornerRadius);
        }
        if ((0x1005L & j) != 0L) {
            View view = this.playerView;
            // A null ratio, or a parent that isn't a ConstraintLayout, leaves the previous dimensionRatio value
            // in place.
            if (aspectRatio != null && view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.dimensionRatio = aspectRatio;
                }
            }
        }
        if ((0x1101L & j) != 0L) {
            this.progressBar.setVisibility(loaderVisibility);
        }
        if ((0x1000L & j) != 0L) {
            // Attached only on a full rebind (0x1000), because the listener object never changes.
            this.actionButton.setOnClickListener(this.mCallback2);
        }
        if ((0x1801L & j) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, retryText);
        }
        if ((0x1009L & j) != 0L) {
            this.thumbnailView.setVisibility(thumbnailVisibility);
        }
        // With an empty URL nothing happens here. Otherwise the placeholder scale type, or FIT_XY,
        // is set first. An inline bitmap is then shown directly without a network load; with no
        // bitmap, ZImageLoader loads the URL and passes the thumbnail scale type to a
        // ScaleTypeImageListener.
        if ((j & 0x10f1L) != 0L) {
            ImageView imageView = this.thumbnailView;
            if (!TextUtils.isEmpty(url)) {
                if (placeholderScaleType != null) {
                    imageView.setScaleType(placeholderScaleType);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                if (bitmap != null) {
                    if (thumbnailScaleType != null) {
                        imageView.setScaleType(thumbnailScaleType);
                    } else {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    imageView.setImageBitmap(bitmap);
                } else {
                    ZImageLoader.loadImage(imageView, null, url, imageLoadType, new ScaleTypeImageListener(thumbnailScaleType, imageView), -2147483647, -2147483647,
                            r0.D1(null, imageView, Boolean.FALSE));
                }
            }
        }
    }

    /**
     * True while any dirty bit is set, for example after a property change that has not yet been
     * bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 0x1000 alone. Every block's mask contains that bit, so the next pass
     * recomputes and reapplies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    /**
     * Only registration 0, the view model installed by setViewModel, is observed. i2 is the id of
     * the property that changed.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModel(i2);
            default:
                return false;
        }
    }

    /**
     * Maps each property id to its own flag bit, from 0x1 for id 0 up to 0x800 for id 561. Ids not
     * listed here return false and request no rebind.
     */
    public final boolean onChangeViewModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 134) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 170) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 763) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 759) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == 760) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == 761) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i == 762) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (i == 499) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (i == 189) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (i == 236) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (i != 561) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
    }

    /**
     * 832 is the only variable id accepted. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (832 != i) {
            return false;
        }
        setViewModel((BaseVideoVM) obj);
        return true;
    }

    /**
     * Registering at slot 0 makes later property changes from this model reach onChangeViewModel,
     * and it replaces any earlier model's registration. Bit 0x1 then refreshes every block except
     * the click listener.
     */
    @Override
    public void setViewModel(BaseVideoVM baseVideoVM) {
        updateRegistration(0, baseVideoVM);
        this.viewModel = baseVideoVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * The callback id is ignored because only the action button's listener exists. With no view
     * model a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        BaseVideoVM baseVideoVM = this.viewModel;
        boolean z = baseVideoVM != null;
        if (z) {
            baseVideoVM.restartPlayback();
        }
    }
}
