/*
 * Binds a cart payment screen and shows each of its parts, a loader, an empty view, a failure
 * layout, and the list with its footer, according to the view model's status code. setVm and
 * property changes on the view model set one dirty bit per watched field, a change on the included
 * failure binding sets bit 0x1, and invalidateAll sets 0x200. executeBindings reads and clears
 * those bits, recomputes each visibility, applies only those whose mask matches, and then always
 * runs the included failure binding. The included binding also receives invalidateAll,
 * setLifecycleOwner and the pending check.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cart.payment.view.CartPaymentViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.application.zomato.R;
import com.library.zomato.ordering.databinding.LayoutPgFailureBinding;
import com.library.zomato.ordering.menucart.NewCartButton;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;

public class FragmentGoldCartBinding2 extends FragmentGoldCartBinding {
  /**
   * Sized 12 to match the binding array that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(12);
  public static final SparseIntArray sViewsWithIds;

  // layout_pg_failure is included as binding 7 inside view 1
  static {
    sIncludes.setIncludes(
        1,
        new String[] {"layout_pg_failure"},
        new int[] {7},
        new int[] {R.layout.layout_pg_failure});
    // Ids for the views in slots 6 and 8 to 11; slots 0 to 5 are found by layout tag, and slot 7
    // holds the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pageHeaderLayout, 6);
    sViewsWithIds.put(R.id.pageHeaderLayoutSeperator, 8);
    sViewsWithIds.put(R.id.content_layout, 9);
    sViewsWithIds.put(R.id.view_cart_shadow, 10);
    sViewsWithIds.put(R.id.goldPurchaseCheckoutButton, 11);
  }

  public final LinearLayout contentRoot;
  public final LinearLayout footerLayout;
  /**
   * Starts with all bits set, but is replaced by 0x200 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public FragmentGoldCartBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentGoldCartBinding2(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed local fields: 0 is the included failure binding and 1 is the view model that
    // setVm registers.
    super(
        bindingComponent,
        root,
        2,
        (FrameLayout) bindings[1],
        (LinearLayout) bindings[9],
        (NewCartButton) bindings[11],
        (NoContentView) bindings[5],
        (ProgressBar) bindings[4],
        (RecyclerView) bindings[2],
        (View) bindings[6],
        (NitroZSeparator) bindings[8],
        (LayoutPgFailureBinding) bindings[7],
        (View) bindings[10]);
    // Clears the tags that mapBindings used to find these views.
    this.frameContainer.setTag(null);
    this.emptyView.setTag(null);
    this.loader.setTag(null);
    this.recyclerView.setTag(null);
    this.contentRoot = (LinearLayout) bindings[0];
    this.contentRoot.setTag(null);
    this.footerLayout = (LinearLayout) bindings[3];
    this.footerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    if (832 == variableId) {
      setVm((CartPaymentViewModel) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(CartPaymentViewModel vm) {
    // Watches the new view model as local field 1, the index that onFieldChange routes to
    // onChangeVm.
    updateRegistration(1, vm);
    this.vm = vm;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(832);
    super.requestRebind();
  }

  /**
   * Field id 0 from the included failure binding sets bit 0x1. No visibility mask contains that
   * bit, so the rebind it causes only runs the failure binding's own pass.
   */
  public final boolean onChangeFailure(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Maps each watched property id to its own bit: 528 to 0x4, 498 to 0x8, 400 to 0x10, 397 to
   * 0x20, 398 to 0x40, 399 to 0x80 and 462 to 0x100. Field id 0 means the whole object changed and
   * sets 0x2, and any other id returns false and is ignored.
   */
  public final boolean onChangeVm(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    if (fieldId == 528) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    if (fieldId == 498) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    if (fieldId == 400) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    if (fieldId == 397) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    if (fieldId == 398) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    if (fieldId == 399) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    if (fieldId == 462) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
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
    CartPaymentViewModel vm = this.vm;
    String vmErrorSubTitle = null;
    int vmRetryAttempt = 0;
    String vmErrorTitle;
    int emptyViewVisibility;
    int failureVisibility;
    int contentVisibility;
    int loaderVisibility;

    // 0x3fe covers every bit except 0x1, so a change from the failure binding alone skips this
    // block and touches none of the views below.
    if ((dirtyFlags & 0x3feL) != 0) {

      // 8 is View.GONE and 0 is View.VISIBLE; with a null view model, every visibility in this
      // block stays 0.
      int vmStatusCode;
      // list and footer are hidden unless the status is 300, 200 or 600
      if ((dirtyFlags & 0x206L) != 0
          && vm != null
          && (vmStatusCode = vm.getStatusCode()) != 300
          && vmStatusCode != 200
          && vmStatusCode != 600) {
        contentVisibility = 8;
      } else {
        contentVisibility = 0;
      }

      // Title, subtitle and retry attempt are read only under the 0x2e2 mask, meaning the whole
      // view model or fields 397, 398 or 399 changed; the same mask guards where these values are
      // used below.
      if ((dirtyFlags & 0x2e2L) != 0 && vm != null) {
        vmErrorSubTitle = vm.getErrorSubTitle();
        vmErrorTitle = vm.getErrorTitle();
        vmRetryAttempt = vm.getRetryAttempt();
      } else {
        vmErrorTitle = null;
      }

      // For example, status 400 with bit 0x10 set gives 0 and shows the empty view, while status
      // 500 gives 8 and hides it.
      emptyViewVisibility =
          (dirtyFlags & 0x212L) != 0 && vm != null && vm.getStatusCode() != 400 ? 8 : 0;

      // The failure layout shows only for status 500; 0x302 combines bits 0x2, 0x100 and 0x200.
      if ((dirtyFlags & 0x302L) != 0 && vm != null && vm.getStatusCode() != 500) {
        failureVisibility = 8;
      } else {
        failureVisibility = 0;
      }

      // The loader shows only for status 100; 0x20a combines bits 0x2, 0x8 and 0x200.
      if ((dirtyFlags & 0x20aL) != 0 && vm != null && vm.getStatusCode() != 100) {
        loaderVisibility = 8;
      } else {
        loaderVisibility = 0;
      }
    } else {
      // Reached when only bit 0x1 is set or no bit is set; no mask below matches in that case, so
      // these defaults are never applied.
      vmErrorTitle = null;
      loaderVisibility = 0;
      emptyViewVisibility = 0;
      contentVisibility = 0;
      failureVisibility = 0;
    }
    // Each view is updated only when its own mask matches, so a visibility computed above for an
    // unchanged field is discarded. For example, flags of 0x10 compute every visibility but set
    // only the empty view's.
    if ((dirtyFlags & 0x212L) != 0) {
      this.emptyView.setVisibility(emptyViewVisibility);
    }
    if ((dirtyFlags & 0x2e2L) != 0) {
      NoContentView Integer0NonnullIntegerVal = this.emptyView;
      Integer vmRetryAttempt1 = vmRetryAttempt;
      Boolean BooleanFALSE = Boolean.FALSE;
      // Each NoContentView setter runs only for a non-null value: the retry attempt sets the view
      // type, and the refresh button visibility is passed Boolean.FALSE.
      if (Integer0NonnullIntegerVal != null) {
        if (vmRetryAttempt1 != null) Integer0NonnullIntegerVal.setNoContentViewType(vmRetryAttempt1);
        if (vmErrorTitle != null) Integer0NonnullIntegerVal.setTitle(vmErrorTitle);
        if (vmErrorSubTitle != null) Integer0NonnullIntegerVal.setMessage(vmErrorSubTitle);
        if (BooleanFALSE != null) {
          Integer0NonnullIntegerVal.setRefreshButtonVisibility(BooleanFALSE);
        }
      }
    }
    if ((dirtyFlags & 0x20aL) != 0) {
      this.loader.setVisibility(loaderVisibility);
    }
    if ((dirtyFlags & 0x206L) != 0) {
      this.recyclerView.setVisibility(contentVisibility);
      this.footerLayout.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      this.failureLayout.getRoot().setVisibility(failureVisibility);
    }
    // Runs on every pass, even when no bit is set, so the included binding can apply its own
    // pending changes here.
    ViewDataBinding.executeBindingsOn(failureLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending for this binding too, even when this
    // binding's own flags are clear.
    if (failureLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x200 is in every visibility and error mask, so the next pass refreshes all of them.
      dirtyFlags = 0x200L;
    }
    failureLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Forwarded so the included binding follows the same lifecycle as this one.
    failureLayout.setLifecycleOwner(owner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object vm, int fieldId) {
    // localFieldId 0 is the failure binding and 1 is the view model, matching the two registration
    // slots.
    switch (localFieldId) {

      case 0:
        {
          LayoutPgFailureBinding failure = (LayoutPgFailureBinding) vm;
          return onChangeFailure(fieldId);
        }

      case 1:
        {
          CartPaymentViewModel changedVm = (CartPaymentViewModel) vm;
          return onChangeVm(fieldId);
        }
    }
    return false;
  }
}
