/*
 * Reacts to updates of the phone verification request made from the personal details fragment,
 * branching on the Resource status ordinal. Ordinal 0 with response code 1 confirms the number: it
 * shows a toast, hides the keyboard, saves the user name and hands phone and country id to the
 * verification activity's savePhoneAndFinish. Ordinal 0 with another code stores the verification
 * data in the fragment's arguments and replaces the fragment with
 * NitroBookPhoneVerificationFragment. Ordinal 1 and a null resource show an error toast, and
 * ordinal 2 puts the continue button into its loading state.
 */
package app.booking.verification;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.zomato.android.book.nitro.verification.NitroBookPersonalDetailsFragment;
import com.zomato.android.book.nitro.verification.NitroBookPhoneVerificationFragment;
import com.zomato.android.book.nitro.verification.NitroBookVerificationActivity;
import com.zomato.commons.network.Resource;
import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsFragment;

import app.booking.ResourceDrawables;
import app.booking.ResourceIds;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;
import d.b.b.b.phone.listeners.ProviderUpdater;
import app.verify.model.VerifyPhoneResponse;

// ViewModelObserver for PersonalDetails

public class PersonalDetailsObserver implements Observer {

  public final NitroBookPersonalDetailsFragment fragment;

  public PersonalDetailsObserver(NitroBookPersonalDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    Resource resource = (Resource) o;
    if (resource != null) {
      String message;
      VerifyPhoneResponse response = (VerifyPhoneResponse) resource.getData();
      // Branches on the enum ordinal, so reordering the Status constants would change which branch
      // runs.
      switch (resource.getStatus().ordinal()) {
        case 0:
          // With no response data this branch does nothing, and the button's loading state is left
          // as it was.
          if (response != null) {
            if (response.getCode() == 1) {
              message = response.getMessage();
              // An empty server message falls back to the book_phone_verified string.
              if (TextUtils.isEmpty(message)) {
                message = ResourceUtils.getString(ResourceDrawables.book_phone_verified);
              }

              Toast.makeText(
                  NitroBookPersonalDetailsFragment.getHostActivity(fragment), message, Toast.LENGTH_LONG).show();
              KeyboardPaddingHelper.hideSoftKeyboard(this.fragment.hostActivity);
              BasePersonalDetailsFragment detailsFragment = this.fragment;
              NitroBookVerificationActivity activity = (NitroBookVerificationActivity) detailsFragment.hostActivity;
              // The phone is read from the edit text as typed, and the country id from the details
              // model.
              String phone = detailsFragment.views.mobileEditText.getText();
              String countryId = String.valueOf(this.fragment.detailsModel.countryId);
              activity.saveUserName();
              activity.savePhoneAndFinish(phone, countryId);
            } else {
              // The request id goes into the details bundle. The code, phone, country id and
              // ivr_verification_flag go into fragment.arguments, which is then handed whole to
              // the new fragment.
              Bundle arguments = NitroBookPersonalDetailsFragment.getDetailsBundle(fragment);
              arguments.putInt("verification_request_id", response.getRequestId());
              this.fragment.arguments.putString("verification_code", response.getVerificationCode());
              BasePersonalDetailsFragment detailsFragment = fragment;
              detailsFragment.arguments.putString("verfication_phone", detailsFragment.views.mobileEditText.getText());
              BasePersonalDetailsFragment countryFragment = this.fragment;
              countryFragment.arguments.putString("verification_country_id", String.valueOf(countryFragment.detailsModel.countryId));
              fragment.arguments.putBoolean("ivr_verification_flag", true);
              ProviderUpdater.INSTANCE.installProvider(fragment.getActivity(), null);
              Fragment verificationFragment = new NitroBookPhoneVerificationFragment();
              verificationFragment.setArguments(fragment.arguments);
              // Flushing pending transactions first means the replace is applied on top of the
              // fragment manager's current state.
              fragment.getFragmentManager().executePendingTransactions();
              FragmentManager fragmentManager = fragment.getFragmentManager();
              FragmentTransaction transaction = fragmentManager.beginTransaction();
              transaction.replace(ResourceIds.fragment, verificationFragment, null);
              transaction.commit();
            }

            // Reached after either outcome, so the continue button stops loading whether the
            // activity finishes or the next fragment is shown.
            if (NitroBookPersonalDetailsFragment.getViews(fragment) != null) {
              this.fragment.views.continueButton.setLoading(false);
            }
          }
          break;
        case 1:
          if (response != null) {
            message = response.getMessage();
          } else {
            message = null;
          }

          String fallbackMessage = ResourceUtils.getString(ResourceDrawables.dialog_try_again_later);
          String errorMessage = fallbackMessage;
          // A non-empty response message takes priority over the dialog_try_again_later fallback.
          if (!TextUtils.isEmpty(message)) {
            errorMessage = message;
          }

          NitroBookPersonalDetailsFragment.showToastAndHideKeyboard(fragment, errorMessage);
          if (this.fragment.views != null) {
            this.fragment.views.continueButton.setLoading(false);
          }
          break;
        case 2:
          if (NitroBookPersonalDetailsFragment.getDetailViews(fragment) != null) {
            this.fragment.views.continueButton.setLoading(true);
          }
          break;
      }
    } else {
      // A null resource is handled like a failure, with only the fallback text.
      String errorMessage = ResourceUtils.getString(ResourceDrawables.dialog_try_again_later);
      NitroBookPersonalDetailsFragment.showToastAndHideKeyboard(fragment, errorMessage);
      if (this.fragment.views != null) {
        this.fragment.views.continueButton.setLoading(false);
      }
    }
  }
}
