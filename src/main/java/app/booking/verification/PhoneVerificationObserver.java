/*
 * Handles updates for the OTP step of phone verification, branching on the Resource status
 * ordinal. Ordinal 2 passes true to setStateFlag, while ordinals 0 and 1 and a null resource pass
 * false through their own static helpers. Ordinal 1 and a null resource show a toast. Ordinal 0
 * records the request id and code, then either finishes with the verified phone or, for a "call"
 * isdCode, starts polling.
 */
package app.booking.verification;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zomato.android.book.nitro.verification.NitroBookPhoneVerificationFragment;
import com.zomato.android.book.nitro.verification.NitroBookVerificationActivity;
import com.zomato.commons.network.Resource;
import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment;

import app.booking.ResourceDrawables;
import app.verify.model.VerifyPhoneResponse;

// ViewModelObserver for PhoneVerification

public class PhoneVerificationObserver implements Observer {

  public final NitroBookPhoneVerificationFragment fragment;

  public PhoneVerificationObserver(NitroBookPhoneVerificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    Resource resource = (Resource) o;
    if (resource != null) {
      VerifyPhoneResponse response = (VerifyPhoneResponse) resource.getData();
      int ordinal = resource.getStatus().ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal == 2) {
            NitroBookPhoneVerificationFragment.setStateFlag(fragment, true);
          }
        } else {
          NitroBookPhoneVerificationFragment.updateStateFlag(fragment, false);
          String errorMessage = this.fragment.activity.getResources().getString(ResourceDrawables.error_try_again);
          String message = errorMessage;
          // Any non-null response supplies the toast text from its message; error_try_again is
          // used only when the response is null.
          if (response != null) {
            message = response.getMessage();
          }

          Toast.makeText(this.fragment.activity, message, Toast.LENGTH_SHORT).show();
        }
      } else {
        NitroBookPhoneVerificationFragment.markStateFlag(fragment, false);
        if (response != null) {
          // The request id and code are stored before the code check, so they are kept even when
          // verification is not yet complete.
          this.fragment.requestId = response.getRequestId();
          this.fragment.otpCode = response.getVerificationCode();
          if (response.getCode() == 1) {
            NitroBookVerificationActivity activity = (NitroBookVerificationActivity) this.fragment.activity;
            String phoneNumber = this.fragment.phoneNumber;
            String countryId = this.fragment.countryId;
            activity.saveUserName();
            activity.savePhoneAndFinish(phoneNumber, countryId);
          } else if ("call".equalsIgnoreCase(this.fragment.isdCode)) {
            BasePhoneVerificationFragment verificationFragment = this.fragment;
            verificationFragment.startPolling(verificationFragment.phoneNumber, verificationFragment.countryId);
          }
        }
      }
    } else {
      NitroBookPhoneVerificationFragment.applyStateFlag(fragment, false);
      String errorMessage = this.fragment.activity.getResources().getString(ResourceDrawables.error_try_again);
      Toast.makeText(this.fragment.activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
  }
}
