/*
 * Concrete data binding for the image collection card: it maps the inflated views once, then
 * copies values from a CollectionCardViewModel into them. A long dirtyFlags mask records what
 * changed: bit 1 for a new model, bits 2 through 512 for single observed fields, and bit 1024 for
 * a full invalidation. setViewModel and the field-change callbacks set bits and request a rebind;
 * executeBindings later clears the mask and updates only the views whose bits are set. Every read
 * and write of the mask happens under the object's lock, so a bit set while a rebind reads the
 * mask is not lost.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.home.carousel.renderers.CollectionCardViewModel;
import com.application.zomato.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZTextView;
import app.ui.view.ViewUtils2;
import app.lib.ui.kit.common.image.ImageUtils;

public class ImageCardItemBinding extends ImageCardBaseBinding {
    /**
     * Maps view ids that carry no binding expressions to their slot in the bindings array; the
     * icon font lands in slot 9.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Pending-change bits; each view group in executeBindings is driven by its own mask over these
     * bits.
     */
    public long dirtyFlags;
    public final LinearLayout actionLayout;
    public final ZTextView actionText;
    public final ImageView badgeImage;
    public final LinearLayout contentLayout;
    public final View divider;
    public final RoundedImageView image;
    public final ZTextView subtitleText;
    public final ZTextView titleText;

    static {
        VIEW_IDS.put(R.id.iconfont, 9);
    }

    public ImageCardItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings fills a 10-slot array with one entry per view the private constructor reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private ImageCardItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is the card container and slot 9 the icon font, both kept by the base class. The
        // 1 is the number of observed objects, matching the single registration slot 0 used in
        // setViewModel.
        super(component, view, 1, (FrameLayout) bindings[1], (IconFont) bindings[9]);
        this.dirtyFlags = -1L;
        // Clears the markers mapBindings used to locate each view.
        this.containerImageCard.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.image = (RoundedImageView) bindings[2];
        this.image.setTag(null);
        this.badgeImage = (ImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.titleText = (ZTextView) bindings[5];
        this.titleText.setTag(null);
        this.subtitleText = (ZTextView) bindings[6];
        this.subtitleText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[7];
        this.actionLayout.setTag(null);
        this.actionText = (ZTextView) bindings[8];
        this.actionText.setTag(null);
        // Ties this binding to the root view so later lookups of the root return this instance.
        setRootTag(view);
        // Sets bit 1024 so the first executeBindings updates every view.
        invalidateAll();
    }

    @Override
    public void setViewModel(CollectionCardViewModel collectionCardViewModel) {
        // Registers the new model in observer slot 0, replacing any previous one, so its property
        // changes reach onFieldChange.
        updateRegistration(0, collectionCardViewModel);
        this.viewModel = collectionCardViewModel;
        synchronized (this) {
            // Bit 1 is part of every view mask in executeBindings, so every view refreshes from
            // the new model.
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of this binding's own variable, using the same id that setVariable
        // accepts.
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Maps a changed field id of the observed model to a single dirty bit and returns true when
     * the id is handled; unhandled ids return false and trigger no rebind. Id 0 sets bit 1, the
     * same as replacing the model. Example: a change to id 770 sets bit 64, which only the title
     * mask 1089 (1024 + 64 + 1) tests.
     */
    public final boolean onViewModelFieldChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 582) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 297) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 366) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 367) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i == 740) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i == 770) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (i == 733) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (i == 660) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (i != 482) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CollectionCardViewModel collectionCardViewModel = this.viewModel;
        float cornerRadius = 0.0f;
        int actionVisibility = 0;
        float titleMargin;
        boolean clickable;
        int logoVisibility;
        String placesText;
        int subtitleVisibility;
        String logoImage;
        String imageUrl;
        String title;
        View.OnClickListener clickListener;
        Drawable backgroundDrawable;
        String subtitle;
        // 2047 covers all eleven bits from 1 through 1024; when none is set, every local keeps its
        // default.
        if ((2047 & flags) != 0) {
            // 1027 is 1024 + 2 + 1, so the click listener and clickable state refresh on a full
            // invalidation, a new model, or field 582.
            if ((flags & 1027) != 0 && collectionCardViewModel != null) {
                clickable = collectionCardViewModel.isStandardSource();
                clickListener = collectionCardViewModel.getClickListener();
            } else {
                clickListener = null;
                clickable = false;
            }
            long subtitleFlags = flags & 1057;
            if (subtitleFlags != 0) {
                if (collectionCardViewModel != null) {
                    subtitleVisibility = collectionCardViewModel.getSubtitleVisibility();
                } else {
                    subtitleVisibility = 0;
                }
                // Visibility 0 is View.VISIBLE. A visible subtitle leaves the title's bottom
                // margin at 0; any other value gives the title nitro_padding_8 (in pixels) as its
                // bottom margin. Example: getSubtitleVisibility returning 8 (View.GONE) yields the
                // padding dimension.
                boolean subtitleVisible = subtitleVisibility == 0;
                if (subtitleFlags != 0) {
                    flags |= subtitleVisible ? 16384 : 8192;
                }
                titleMargin = subtitleVisible ? 0.0f : this.titleText.getResources().getDimension(R.dimen.nitro_padding_8);
            } else {
                titleMargin = 0.0f;
                subtitleVisibility = 0;
            }
            // Masks 1033 and 1041 pair bits 8 and 16 with 1024 + 1, for the logo visibility and
            // the logo image.
            logoVisibility = (flags & 1033) != 0 && collectionCardViewModel != null ? collectionCardViewModel.getLogoVisibility() : 0;
            logoImage = (flags & 1041) != 0 && collectionCardViewModel != null ? collectionCardViewModel.getLogoImage() : null;
            // 1281 is 1024 + 256 + 1. Without places the action row gets 8 (View.GONE); otherwise
            // actionVisibility stays 0 (View.VISIBLE).
            long placesFlags = flags & 1281;
            if (placesFlags != 0) {
                boolean hasPlaces;
                if (collectionCardViewModel != null) {
                    hasPlaces = collectionCardViewModel.hasPlaces();
                } else {
                    hasPlaces = false;
                }
                if (placesFlags != 0) {
                    flags |= hasPlaces ? 4096 : 2048;
                }
                if (!hasPlaces) {
                    actionVisibility = 8;
                }
            }
            imageUrl = (flags & 1029) != 0 && collectionCardViewModel != null ? collectionCardViewModel.getImageUrl() : null;
            // Corner radius and background share mask 1025, so they refresh only on a full
            // invalidation or a new model; no field change sets a bit that reaches them alone.
            if ((flags & 1025) != 0 && collectionCardViewModel != null) {
                cornerRadius = collectionCardViewModel.getCornerRadius();
                backgroundDrawable = collectionCardViewModel.getBackgroundDrawable();
            } else {
                backgroundDrawable = null;
            }
            title = (flags & 1089) != 0 && collectionCardViewModel != null ? collectionCardViewModel.getTitle() : null;
            subtitle = (flags & 1153) != 0 && collectionCardViewModel != null ? collectionCardViewModel.getSubtitle() : null;
            placesText = (flags & 1537) != 0 && collectionCardViewModel != null ? collectionCardViewModel.getPlacesText() : null;
        } else {
            backgroundDrawable = null;
            clickListener = null;
            title = null;
            imageUrl = null;
            logoImage = null;
            subtitle = null;
            placesText = null;
            cornerRadius = 0.0f;
            titleMargin = 0.0f;
            subtitleVisibility = 0;
            clickable = false;
            logoVisibility = 0;
            actionVisibility = 0;
        }
        // Card style, image corner radius and divider background are applied together under the
        // same mask.
        if ((flags & 1025) != 0) {
            CollectionCardViewModel.applyCardStyle(this.containerImageCard, collectionCardViewModel);
            this.image.setCornerRadius(cornerRadius);
            this.divider.setBackground(backgroundDrawable);
        }
        if ((flags & 1027) != 0) {
            this.containerImageCard.setOnClickListener(clickListener);
            this.containerImageCard.setClickable(clickable);
        }
        // The image url goes through ImageUtils, and is null when the model is missing.
        if ((flags & 1029) != 0) {
            ImageUtils.loadImage(this.image, imageUrl);
        }
        if ((flags & 1033) != 0) {
            this.badgeImage.setVisibility(logoVisibility);
        }
        if ((flags & 1041) != 0) {
            ImageUtils.loadImage(this.badgeImage, logoImage);
        }
        // Title margin and subtitle visibility are applied under one mask, so the margin always
        // follows the current subtitle state.
        if ((flags & 1057) != 0) {
            ViewUtils2.setBottomMargin(this.titleText, titleMargin);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((1089 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((1153 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((1281 & flags) != 0) {
            this.actionLayout.setVisibility(actionVisibility);
        }
        if ((flags & 1537) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, placesText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, meaning some view still lags behind the model.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 1024 alone; every view mask includes 1024, so the next
            // pass updates all views.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        switch (i) {
            case 0:
                return onViewModelFieldChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (832 != i) {
            return false;
        }
        setViewModel((CollectionCardViewModel) obj);
        return true;
    }
}
