/*
 * Binds a CollectionCardViewModel to a small home card: a rounded image, a logo icon, an overlay
 * background, a title, a subtitle, and an info row with an action text. setVariable registers the
 * model as an observable under local field 0. Each property-change notification then goes through
 * onFieldChange to updateDirtyFlags, which maps the property id to one dirty bit. executeBindings
 * reads only the model getters whose bits are set and writes the matching views. Bit 1 stands for
 * the whole model (set or replaced) and bit 1024 for invalidateAll; both are in every mask, so
 * either one refreshes every view.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.carousel.renderers.CollectionCardViewModel;
import app.lib.ui.kit.common.image.ImageUtils;
import app.ui.view.ViewUtils2;

import com.application.zomato.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZTextView;

public class ItemHomeSmallCardBinding extends IconFontBinding {

  /**
   * Maps the untagged icon font view to slot 8. Slots 0 to 7 are the tagged container, image,
   * logo, overlay, title, subtitle, info row and action text.
   */
  public static final SparseIntArray viewIds;

  public final ZTextView actionText;
  public final RoundedImageView imageView;
  public final LinearLayout infoContainer;
  public final ZTextView subtitleText;
  public final ZTextView titleText;
  /**
   * Bits 1 to 512 follow updateDirtyFlags and 1024 is the full invalidate. Starting at -1 reports
   * pending work before the first invalidateAll.
   */
  public long dirtyFlags = -1L;

  public final ImageView iconView;
  public final View overlayView;


  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.iconfont, 8);
  }


  public ItemHomeSmallCardBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private ItemHomeSmallCardBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        1,
        (FrameLayout) bindings[0],
        (IconFont) bindings[8]);
    this.container.setTag(null);
    this.imageView = (RoundedImageView) bindings[1];
    this.imageView.setTag(null);
    this.iconView = (ImageView) bindings[2];
    this.iconView.setTag(null);
    this.overlayView = (View) bindings[3];
    this.overlayView.setTag(null);
    this.titleText = (ZTextView) bindings[4];
    this.titleText.setTag(null);
    this.subtitleText = (ZTextView) bindings[5];
    this.subtitleText.setTag(null);
    this.infoContainer = (LinearLayout) bindings[6];
    this.infoContainer.setTag(null);
    this.actionText = (ZTextView) bindings[7];
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Each observed property of the model marks its own dirty bit.
  public final boolean updateDirtyFlags(int fieldId) {
    // fieldId 0 signals that the whole model changed; it sets bit 1, which every mask in
    // executeBindings includes.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    }
    // Example: a notification for property 770 sets bit 64, which among the write masks only 0x441
    // matches, so only the title text is reread and set. Unknown ids return false and schedule no
    // rebind.
    switch (fieldId) {
    case 582: {
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }
      return true;
    }
    case 297: {
      synchronized (this) {
        this.dirtyFlags |= 4L;
      }
      return true;
    }
    case 366: {
      synchronized (this) {
        this.dirtyFlags |= 8L;
      }
      return true;
    }
    case 367: {
      synchronized (this) {
        this.dirtyFlags |= 16L;
      }
      return true;
    }
    case 740: {
      synchronized (this) {
        this.dirtyFlags |= 32L;
      }
      return true;
    }
    case 770: {
      synchronized (this) {
        this.dirtyFlags |= 64L;
      }
      return true;
    }
    case 733: {
      synchronized (this) {
        this.dirtyFlags |= 128L;
      }
      return true;
    }
    case 660: {
      synchronized (this) {
        this.dirtyFlags |= 256L;
      }
      return true;
    }
    case 482: {
      synchronized (this) {
        this.dirtyFlags |= 512L;
      }
      return true;
    }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean containerClickable = false;
    boolean subtitleVisible = false;
    int viewSubtitleVisibility0 = 0;
    float backgroundDrawableCornerRadius = 0f;
    java.lang.String imageViewImageUrl = null;
    java.lang.String viewTitle = null;
    java.lang.String viewLogoImage = null;
    int logoVisibility = 0;
    java.lang.String viewSubtitle = null;
    java.lang.String viewPlacesText = null;
    float titleTextTitleTextGetResourcesGetDimensionR_dimen_nitro_padding_8 = 0f;
    CollectionCardViewModel model = this.mModel;
    android.view.View.OnClickListener viewContainerView0 = null;
    Drawable backgroundDrawable = null;
    int infoContainerVisibility = 0;
    boolean hasPlaces = false;

    // 0x7ff is the union of all eleven bits; this outer test only skips the reads when nothing is
    // dirty.
    if ((dirtyFlags & 0x7ffL) != 0) {


        // Bit 2 (property 582) drives both the click listener and clickability. A null model
        // leaves the card unclickable with no listener.
        if ((dirtyFlags & 0x403L) != 0) {
            // read model != null ? model.isStandardSource() : false
            containerClickable = model != null ? model.isStandardSource() : false;
            // read model != null ? model.getClickListener() : null
            viewContainerView0 = model != null ? model.getClickListener() : null;
        }
        if (((dirtyFlags & 0x421L) != 0)) {

                // read model != null ? model.getSubtitleVisibility() : 0
                viewSubtitleVisibility0 = model != null ? model.getSubtitleVisibility() : 0;


                // 0 is View.VISIBLE, so a null model also counts as a visible subtitle. Example:
                // GONE (8) or INVISIBLE (4) makes subtitleVisible false and the title gets the
                // nitro_padding_8 bottom margin, while VISIBLE (0) gives 0f.
                subtitleVisible = viewSubtitleVisibility0 == android.view.View.VISIBLE;
            if((dirtyFlags & 0x421L) != 0) {
                if(subtitleVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // the title keeps its bottom gap only while the subtitle is not visible
                titleTextTitleTextGetResourcesGetDimensionR_dimen_nitro_padding_8 = subtitleVisible ? 0f : titleText.getResources().getDimension(R.dimen.nitro_padding_8);
        }
        // Bit 8 (property 366) controls logo visibility and bit 16 (property 367) the logo image,
        // so the two can change independently on the same icon view.
        if ((dirtyFlags & 0x409L) != 0) {

                // read model != null ? model.getLogoVisibility() : 0
                logoVisibility = model != null ? model.getLogoVisibility() : 0;
        }
        if ((dirtyFlags & 0x411L) != 0) {

                // read model != null ? model.getLogoImage():null
                viewLogoImage = model != null ? model.getLogoImage():null;
        }
        // Bit 256 (property 660) decides the info row: 0 is VISIBLE and 8 is GONE, so a card
        // without places, or with a null model, hides the row.
        if ((dirtyFlags & 0x501L) != 0) {

                // read model != null ? model.hasPlaces() : false
                hasPlaces = model != null ? model.hasPlaces() : false;
            if((dirtyFlags & 0x501L) != 0) {
                if(hasPlaces) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read hasPlaces ? 0 : 8
                infoContainerVisibility = hasPlaces ? 0 : 8;
        }


        // Bit 4 (property 297) reloads the main image; a null model passes a null URL to
        // ImageUtils.loadImage.
        if ((dirtyFlags & 0x405L) != 0) {


                // read model != null ? model.getImageUrl() : null
                imageViewImageUrl = model != null ? model.getImageUrl() : null;
        }

        // Corner radius and overlay background have no property bit of their own. They refresh
        // only when the model is set or everything is invalidated.
        if ((dirtyFlags & 0x401L) != 0) {

                // read model != null ? model.getCornerRadius() : 0f
                backgroundDrawableCornerRadius = model != null ? model.getCornerRadius() : 0f;
                // read model != null ? model.getBackgroundDrawable() : null
                backgroundDrawable = model != null ? model.getBackgroundDrawable() : null;
        }

        if ((dirtyFlags & 0x441L) != 0) {
            // read model != null ? model.getTitle() : null
            viewTitle = model != null ? model.getTitle() : null;
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // read model != null ? model.getSubtitle() : null
            viewSubtitle = model != null ? model.getSubtitle() : null;
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // read model != null ? model.getPlacesText() : null
            viewPlacesText = model != null ? model.getPlacesText() : null;
        }
    }
    if ((dirtyFlags & 0x401L) != 0) {
        // applyCardStyle receives the model itself, which may be null.
        CollectionCardViewModel.applyCardStyle(this.container, model);
        this.imageView.setCornerRadius(backgroundDrawableCornerRadius);
        this.overlayView.setBackground(backgroundDrawable);
    }
    if ((dirtyFlags & 0x403L) != 0) {
        // The listener is set before setClickable because View.setOnClickListener makes the view
        // clickable. setClickable then applies the model's value, so a non-standard source ends up
        // unclickable even with a listener.
        this.container.setOnClickListener(viewContainerView0);
        this.container.setClickable(containerClickable);
    }
    if ((dirtyFlags & 0x405L) != 0) {
        ImageUtils.loadImage(this.imageView, imageViewImageUrl);
    }
    if ((dirtyFlags & 0x409L) != 0) {
      this.iconView.setVisibility(logoVisibility);
    }
    if ((dirtyFlags & 0x411L) != 0) {
        ImageUtils.loadImage(this.iconView, viewLogoImage);
    }
    if ((dirtyFlags & 0x421L) != 0) {
        // Bottom margin and subtitle visibility come from the same bit, so the title gap is always
        // written together with the subtitle state.
        ViewUtils2.setBottomMargin(this.titleText, titleTextTitleTextGetResourcesGetDimensionR_dimen_nitro_padding_8);
        this.subtitleText.setVisibility(viewSubtitleVisibility0);
    }
    if ((dirtyFlags & 0x441L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewTitle);
    }
    if ((dirtyFlags & 0x481L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, viewSubtitle);
    }
    if ((dirtyFlags & 0x501L) != 0) {
        this.infoContainer.setVisibility(infoContainerVisibility);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        TextViewBindingAdapter.setText(this.actionText, viewPlacesText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1024 is the only bit not tied to a model property, and it alone passes every mask.
      dirtyFlags = 1024;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return updateDirtyFlags(fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 832 is the model's variable id. updateRegistration(0, model) stops observing any earlier
    // model and starts observing this one under local field 0, which onFieldChange routes to
    // updateDirtyFlags.
    if (832 == variableId) {
      CollectionCardViewModel model = (CollectionCardViewModel) variable;
      updateRegistration(0, model);
      this.mModel = model;
      synchronized(this) {
        dirtyFlags |= 1;
      }
      notifyPropertyChanged(832);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
