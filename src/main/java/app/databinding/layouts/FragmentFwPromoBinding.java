/*
 * Concrete binding for the promo layout that declares no variables. It maps the root and four
 * identified child views into a five-slot array, hands four of them to FawPromoBinding and keeps
 * the root frame itself. dirtyFlags only records whether a rebind is pending: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without writing any view.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IdResources;

import com.zomato.ui.android.nitro.editText.PromoEditText;
import com.zomato.ui.android.overlay.CyraVio;

public class FragmentFwPromoBinding extends FawPromoBinding {
  /**
   * Maps view ids to slots in the bindings array; slot 0 has no entry and is read as the root
   * frame layout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // views
  public final android.widget.FrameLayout frameLayout;

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(app.databinding.IdResources.id_fw_promo_content_layout, 1);
    viewIdMap.put(app.databinding.IdResources.id_faw_promo_edit_text, 2);
    viewIdMap.put(app.databinding.IdResources.id_faw_promo_recycler_view, 3);
    viewIdMap.put(app.databinding.IdResources.id_fw_promo_ncv, 4);
  }

  public FragmentFwPromoBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                android.view.View root) {
    // Five slots: the root at 0 plus the four mapped ids; no includes are passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private FragmentFwPromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0 because nothing observable is registered; the superclass takes slots
    // 2, 3, 1 and 4 in that order.
    super(bindingComponent, root, 0
    ,(com.zomato.ui.android.nitro.editText.PromoEditText) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.LinearLayout) bindings[1], (com.zomato.ui.android.overlay.CyraVio) bindings[4]
    );
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, executing only clears the pending flag.
      this.dirtyFlags = 0;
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id and ignores the value; there is no variable to hold it.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }
}
