/*
 * Binds an order token status snippet. It writes the placed time to the title and the token number
 * to the subtitle, and feeds the status image URL to both a static image and a Lottie animation
 * view. It also sets the visibility of those two views and of the container. setViewModel
 * registers the view model as local field 0 and sets bit 0x1, onChangeViewModel maps six field ids
 * to bits 0x2 through 0x40, and invalidateAll sets 0x80. executeBindings snapshots and clears the
 * bits, derives each value only when a bit in its mask is set, then writes only those views.
 */
package app.databinding.layouts;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.IdResources;
import app.lib.ui.kit.common.image.ImageUtils;
import app.orderstatus.tokenstatus.SnippetOrderTokenStatusViewModel;

import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetordertokenstatus.SnippetOrderTokenStatusData;
import com.zomato.ui.lib.animation.ZLottieAnimationView;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public class SnippetOrderTokenStatusBinding extends OrderTokenStatusBinding {
  /**
   * Holds ids only for slots 6 to 8; slots 0 to 5 hold bound views, whose tags the constructor
   * clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

  /**
   * Bits: 0x1 whole view model, 0x2 field 436, 0x4 field 661, 0x8 field 701, 0x10 field 674, 0x20
   * field 786, 0x40 field 437, 0x80 full invalidation.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(app.databinding.IdResources.order_receipt_image, 6);
    sViewsWithIds.put(app.databinding.IdResources.separator, 7);
    sViewsWithIds.put(app.databinding.IdResources.order_status_token_title, 8);
  }

  public SnippetOrderTokenStatusBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                        android.view.View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private SnippetOrderTokenStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
    ,(com.zomato.ui.lib.atom.ZTextView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (com.zomato.ui.lib.atom.ZRoundedImageView) bindings[3], (com.zomato.ui.lib.animation.ZLottieAnimationView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.zomato.ui.lib.atom.ZTextView) bindings[4], (com.zomato.ui.lib.atom.ZTextView) bindings[8], (android.view.View) bindings[7]
    );
    this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout4.setTag(null);
    this.titleText.setTag(null);
    this.statusImage.setTag(null);
    this.animationView.setTag(null);
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(app.orderstatus.tokenstatus.SnippetOrderTokenStatusViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 832 is the only variable id that setVariable accepts.
    notifyPropertyChanged(832);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (832 == variableId) {
      setViewModel((app.orderstatus.tokenstatus.SnippetOrderTokenStatusViewModel) variable);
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
        app.orderstatus.tokenstatus.SnippetOrderTokenStatusViewModel changedViewModel = (app.orderstatus.tokenstatus.SnippetOrderTokenStatusViewModel) object;
        return onChangeViewModel(fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(int fieldId) {
    // Field 0 means the whole object changed; each other known id sets a single bit, so only views
    // that depend on that field rebind, and unknown ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 436) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 661) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 701) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 674) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 786) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 437) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes that arrive during this pass mark the next
      // one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.orderstatus.tokenstatus.SnippetOrderTokenStatusViewModel viewModel = this.viewModel;
    String orderStatusImageUrl = null;
    int animationVisibility;
    String tokenNo;
    int statusImageVisibility;
    String orderPlacedTime;
    int containerVisibility;

    // 0xff covers every bit; when none is set, all values fall to defaults but no view is written.
    if ((dirtyFlags & 0xffL) != 0) {
      SnippetOrderTokenStatusData data;
      // The time is read on bit 0x40, on a whole-model change or on full invalidation; a null view
      // model or null data yields null text.
      if ((dirtyFlags & 0xc1L) != 0 && viewModel != null && (data = viewModel.data) != null) {
        orderPlacedTime = data.getOrderPlacedTime();
      } else {
        orderPlacedTime = null;
      }
      // Starts at 8 (GONE); the branches below can only change it to 0 (VISIBLE).
      statusImageVisibility = 8;
      // the animation shows only when it is enabled and has an image url
      if ((dirtyFlags & 0x85L) != 0 && viewModel != null) {
        SnippetOrderTokenStatusData currentData = viewModel.data;
        if (currentData != null && currentData.isOrderStatusAnimation()) {
          SnippetOrderTokenStatusData latestData = viewModel.data;
          if (!TextUtils.isEmpty(latestData != null ? latestData.getOrderStatusImageUrl() : null)) {
            animationVisibility = 0;
          } else {
            animationVisibility = 8;
          }
        } else {
          animationVisibility = 8;
        }
      } else {
        animationVisibility = 8;
      }
      // the static image shows otherwise
      if ((dirtyFlags & 0x91L) != 0 && viewModel != null) {
        SnippetOrderTokenStatusData currentData = viewModel.data;
        if (currentData != null && currentData.isOrderStatusAnimation()) {
          SnippetOrderTokenStatusData latestData = viewModel.data;
          if (TextUtils.isEmpty(latestData != null ? latestData.getOrderStatusImageUrl() : null)) {
            statusImageVisibility = 0;
          }
        } else {
          statusImageVisibility = 0;
        }
      } else {
        statusImageVisibility = 0;
      }
      SnippetOrderTokenStatusData tokenData;
      if ((dirtyFlags & 0xa1L) != 0 && viewModel != null && (tokenData = viewModel.data) != null) {
        tokenNo = tokenData.getTokenNo();
      } else {
        tokenNo = null;
      }
      // The same URL feeds both views, so a field 701 change reloads both, even the hidden one.
      if ((dirtyFlags & 0x89L) != 0 && viewModel != null) {
        SnippetOrderTokenStatusData imageData = viewModel.data;
        if (imageData != null) {
          orderStatusImageUrl = imageData.getOrderStatusImageUrl();
        }
      }
      if ((dirtyFlags & 0x83L) != 0 && viewModel != null) {
        // A hidden model maps to 4 (INVISIBLE), which keeps the container's space in the layout; a
        // null view model leaves the container visible.
        containerVisibility = !viewModel.visible ? 4 : 0;
      } else {
        containerVisibility = 0;
      }
    } else {
      orderPlacedTime = null;
      orderStatusImageUrl = null;
      tokenNo = null;
      statusImageVisibility = 0;
      containerVisibility = 0;
      animationVisibility = 0;
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // Each view is written only when a bit in its mask is set, so unrelated field changes skip
        // it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderPlacedTime);
    }
    if ((dirtyFlags & 0x91L) != 0) {
        this.statusImage.setVisibility(statusImageVisibility);
    }
    if ((dirtyFlags & 0x89L) != 0) {
        ImageUtils.loadImage(this.statusImage, orderStatusImageUrl);
        this.animationView.setAnimationFromUrl(orderStatusImageUrl);
    }
    if ((dirtyFlags & 0x85L) != 0) {
        this.animationView.setVisibility(animationVisibility);
    }
    if ((dirtyFlags & 0x83L) != 0) {
        this.rootLayout.setVisibility(containerVisibility);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, tokenNo);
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
        // Setting only 0x80 still rebinds every view, because every mask includes that bit.
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }
}
