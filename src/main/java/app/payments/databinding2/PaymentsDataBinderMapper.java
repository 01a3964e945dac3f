/*
 * Maps payment-screen layouts to their data-binding classes. A static SparseIntArray turns each
 * layout resource id into a small local code. getDataBinder switches on that code and checks the
 * root view's tag before it constructs the matching binding. getLayoutId resolves a tag string
 * back to a layout id through LayoutIdLookup. collectDependencies returns the library's
 * base-adapters mapper as this mapper's only dependency.
 */
package app.payments.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

// (not built yet) import app.cardform.ui.BankOptionsBinding;
import app.cardform.ui.BankOptionsBinding;
import app.cardform.ui.CardInputBinding;
import app.cardform.ui.PaymentOptionsBinding;
import app.cardform.ui.TopUpPaymentMethodBindingImpl;
// (not built yet) import app.layouts.binding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import app.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaymentsDataBinderMapper extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unmapped key, so 0 can mean
   * that a layout does not belong to this mapper.
   */
  private static final int LAYOUT_PAYMENTSACTIVITYBANKOPTIONS = 1;

  private static final int LAYOUT_PAYMENTSACTIVITYPAYMENTOPTIONS = 2;

  private static final int LAYOUT_PAYMENTSACTIVITYTOPUPWALLET = 3;

  private static final int LAYOUT_PAYMENTSCARDCVVFRAGMENT = 4;
  /**
   * Keyed by layout resource id and valued by the local codes above; the initial capacity of 4 is
   * only a sizing hint.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(LayoutIds.payments_activity_bank_options, LAYOUT_PAYMENTSACTIVITYBANKOPTIONS);
    layoutIds.put(LayoutIds.payments_activity_payment_options, LAYOUT_PAYMENTSACTIVITYPAYMENTOPTIONS);
    layoutIds.put(LayoutIds.payments_activity_top_up_wallet, LAYOUT_PAYMENTSACTIVITYTOPUPWALLET);
    // (not built yet: no layout) layoutIds.put(LayoutIds.payments_card_cvv_fragment, LAYOUT_PAYMENTSCARDCVVFRAGMENT);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 is only a sizing hint; the list ends up holding one mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // (not built yet) result.add(new DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which fails the check below, so the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout id is recognized, a missing or mismatched tag throws an exception instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PAYMENTSACTIVITYBANKOPTIONS: {
          // Calling equals on the string literal means a tag that is not a String simply fails the
          // match and reaches the exception below.
          if("layout/payments_activity_bank_options_0".equals(tag)) {
            return new BankOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for payments_activity_bank_options is invalid. Received: ", tag));
        }
        case  LAYOUT_PAYMENTSACTIVITYPAYMENTOPTIONS: {
          if("layout/payments_activity_payment_options_0".equals(tag)) {
            return new PaymentOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for payments_activity_payment_options is invalid. Received: ", tag));
        }
        case  LAYOUT_PAYMENTSACTIVITYTOPUPWALLET: {
          if("layout/payments_activity_top_up_wallet_0".equals(tag)) {
            return new TopUpPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for payments_activity_top_up_wallet is invalid. Received: ", tag));
        }
        case  LAYOUT_PAYMENTSCARDCVVFRAGMENT: {
          if("layout/payments_card_cvv_fragment_0".equals(tag)) {
            return new CardInputBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for payments_card_cvv_fragment is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The root tag is read from the first view, so a null or empty array returns null before
    // views[0] is indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // The value is unboxed only when an entry is found; a missing key returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps generated layout tags to their layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so getLayoutId and getDataBinder
     * agree on every mapped layout.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);
    static {
      layoutIdsByTag.put("layout/payments_activity_bank_options_0", LayoutIds.payments_activity_bank_options);
      layoutIdsByTag.put("layout/payments_activity_payment_options_0", LayoutIds.payments_activity_payment_options);
      layoutIdsByTag.put("layout/payments_activity_top_up_wallet_0", LayoutIds.payments_activity_top_up_wallet);
      // (not built yet: no layout) layoutIdsByTag.put("layout/payments_card_cvv_fragment_0", LayoutIds.payments_card_cvv_fragment);
    }
  }
}
