/*
 * Exposes the views of the referral screen layout plus one bound variable, the header data, and
 * the static entry points to inflate or bind it. The header is an included layout, so it is held
 * as its own nested binding rather than as a view, and the constructor links it to this binding.
 * Setting the title through the abstract setter, which the subclass implements, is what pushes the
 * data into that nested header on the next rebind.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payments.databinding.PaymentPageHeaderBinding;
import app.payments.pageheader.PaymentPageHeaderData;
import app.view.ids.LayoutIds;

import com.zomato.ui.android.buttons.ZDashedButton;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class ActivityReferralBinding extends ViewDataBinding {

  /**
   * Holds the last value passed to setTitle. getTitle and the rebind both read it, and it stays
   * null until set.
   */
  public PaymentPageHeaderData mTitle;

  public final ZDashedButton freeMealPromocodeText;

  public final PaymentPageHeaderBinding headerContainer;

  public final NoContentView referralNoData;

  public final LinearLayout referralProgressContainer;

  public final ZTextView shareMsg;

  public final ZTextView shareMsgSubtext;

  public final ZButton sharePromoButton;

  public final RelativeLayout sharePromoContainer;

  public ActivityReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZDashedButton freeMealPromocodeText, PaymentPageHeaderBinding headerContainer,
      NoContentView referralNoData, LinearLayout referralProgressContainer, ZTextView shareMsg,
      ZTextView shareMsgSubtext, ZButton sharePromoButton, RelativeLayout sharePromoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeMealPromocodeText = freeMealPromocodeText;
    this.headerContainer = headerContainer;
    // Registering the included header as a contained binding sends its rebind requests through
    // this binding, so both update in the same pass.
    setContainedBinding(this.headerContainer);
    this.referralNoData = referralNoData;
    this.referralProgressContainer = referralProgressContainer;
    this.shareMsg = shareMsg;
    this.shareMsgSubtext = shareMsgSubtext;
    this.sharePromoButton = sharePromoButton;
    this.sharePromoContainer = sharePromoContainer;
  }

  public static ActivityReferralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralBinding inflate(LayoutInflater inflater,
      Object unused) {
    return (ActivityReferralBinding) inflateInternal(inflater, LayoutIds.activity_referral, null, false, unused);
  }

  public static ActivityReferralBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReferralBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object unused) {
    return (ActivityReferralBinding) inflateInternal(inflater, LayoutIds.activity_referral, root, attachToRoot, unused);
  }

  @Deprecated
  public static ActivityReferralBinding bind(View view, Object unused) {
    return (ActivityReferralBinding) bind(unused, view, LayoutIds.activity_referral);
  }

  public PaymentPageHeaderData getTitle() {
    return mTitle;
  }

  /**
   * Subclasses must store the value, track it for changes and request a rebind; assigning mTitle
   * directly would skip all of that.
   */
  public abstract void setTitle(PaymentPageHeaderData title);
}
