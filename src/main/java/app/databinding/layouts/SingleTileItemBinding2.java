/*
 * Binds a single home tile: it sizes the tile image to a fixed fraction of the screen width, loads
 * the item's image URL into it, and routes container clicks to the view model's tile listener.
 * setViewModel registers the SingleTileViewHolder as observed local field 0 and sets bit 0x1,
 * onChangeViewModel sets 0x1 or 0x2, and invalidateAll sets 0x4. executeBindings takes and clears
 * the bits under the lock, then updates only the views whose bits are set.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.rv.singletile.SingleTileViewHolder;
import app.home.rv.tiles.TileViewHolder.TileClickListener;
import app.lib.ui.kit.common.image.ImageUtils;
import app.recyclerview.list.BaseItemPresenter;
import app.ui.binding.ViewBindings;
import app.ui.listeners.ClickListener;

import com.library.tonguestun.faworderingsdk.home.rv.singletile.SingleTileData;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZRoundedImageView;

public class SingleTileItemBinding2 extends SingleTileItemBinding implements ClickListener.ItemClickCallback {

  // views
  public final android.widget.FrameLayout container;
  public final ZRoundedImageView image;
  // listeners
  public final android.view.View.OnClickListener clickListener;

  /**
   * Bits: 0x1 means the view model was replaced or changed as a whole, 0x2 means field 297
   * changed, 0x4 means full invalidation. The initial all-ones value is overwritten with 0x4 by
   * the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public SingleTileItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                android.view.View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private SingleTileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
    );
    this.container = (android.widget.FrameLayout) bindings[0];
    this.container.setTag(null);
    this.image = (com.zomato.ui.lib.atom.ZRoundedImageView) bindings[1];
    this.image.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new app.ui.listeners.ClickListener(this, 1);
    // clickListener already exists at this point, so the first binding pass, which sees bit 0x4,
    // attaches a non-null listener.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    app.home.rv.singletile.SingleTileViewHolder viewModel = this.viewModel;
    // A click with no view model or no listener does nothing; a missing item still calls the
    // listener, with a null payload.
    if (viewModel != null) {
      TileClickListener listener = viewModel.tileListener;
      if (listener != null) {
        SingleTileData data = viewModel.getItem();
        listener.onTileClicked(data != null ? data.getPayload() : null);
      }
    }
  }

  @Override
  public void setViewModel(app.home.rv.singletile.SingleTileViewHolder ViewModel) {
    // Registering the object as local field 0 routes its property changes to onFieldChange.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(151);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (151 == variableId) {
      setViewModel((app.home.rv.singletile.SingleTileViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        app.home.rv.singletile.SingleTileViewHolder changedViewModel = (app.home.rv.singletile.SingleTileViewHolder) object;
        return onChangeViewModel(fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(int fieldId) {
    // Field 0 means the whole object changed and sets the same bit as setViewModel; any other id
    // is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 297) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means changes that arrive mid-pass set fresh bits
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int imageHeight = 0;
    BaseItemPresenter viewModel = this.viewModel;
    String imageUrl = null;
    long viewModelFlags = 0x7L & dirtyFlags;

    if (viewModelFlags != 0) {
      // Height skips a change flagged 0x2 alone. Multiplication runs first in int math: a width of
      // 702 gives 702 * 210 / 351 = 420.
      if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
        // image height is the screen width (ViewUtils.getScreenWidth) scaled by 210/351
        imageHeight = ViewUtils.getScreenWidth() * 210 / 351;
      }
      if (viewModel != null) {
        SingleTileData data = (SingleTileData) viewModel.getItem();
        if (data != null) {
          imageUrl = data.getImageUrl();
        }
      }
    }
    // Only full invalidation attaches the listener, and the constructor triggers it once.
    if ((dirtyFlags & 0x4L) != 0) {
      this.container.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewBindings.setHeight(this.image, imageHeight);
    }
    if (viewModelFlags != 0) {
      // Runs for any bit, so a field 297 change reloads the image; a null view model or item
      // passes a null URL.
      ImageUtils.loadImage(this.image, imageUrl);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
