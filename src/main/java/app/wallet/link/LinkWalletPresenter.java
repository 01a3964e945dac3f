/*
 * Drives the wallet-linking screen: it builds a LinkWalletModel from the wallet subtype passed in
 * a Bundle plus the user's contact details held by the shared payment-methods presenter, and later
 * swaps in the wallet creation fragment. The view must be a LinkWalletActivity, because
 * showCreateWalletFragment casts it and reads its model, input fields and OTP state directly.
 */
package app.wallet.link;

import android.os.Bundle;

import android.app.Fragment;

import com.zomato.commons.common.RepositoryNeverInitializedException;
import com.zomato.library.payments.linkpaytm.LinkWalletActivity;
import com.zomato.library.payments.linkpaytm.LinkWalletModel;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import payments.zomato.paymentkit.wallets.CreateWalletFragment;

import app.databinding.payment.ViewIds;
import app.payments.bank.model.PaymentMethodsData;
import app.payments.core.viewmodel.PaymentMethodsPresenter;

public class LinkWalletPresenter
{
  public LinkWalletView view;
  
  public LinkWalletPresenter(LinkWalletView paramLinkWalletView)
  {
    this.view = paramLinkWalletView;
  }
  
  public void showCreateWalletFragment()
  {
    // Any other LinkWalletView implementation fails this cast with a ClassCastException, which is
    // outside the try.
    LinkWalletActivity localLinkWalletActivity = (LinkWalletActivity)this.view;
    if (localLinkWalletActivity.model != null)
    {
      localLinkWalletActivity.model.phone = localLinkWalletActivity.views.mobileField.getText();
      localLinkWalletActivity.model.email = localLinkWalletActivity.views.emailField.getInputText().toString();
    }
    try
    {
      Fragment localFragment = new CreateWalletFragment();
      Bundle localBundle = new Bundle();
      if (localLinkWalletActivity.model != null) {
        localBundle.putSerializable("linkwalletmodel", localLinkWalletActivity.model);
      }
      // These three arguments are set even when the model is null.
      localBundle.putBoolean("show_otp_directly", localLinkWalletActivity.otpMode);
      localBundle.putString("track_id", localLinkWalletActivity.trackId);
      localBundle.putString("otp_message", localLinkWalletActivity.otpMessage);
      localFragment.setArguments(localBundle);
      // Replacing the container drops any fragment currently shown there; failures here are only
      // printed.
      localLinkWalletActivity.getFragmentManager().beginTransaction().replace(ViewIds.fragment_container, localFragment, null).commit();
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
  
  public LinkWalletModel buildLinkWalletModel(Bundle paramBundle)
    throws RepositoryNeverInitializedException
  {
    // The bundle must hold a Subtype under walletsubtype; a missing one makes the getter calls
    // below throw a NullPointerException.
    Subtype localSubtype = (Subtype)paramBundle.getSerializable("walletsubtype");
    PaymentMethodsData localPaymentMethodsData = PaymentMethodsPresenter.getInstance().pageModel.response.paymentMethods;
    LinkWalletModel localLinkWalletModel = new LinkWalletModel();
    localLinkWalletModel.countryIsdCode = localPaymentMethodsData.countryIsdCode;
    localLinkWalletModel.countryId = localPaymentMethodsData.countryId;
    localLinkWalletModel.phone = localPaymentMethodsData.phoneNumber;
    localLinkWalletModel.email = localPaymentMethodsData.email;
    localLinkWalletModel.walletName = localSubtype.getDisplayText();
    localLinkWalletModel.walletType = localSubtype.getType();
    localLinkWalletModel.paymentCategory = localSubtype.getPaymentCategory();
    return localLinkWalletModel;
  }
}
