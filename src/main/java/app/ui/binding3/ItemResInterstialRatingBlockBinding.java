/*
 * Binds a RatingStreakItemViewModel to a single InterstitialRatingBlock: its minimum width and
 * height, end margin, rating value, and colour tint and type. setVariable registers the state as
 * an observable under local field 0. Property changes pass through onFieldChange to
 * updateDirtyFlags, which sets one bit per property id. executeBindings recomputes and calls only
 * the setters whose masks match. Bit 1 (state set) and bit 128 (invalidateAll) are in every mask,
 * so either one refreshes every setter.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.RatingStreakItemViewModel;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;
import app.ui.databinding2.DimenIds;
import app.ui.util.CommonUtils;

import com.zomato.ui.android.rating.InterstitialRatingBlock;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.data.ColorData;

public class ItemResInterstialRatingBlockBinding extends StateBinding {

  /**
   * Slot 0 of the single-slot bindings array, which is also the root view, so no view id map is
   * needed.
   */
  public final InterstitialRatingBlock ratingBlock;
  public long dirtyFlags = -1L;


  public ItemResInterstialRatingBlockBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemResInterstialRatingBlockBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        1);
    this.ratingBlock = (InterstitialRatingBlock) bindings[0];
    this.ratingBlock.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Each observed property of the state marks its own dirty bit.
  public final boolean updateDirtyFlags(int fieldId) {
    // fieldId 0 stands for the whole state; it sets bit 1 and so redoes every setter.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    }
    // Example: a notification for property 522 sets bit 16, which among the setters only mask 0x91
    // matches, so just the rating is reread and written. Unknown ids return false.
    switch (fieldId) {
    case 849: {
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }
      return true;
    }
    case 272: {
      synchronized (this) {
        this.dirtyFlags |= 4L;
      }
      return true;
    }
    case 374: {
      synchronized (this) {
        this.dirtyFlags |= 8L;
      }
      return true;
    }
    case 522: {
      synchronized (this) {
        this.dirtyFlags |= 16L;
      }
      return true;
    }
    case 510: {
      synchronized (this) {
        this.dirtyFlags |= 32L;
      }
      return true;
    }
    case 511: {
      synchronized (this) {
        this.dirtyFlags |= 64L;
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
    float stateRating = 0f;
    RatingStreakItemViewModel state = this.mState;
    int computeRemainder = 0;
    java.lang.String stateColorDataType = null;
    java.lang.String stateColorDataTint = null;
    int nitroVerticalPadding24 = 0;
    int hideDivider2 = 0;

    if ((dirtyFlags & 0xffL) != 0) {


        // Example: with count 5, positions 0 to 3 get the nitro_vertical_padding_2 end margin and
        // position 4 keeps 0. A null state also gives 0.
        if ((dirtyFlags & 0x89L) != 0 && state != null && state.position != state.count - 1) {
                // the last item of the row gets no end margin
                hideDivider2 = ResourceUtils.getDimensionPixelSize(DimenIds.nitro_vertical_padding_2);
        }

        if ((dirtyFlags & 0x91L) != 0 && state != null) {

                // read state.ratingInt
                stateRating = (float) state.getRating();
        }
        if ((dirtyFlags & 0xa1L) != 0 && state != null) {

            // A null colorData leaves the tint null, and that null is still passed to the rating
            // block; the type below behaves the same way.
            ColorData stateColorData = state.colorData;
            if (stateColorData != null) {
                // read stateColorData.getTint()
                stateColorDataTint = stateColorData.getTint();
            }
        }
        if ((dirtyFlags & 0x83L) != 0 && state != null) {

            // The width depends on state.horizontalPadding and the current screen width. It is
            // recomputed only when bit 2 (property 849), the state bit or the full invalidate is
            // dirty.
            computeRemainder = CommonUtils.computeRemainder(ResourceUtils.getDimensionPixelSize(DimenIds.nitro_vertical_padding_4), 8, ViewUtils.getScreenWidth() - state.horizontalPadding, 8);
        }
        if ((dirtyFlags & 0x85L) != 0 && state != null) {

            // The height stays 0 when the state is null, even though this dimension does not
            // itself depend on the state.
            nitroVerticalPadding24 = ResourceUtils.getDimensionPixelSize(DimenIds.nitro_vertical_padding_24);
        }
        if ((dirtyFlags & 0xc1L) != 0 && state != null) {

            ColorData stateColorData = state.colorData;
            if (stateColorData != null) {
                // read stateColorData.getType()
                stateColorDataType = stateColorData.getType();
            }
        }
    }
    if ((dirtyFlags & 0x83L) != 0) {
      this.ratingBlock.setInterstitialBlockMinWidth(computeRemainder);
    }
    if ((dirtyFlags & 0x85L) != 0) {
      this.ratingBlock.setInterstitialBlockMinHeight(nitroVerticalPadding24);
    }
    if ((dirtyFlags & 0x89L) != 0) {
        ViewBindings.setMarginEndPx(this.ratingBlock, hideDivider2);
    }
    if ((dirtyFlags & 0x91L) != 0) {
      this.ratingBlock.setInterstitialRating(stateRating);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      this.ratingBlock.setInterstitialRatingColorTint(stateColorDataTint);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      this.ratingBlock.setInterstitialRatingColorType(stateColorDataType);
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
      // 128 is the only bit outside the property bits; the constructor calls this method, so the
      // first pass calls every setter.
      dirtyFlags = 128;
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
    // 151 is the state's variable id. updateRegistration(0, state) moves observation to the new
    // state before it is stored, and bit 1 then forces a full refresh.
    if (151 == variableId) {
      RatingStreakItemViewModel state = (RatingStreakItemViewModel) variable;
      updateRegistration(0, state);
      this.mState = state;
      synchronized(this) {
        dirtyFlags |= 1;
      }
      notifyPropertyChanged(151);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
