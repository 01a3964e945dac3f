/*
 * Runs the screen that links an external wallet with a one-time code. onActivityCreated reads the
 * wallet type, name, email and phone from the arguments, wires the code field and both buttons,
 * and starts the resend countdown. It then either shows the code prompt at once or asks the server
 * to send a code through requestOtp. Submitting goes through linkWallet, which on success hands
 * the returned wallet to returnLinkedWallet as the activity result. Request code 101 in
 * onActivityResult is a second way in: a granted authorization is stored as JSON in linkWalletData
 * before linkWallet runs. The resend timer ticks on its own thread and posts each tick to the UI
 * thread, where the destroyed flag set by onDestroy stops further view updates.
 */
package payments.zomato.paymentkit.wallets;

import amazonpay.silentpay.APayError;
import amazonpay.silentpay.AuthorizationResponse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.api.model.ApiCallback;
import app.payments.databinding2.IdIds;
import app.payments.databinding2.LayoutIds;
import app.payments.databinding2.StringIds;
import payments.ui.PaymentsSdk;
import app.payments.utils.FormBodyExtensionsKt;
import app.common.AddWalletCallback;
import app.common.PaymentState;
import app.common.CreateWalletSubmitListener;
import app.common.CreateWalletTextWatcher;
import app.common.OtpSubmitListener;
import app.color.ActivityExitHelper;

import app.ui.util.CommonUtils;

import retrofit2.Call;
import retrofit2.Response;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

import payments.zomato.baseui.atoms.buttons.PaymentsButton;
import payments.zomato.baseui.atoms.textviews.PaymentsTextView;
import payments.zomato.baseui.molecules.inputfields.PaymentsTextInputField;
import payments.zomato.paymentkit.base.BaseActivity;
import com.zomato.library.payments.linkpaytm.LinkWalletModel;
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype;
import payments.zomato.ui.android.fragments.ZomatoFragment;

import unnamed.HelperUtils;

import java.util.Timer;
import java.util.TimerTask;

public class CreateWalletFragment extends ZomatoFragment {
  // ui reference
  public PaymentsButton resendButton;
  /**
   * Disabled by startResendTimer; no line in this class enables it again.
   */
  public PaymentsButton proceedButton;
  public View rootView;
  public BaseActivity activity;
  public PaymentsTextInputField otpInputField;

  public Bundle args;

  public Timer resendTimer;

  // data
  public String walletType = "";
  public String walletName = "";
  public boolean linkCompleted = false;
  /**
   * Sent as auth_reference_id by linkWallet; this class never assigns it beyond the empty default,
   * so code outside the class must fill it before the code is submitted.
   */
  public String authReferenceId = "";
  public String trackId;
  /**
   * Read only for its codeVerifier when an authorization is granted; when it is null an empty
   * verifier is sent.
   */
  public PaymentState authParams;
  /**
   * Seconds left before resend is allowed. It drops by one on each timer tick and resets to 60 on
   * reaching zero, so a later startResendTimer counts a full minute again.
   */
  public int resendCountdown = 60;
  /**
   * Set in onDestroy and checked on the UI thread by each timer tick, so ticks already queued do
   * not touch views after destruction.
   */
  public boolean destroyed = false;

  public String email = "";
  public String phone = "";
  /**
   * Stays null unless onActivityResult receives a granted authorization; only then does linkWallet
   * add link_wallet_data to its request.
   */
  public String linkWalletData = null;

  /**
   * Prompt text supplied through the arguments; when it is empty, showOtpPrompt formats its own
   * text from walletName and phone.
   */
  public String otpMessage;
  public boolean showOtpDirectly;
  public boolean otpPrompted;

  // to bypass timer when destroyed can't update UI.

  public CreateWalletFragment() {
  }

  /**
   * Static wrapper over showDataContainer for callers that receive the fragment as a parameter.
   */
  public static void restoreDataContainer(CreateWalletFragment fragment) {
    fragment.showDataContainer();
  }
  
  @Override public void onCreate(Bundle savedInstanceState) {
    // Turns on option-menu callbacks so that the home button reaches onOptionsItemSelected.
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    return inflater.inflate(LayoutIds.renamedzpayments_wallet_create, container, false);
  }

  /**
   * Hides the form and shows the progress container; showDataContainer does the reverse.
   */
  public final void showProgress() {
    rootView.findViewById(IdIds.renamedprogress_bar_container).setVisibility(View.VISIBLE);
    rootView.findViewById(IdIds.renameddata_container).setVisibility(View.GONE);
  }

  public final void showDataContainer() {
    rootView.findViewById(IdIds.renamedprogress_bar_container).setVisibility(View.GONE);
    rootView.findViewById(IdIds.renameddata_container).setVisibility(View.VISIBLE);
  }

  /**
   * Shows the form with the code prompt and sets the page title. It then focuses the code field
   * and forces the soft keyboard open.
   */
  public final void showOtpPrompt() {
    showDataContainer();
    activity.setPageTitle(getResources().getString(StringIds.renamedpayments_verification_prompt));

    rootView.findViewById(IdIds.renamedno_content_view).setVisibility(View.GONE);
    rootView.findViewById(IdIds.renameddata_container).setVisibility(View.VISIBLE);
    PaymentsTextView otpLabel = (PaymentsTextView) rootView.findViewById(IdIds.renamedntv_page_desc);
    if (TextUtils.isEmpty(otpMessage)) {
      otpLabel.setText(getResources()
          .getString(StringIds.renamedpayment_verification_code_wallet, walletName, phone));
    } else {
      otpLabel.setText(otpMessage);
    }
    otpLabel.setVisibility(View.VISIBLE);

    // Focus is requested before the keyboard toggle so that the forced keyboard types into the
    // code field.
    otpInputField.getEditText().requestFocus();
    ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(
        InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
  }

  /**
   * Locks both buttons, shows the countdown and schedules a task every 1000 ms with no initial
   * delay. Nothing happens unless the activity and root view exist and the resend button is in the
   * layout. Example: from 60, the first tick at time zero shows 59. The 60th tick, about 59 s
   * later, reaches zero, restores the resend label, re-enables resend and cancels the timer.
   */
  public final void startResendTimer() {
    if (activity != null && rootView != null && rootView.findViewById(
        IdIds.renamedzukb_first_action) != null) {
      resendButton.setClickable(false);
      resendButton.setEnabled(false);
      resendButton.setText(getResources().getString(StringIds.renamedpayment_retry_in,
          resendCountdown));

      proceedButton.setClickable(false);
      proceedButton.setEnabled(false);

      resendTimer = new Timer();
      final TimerTask resendTask = new TimerTask() {
        @Override public void run() {
          final CreateWalletFragment thisInstance = CreateWalletFragment.this;
          // Checked on the timer thread: with no activity there is no UI thread to post to, so the
          // timer stops itself.
          if (thisInstance.activity != null) {
            activity.runOnUiThread(new Runnable() {
              @Override public void run() {
                // Once onDestroy sets destroyed, the views may be gone, so ticks are ignored. The
                // timer itself is cancelled when the count reaches zero or in onDestroy.
                if (!destroyed) {
                  resendCountdown--;
                  if (resendCountdown <= 0) {
                    resendCountdown = 60;
                    resendButton.setText(activity.getApplicationContext()
                        .getResources()
                        .getString(StringIds.renamedpayment_resend_code));
                    resendButton.setEnabled(true);
                    resendButton.setClickable(true);
                    resendTimer.cancel();
                  } else {
                    resendButton.setText(activity.getApplicationContext()
                        .getResources()
                        .getString(StringIds.renamedpayment_retry_in, resendCountdown));
                  }
                }
              }
            });
          } else {
            resendTimer.cancel();
          }
        }
      };
      resendTimer.scheduleAtFixedRate(resendTask, 0, 1000);
    }
  }

  /**
   * Posts phone, email and wallet type to the add-wallet endpoint and hands the reply to an
   * AddWalletCallback built with this fragment.
   */
  public final void requestOtp() {
    FormBody.Builder builder = new FormBody.Builder();

    FormBodyExtensionsKt.addIfNotEmpty(builder, "phone", phone);
    FormBodyExtensionsKt.addIfNotEmpty(builder, "email", email);
    FormBodyExtensionsKt.addIfNotEmpty(builder, "type", walletType);

    Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer> call =
        PaymentsSdk.getGlobalService().addWallet(builder.build());
    call.enqueue(new AddWalletCallback(this));
  }

  /**
   * Reads the typed code, builds the link form, shows progress and posts the request. A network
   * failure, a non-successful response or an empty body closes the activity with a toast. A status
   * of "failed" closes it with the server message. Any other status shows the message if there is
   * one and passes the wallet to returnLinkedWallet.
   */
  public final void linkWallet() {
    String otp = CommonUtils.getFieldText(otpInputField.getEditText());
    FormBody.Builder builder = new FormBody.Builder();

    FormBodyExtensionsKt.addIfNotEmpty(builder, "auth_reference_id", authReferenceId);
    FormBodyExtensionsKt.addIfNotEmpty(builder, "auth_code", otp);
    if (linkWalletData != null) {
      FormBodyExtensionsKt.addIfNotEmpty(builder, "link_wallet_data", linkWalletData);
    }

    showProgress();
    Call<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer> call =
        PaymentsSdk.getGlobalService().linkWallet(builder.build());
    call.enqueue(new ApiCallback<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>() {
      @Override public void handleFailure(
          final Call<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer> call,
          Throwable error) {
        // The fragment may have been detached while the call was in flight; without this check
        // activity and the views could no longer be used.
        if (isAdded()) {
          showDataContainer();
          Toast.makeText(activity, "Wallet Linking Failed", Toast.LENGTH_SHORT).show();
          activity.finish();
        }
      }

      @Override public void handleResponse(final Call<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer> call,
          Response<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer> response) {
        if (isAdded()) {
          if (response.isSuccessful() && response.body() != null) {
            GsonGenericLinkWalletResponse linkWalletResponse =
                response.body().getLinkWalletResponse();
            String status = linkWalletResponse.getStatus();
            String message = linkWalletResponse.getMessage();
            ZWallet wallet = linkWalletResponse.getWallet();

            // we check if returned status is error.
            if ("failed".equals(status)){
              Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
              activity.finish();

            }else{
              if (CreateWalletFragment.this.isAdded()) {
                rootView.findViewById(IdIds.renamedprogress_bar_container).setAlpha(1.0f);
                if (message != null && message.trim().length() > 0) {
                  Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
                rootView.findViewById(IdIds.renamedprogress_bar_container)
                    .setVisibility(View.GONE);
                // When the wallet is null or has no positive id, nothing is returned and the
                // activity stays open with the form shown again.
                returnLinkedWallet(CreateWalletFragment.this, wallet);
                if (wallet == null || wallet.getWallet_id() <= 0) {
                  showDataContainer();
                }
              } else {
                activity.finish();
              }

            }
          } else {
            // A non-successful or empty response reuses the failure path with a null error, so
            // both end the same way.
            handleFailure(call, null);
          }
        }
      }
    });
  }

  /**
   * activity and rootView are captured here first, and every later method in this class uses these
   * fields.
   */
  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    activity = (BaseActivity) getActivity();
    rootView = getView();

    final Display display = activity.getWindowManager().getDefaultDisplay();

    int width = display.getWidth();

    args = getArguments();
    // Without the linkwalletmodel argument the wallet fields keep their empty-string defaults.
    if (args != null && args.containsKey("linkwalletmodel")) {
      LinkWalletModel linkWalletModel = (LinkWalletModel) args.getSerializable("linkwalletmodel");
      walletType = linkWalletModel.walletType;
      walletName = linkWalletModel.walletName;
      email = linkWalletModel.email;
      phone = linkWalletModel.phone;
    }

    otpInputField = (PaymentsTextInputField) rootView.findViewById(IdIds.renamedzetf_enter_otp_general);
    otpInputField.setVisibility(View.VISIBLE);
    otpInputField.getEditText().addTextChangedListener(new CreateWalletTextWatcher(this));

    resendButton = (PaymentsButton) rootView.findViewById(IdIds.renamedzukb_first_action);
    resendButton.setOnClickListener(new CreateWalletSubmitListener(this));

    proceedButton = (PaymentsButton) rootView.findViewById(IdIds.renamedzukb_second_action);
    proceedButton.setText(getResources().getString(StringIds.payments_proceed));
    proceedButton.setOnClickListener(new OtpSubmitListener(this));
    // The countdown starts before either path below, so resend stays locked for the first 60
    // seconds in both.
    startResendTimer();

    showProgress();
    ActivityExitHelper.exitActivity(activity);

    // request an otp

    showOtpDirectly = args.containsKey("show_otp_directly") && args.getBoolean("show_otp_directly");
    if (showOtpDirectly){

      // On this path the caller supplies the track id and prompt text, and no add-wallet request
      // is made.
      trackId = args.getString("track_id");
      otpMessage = args.getString("otp_message");
      otpPrompted = true;
      showOtpPrompt();
    } else {
      requestOtp();
    }
  }

  /**
   * Returns early unless the wallet has a positive id. If the activity intent has a walletsubtype
   * extra, its subtitle, description and their colors are copied onto the wallet. The wallet is
   * then set as the linked_wallet extra of an OK result and the activity finishes.
   */
  public static void returnLinkedWallet(CreateWalletFragment instance, ZWallet wallet) {

    // Without a valid wallet there is nothing to return.
    if (wallet == null || wallet.getWallet_id() <= 0){
      return;
    }

    if (instance.activity != null && instance.activity.getIntent().getExtras() != null
        && instance.activity.getIntent().getExtras().containsKey("walletsubtype")) {
      Subtype subtype =
          (Subtype) instance.activity.getIntent().getExtras().getSerializable("walletsubtype");
      wallet.setSubtitle(subtype.getSubtitle());
      wallet.setSubtitleColor(subtype.getSubtitleColor());
      wallet.setDescription(subtype.getDescription());
      wallet.setDescriptionColor(subtype.getDescriptionColor());
    }

    Bundle bundle = new Bundle();
    bundle.putSerializable("linked_wallet", wallet);
    Intent intent = new Intent();
    intent.putExtras(bundle);
    instance.activity.setResult(Activity.RESULT_OK, intent);
    instance.activity.finish();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The home button takes the same exit path as onBackPressed.
    if (item.getItemId() == android.R.id.home) {
      ActivityExitHelper.exitActivity(activity);
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override public void onStop() {
    super.onStop();
  }

  @Override public boolean onBackPressed() {
    ActivityExitHelper.exitActivity(activity);
    return false;
  }

  @Override public void onResume() {
    super.onResume();
  }

  /**
   * For request code 100, only result code 999 goes on to linkWallet; any other result cancels.
   * For request code 101: a cancel, an error, an unreadable result or a denial each close the
   * activity. A grant builds linkWalletData and calls linkWallet, and any other status leaves the
   * screen as it is.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 100) {
      if (resultCode == 999) {
        linkWallet();
      } else {
        showDataContainer();
        activity.finish();
        Toast.makeText(activity, "Wallet Linking Cancelled", Toast.LENGTH_SHORT).show();
      }
    }

    if (requestCode == 101) {

      if (resultCode == Activity.RESULT_CANCELED) {
        showDataContainer();
        activity.finish();
        Toast.makeText(activity, "Wallet Linking Cancelled", Toast.LENGTH_SHORT).show();
        return;
      }

      // Errors are checked before the status extras, so an error result never reaches the parsing
      // below.
      APayError error = APayError.fromIntent(data);

      if (error != null) {
        if (error.getErrorType() == APayError.ErrorType.AUTH_ERROR) {
          error.getAuthError();
        }
        showDataContainer();
        activity.finish();
        Toast.makeText(activity, "Error Occurred While Linking", Toast.LENGTH_SHORT).show();
        return;
      }

      // response stays null when the extras lack "AUTH_STATUS" or parsing throws. The flow is then
      // closed as an error.
      AuthorizationResponse response = null;
      try {
        Intent intent = data;
        if (intent != null && intent.getExtras() != null && intent.getExtras()
            .containsKey("AUTH_STATUS")) {
          response = new AuthorizationResponse(
              (AuthorizationResponse.Status) intent.getExtras()
                  .getSerializable("AUTH_STATUS"),
              intent.getExtras().getString("AUTH_CODE"),
              intent.getExtras().getString("LWA_CLIENT_ID"),
              intent.getExtras().getString("REDIRECT_URI"));
        }
      } catch (Exception e) {
        HelperUtils.logError("AuthResponse", "Error while reading authorization result", e);
        HelperUtils.recordEventCount(
            amazonpay.silentpay.d_2.a.AUTHORIZE_RESPONSE_PARSING_FAILED);
      }

      if (response == null) {
        showDataContainer();
        activity.finish();
        Toast.makeText(activity, "Error Occurred While Linking", Toast.LENGTH_SHORT).show();
        return;
      }
      AuthorizationResponse.Status status = response.a_4;
      if (status == AuthorizationResponse.Status.GRANTED) {
        // User granted authorization

        String authorizationCode = response.b;
        String redirectUri = response.d_5;
        String clientId = response.c;
        // When authParams is null, the verifier sent is the empty string.
        String codeVerifier = authParams != null ? authParams.codeVerifier : "";
        // If building the JSON throws, linkWalletData keeps its earlier value and linkWallet still
        // runs.
        try {
          linkWalletData =
              buildAmazonPayJson(walletType, authorizationCode, clientId, redirectUri, codeVerifier);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        linkWallet();
      } else if (status == AuthorizationResponse.Status.DENIED) {
        showDataContainer();
        activity.finish();
      }
    }
  }

  /**
   * Only when source is "amazon_pay" does it return a JSON object string with source, auth_code,
   * client_id, redirect_uri and code_verifier. For any other wallet type it returns the empty
   * string.
   */
  public final String buildAmazonPayJson(String source, String token, String clientId, String redirectUri,
                                    String codeVerifier)
              throws JSONException {

    String payload = "";

    if ("amazon_pay".equals(source)){
      JSONObject payloadJson = new JSONObject();
      payloadJson.put("source", "amazon_pay");
      payloadJson.put("auth_code", token);
      payloadJson.put("client_id", clientId);
      payloadJson.put("redirect_uri", redirectUri);
      payloadJson.put("code_verifier", codeVerifier);
      payload = payloadJson.toString();
    }

    return payload;
  }

  @Override public void onDestroy() {
    // The flag is set before the timer is cancelled, so a tick already posted to the UI thread
    // sees it and leaves the views alone.
    destroyed = true;
    if (resendTimer != null) {
      resendTimer.cancel();
    }
    super.onDestroy();
  }
}
