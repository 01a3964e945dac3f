/*
 * Binds the cart bottom sheet layout to an InfinityCartViewModel. The view model's subtitle goes
 * into the title text and its adapter into the recycler view. The two included layouts
 * (loader/error at slot 3, payment failure at slot 4) are executed as nested bindings on every
 * pass. Setters and change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * bits are set. Bits 1 and 2 come from the included layouts' observables, bit 4 from setting the
 * view model, and bit 8 from invalidateAll.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.rv.animation.DefaultRvAnimations;
import app.ui.rv.animation.ItemAnimationAdapter;

import com.application.zomato.R;
import com.application.zomato.infinity.cart.viewmodels.InfinityCartViewModel;
import com.library.zomato.ordering.databinding.LayoutPgFailureBinding;
import com.library.zomato.ordering.menucart.NewCartButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;

public class BottomSheetInfinityCartBinding extends CartSummary {

  /**
   * Describes the layouts included at root slot 0: layout_loader_error fills binding slot 3 and
   * layout_pg_failure fills slot 4, out of 19 slots in all.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  /**
   * Maps view ids that carry no binding tag to their slot in the bindings array, slots 5 to 18.
   * Slots 0 to 2 are the tagged root, title and recycler view.
   */
  public static final SparseIntArray viewIds;

  public final ConstraintLayout rootLayout5;
  /**
   * Starts with every bit set, so a binding that has never run still reports pending work. The
   * constructor's invalidateAll then narrows it to 8.
   */
  public long dirtyFlags = -1L;
  public final ZTextView tvTitle;


  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    includedLayouts.setIncludes(
        0,
        new String[] {
          "layout_loader_error", "layout_pg_failure",
        },
        new int[] {
          3, 4,
        },
        new int[] {
          R.layout.layout_loader_error, R.layout.layout_pg_failure,
        });
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cl_booking, 5);
    viewIds.put(R.id.tv_book_for_label, 6);
    viewIds.put(R.id.tv_change, 7);
    viewIds.put(R.id.view_cart_shadow, 8);
    viewIds.put(R.id.cart_action_container, 9);
    viewIds.put(R.id.cl_message_container, 10);
    viewIds.put(R.id.if_cart_message, 11);
    viewIds.put(R.id.tv_cart_message_title, 12);
    viewIds.put(R.id.tv_cart_message_subtitle, 13);
    viewIds.put(R.id.cart_infinity, 14);
    viewIds.put(R.id.cl_error_container, 15);
    viewIds.put(R.id.if_cart_error_message, 16);
    viewIds.put(R.id.tv_cart_error_message_title, 17);
    viewIds.put(R.id.tv_cart_error_message_subtitle, 18);
  }


  public BottomSheetInfinityCartBinding(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
  }

  private BottomSheetInfinityCartBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed on is the number of observable local fields, matching the two cases handled in
    // onFieldChange.
    super(
        bindingComponent,
        root,
        2,
        (ConstraintLayout) bindings[9],
        (NewCartButton) bindings[14],
        (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[15],
        (ConstraintLayout) bindings[10],
        (ZIconFontTextView) bindings[16],
        (ZIconFontTextView) bindings[11],
        (EmptyStateProgressBinding) bindings[3],
        (LayoutPgFailureBinding) bindings[4],
        (RecyclerView) bindings[2],
        (ZTextView) bindings[6],
        (ZTextView) bindings[18],
        (ZTextView) bindings[17],
        (ZTextView) bindings[13],
        (ZTextView) bindings[12],
        (ZTextView) bindings[7],
        (View) bindings[8]);
    this.rootLayout5 = (ConstraintLayout) bindings[0];
    // Binding tags are only needed while mapBindings locates the views, so they are cleared once
    // the views are found.
    this.rootLayout5.setTag(null);
    this.tvTitle = (ZTextView) bindings[1];
    this.tvTitle.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * A fieldId of 0 means the whole observable changed. Specific property ids are not tracked here,
   * so they return false and schedule no rebind.
   */
  public final boolean onLoaderChanged(int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onPgFailureChanged(int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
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
    InfinityCartViewModel viewModel = this.mViewModel;
    UniversalAdapter viewModelAdapter5 = null;
    String viewModelSubtitle = null;
    ItemAnimationAdapter defaultRvAnimation = null;

    // 0xc: the view model was set (4) or everything was invalidated (8)
    if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
        // With a null view model these stay null, so the title is cleared and the recycler view
        // loses its adapter and animator.
        viewModelAdapter5 = viewModel.getAdapter();
        viewModelSubtitle = viewModel.getSubtitle();
        // A new animator wrapper is built on each pass where bit 4 or bit 8 is set.
        defaultRvAnimation = new ItemAnimationAdapter(new DefaultRvAnimations());
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, viewModelSubtitle);
      this.recyclerView.setAdapter(viewModelAdapter5);
      this.recyclerView.setItemAnimator(defaultRvAnimation);
    }
    // Nested bindings are executed on every pass, whatever bits were set, so their own dirty state
    // decides what they redraw.
    executeBindingsOn(headerBinding);
    executeBindingsOn(failureBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included layout also counts, so a rebind is not skipped while only a
    // nested binding is dirty.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (failureBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8;
    }
    // Invalidating cascades into both nested bindings before the single rebind request.
    headerBinding.invalidateAll();
    failureBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onPgFailureChanged(fieldId);
      case 1:
        return onLoaderChanged(fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings get the same lifecycle owner so any LiveData they bind can follow it.
    headerBinding.setLifecycleOwner(lifecycleOwner);
    failureBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 832 is the variable id for the view model; any other id makes this return false.
    if (832 == variableId) {
      setViewModel((InfinityCartViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(final InfinityCartViewModel viewModel) {
    // The field is assigned before the dirty bit is set, so the next executeBindings reads the new
    // view model. Example: after invalidateAll, dirtyFlags is 8 and 8 & 0xc is 8, so the first
    // pass writes the title, adapter and animator.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 4;
    }
    notifyPropertyChanged(832);
    super.requestRebind();
  }

}
