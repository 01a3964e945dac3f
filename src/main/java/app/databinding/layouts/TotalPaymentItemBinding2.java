/*
 * Binds a total payment row. It formats the item's amount with a rupee placeholder string into
 * titleText, hides amountText when the payment method image URL is empty, loads that URL into
 * iconImage, and sends row clicks to the view model's event listener. setViewModel registers the
 * TotalPaymentViewModel as local field 0 and sets bit 0x1; field ids 21, 298 and 297 set 0x2, 0x4
 * and 0x8, and invalidateAll sets 0x10. executeBindings snapshots and clears the bits, then
 * updates only the views whose masks match.
 */
package app.databinding.layouts;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.AppStrings;
import app.databinding.IdResources;
import app.lib.ui.kit.common.image.ImageUtils;
import app.collapse.event.EventListener;
import app.myorders.recycler.payment.TotalPaymentViewModel;
import app.recyclerview.list.BaseItemPresenter;
import app.resources3.ResourceUtils;
import app.ui.listeners.ClickListener;

import com.library.tonguestun.faworderingsdk.myorders.rv.items.totalpayment.TotalPaymentData;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public class TotalPaymentItemBinding2 extends TotalPaymentItemBinding implements ClickListener.ItemClickCallback {
  /**
   * Only the total text view is found by id, in slot 4; the other slots hold bound views.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  public final android.view.View.OnClickListener clickListener;

  /**
   * Bits: 0x1 whole view model, 0x2 field 21, 0x4 field 298, 0x8 field 297, 0x10 full
   * invalidation.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(app.databinding.IdResources.total, 4);
  }

  public TotalPaymentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                  android.view.View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private TotalPaymentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
    ,(com.zomato.ui.lib.atom.ZTextView) bindings[1], (com.zomato.ui.lib.atom.ZTextView) bindings[2], (com.zomato.ui.lib.atom.ZRoundedImageView) bindings[3], (com.zomato.ui.lib.atom.ZTextView) bindings[4]
    );
    this.titleText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.amountText.setTag(null);
    this.iconImage.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new app.ui.listeners.ClickListener(this, 1);
    // The listener is created before this, so the first pass, which sees 0x10, attaches it to the
    // root layout.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    app.myorders.recycler.payment.TotalPaymentViewModel viewModel = this.viewModel;
    // With no view model or no listener the click is dropped; a missing item still sends a null
    // payload.
    if (viewModel != null) {
      EventListener listener = viewModel.getListener();
      if (listener != null) {
        TotalPaymentData data = viewModel.getItem();
        listener.onEvent(data != null ? data.getPayload() : null);
      }
    }
  }

  @Override
  public void setViewModel(app.myorders.recycler.payment.TotalPaymentViewModel ViewModel) {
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
      setViewModel((app.myorders.recycler.payment.TotalPaymentViewModel) variable);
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
        app.myorders.recycler.payment.TotalPaymentViewModel changedViewModel = (app.myorders.recycler.payment.TotalPaymentViewModel) object;
        return onChangeViewModel(fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(int fieldId) {
    // Field 0 means the whole object changed; unknown field ids set no bit and return false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 21) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 298) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 297) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock lets changes that arrive during this pass mark the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BaseItemPresenter viewModel = this.viewModel;
    int amountVisibility = 0;
    String paymentMethodImageUrl;
    String formattedAmount;

    // 0x1f covers every bit; when none is set both strings stay null, but no view is written.
    if ((dirtyFlags & 0x1fL) != 0) {
      TotalPaymentData data;
      if ((dirtyFlags & 0x19L) != 0 && viewModel != null && (data = (TotalPaymentData) viewModel.getItem()) != null) {
        paymentMethodImageUrl = data.getPaymentMethodImageUrl();
      } else {
        paymentMethodImageUrl = null;
      }
      // Example: an item amount of 250.0 reaches ResourceUtils.getString as Double 250.0 together
      // with the rupee placeholder; a null item passes null as the only argument.
      if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
        int rupeePlaceholder = AppStrings.rupee_placeholder;
        Object[] formatArgs = new Object[1];
        TotalPaymentData amountData = (TotalPaymentData) viewModel.getItem();
        formatArgs[0] = amountData != null ? Double.valueOf(amountData.getAmount()) : null;
        formattedAmount = ResourceUtils.getString(rupeePlaceholder, formatArgs);
      } else {
        formattedAmount = null;
      }
      // amountVisibility stays 0 unless the URL is null or empty, in which case it becomes 8
      // (GONE); a null view model leaves the view visible.
      if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
        TotalPaymentData imageData = (TotalPaymentData) viewModel.getItem();
        if (TextUtils.isEmpty(imageData != null ? imageData.getPaymentMethodImageUrl() : null)) {
          amountVisibility = 8;
        }
      }
    } else {
      paymentMethodImageUrl = null;
      formattedAmount = null;
    }
    if ((dirtyFlags & 0x13L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, formattedAmount);
    }
    // Only full invalidation attaches the listener; model changes never reattach it.
    if ((dirtyFlags & 0x10L) != 0) {
        this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        this.amountText.setVisibility(amountVisibility);
    }
    // Field 297 affects only the icon, while the visibility above depends on field 298, so the two
    // update independently.
    if ((dirtyFlags & 0x19L) != 0) {
        ImageUtils.loadImage(this.iconImage, paymentMethodImageUrl);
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
        // Only 0x10 is set, but every mask includes it, so all views rebind.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
