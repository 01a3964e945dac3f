package payments.zomato.paymentkit.cards.editcard;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.ui.util.CommonUtils;

import paykit.sdk.core.R;
import paykit.sdk.core.cards.rename.LoginCall;
import paykit.sdk.core.cards.rename.PaymentView;
import paykit.sdk.core.cards.rename.RenameCardPresenter;
import paykit.sdk.core.cards.rename.RenameCardView;
import app.payments.cardedit.model.CardEditModel;
import app.payments.cardedit.model.CardEditRequest;
import payments.ui.PaymentsSdk;

import okhttp3.FormBody;

import payments.zomato.atoms.PaymentsButtonWithLoader;
import payments.zomato.baseui.molecules.inputfields.PaymentsTextInputField;
import payments.zomato.paymentkit.base.BaseActivity;

/**
 * Screen for renaming a saved card. All rename logic runs inline in the submit click handler, and
 * it uses the presenter's view reference and model directly.
 */
public class ZomatoRenameCardActivity extends BaseActivity implements RenameCardView {
    public PaymentsTextInputField nicknameField;
    public PaymentsButtonWithLoader submitButton;

    public RenameCardPresenter presenter;

    @Override
    public void showMessage(String message) {
        // The literal 0 is Toast.LENGTH_SHORT.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRenameSuccess() {
        // The literal -1 is Activity.RESULT_OK. The caller gets an empty Intent, so it has to
        // reload card data itself.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setPageData(String title, String cardName) {
        setPageTitle(title);
        this.nicknameField.getEditText().setText(cardName);
        // Puts the cursor at the end of the prefilled name. If cardName is null this throws, so
        // callers must pass a non-null name.
        this.nicknameField.getEditText().setSelection(cardName.length());
    }

    @Override
    public void showLoader(boolean isLoading) {
        this.submitButton.setLoading(isLoading);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.renamedactivity_zomato_rename_card);
        this.nicknameField = findViewById(R.id.renamededit_text_nickname);
        this.submitButton = findViewById(R.id.renamedbutton_submit);
        Intent intent = getIntent();
        // With no extras the presenter stays null, and every later tap on submit does nothing.
        if (!(intent == null || intent.getExtras() == null)) {
            this.presenter = new RenameCardPresenter(this, intent.getExtras(), getApplicationContext().getResources());
        }
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                ZomatoRenameCardActivity activity = ZomatoRenameCardActivity.this;
                RenameCardPresenter presenter = activity.presenter;
                if (presenter != null) {
                    String fieldText = CommonUtils.getFieldText(activity.nicknameField.getEditText());
                    Resources resources = ZomatoRenameCardActivity.this.getApplicationContext().getResources();
                    // The presenter holds its view weakly. If that reference has been cleared, the
                    // tap is ignored and no loader is shown.
                    RenameCardView view = presenter.view.get();
                    if (view != null) {
                        // Empty input stops here with a message, before the loader is shown or any
                        // request is made.
                        if (TextUtils.isEmpty(fieldText)) {
                            view.showMessage(resources.getString(R.string.renamedcard_name_empty_error));
                            return;
                        }
                        // The loader is shown before both branches. The unchanged-name branch
                        // hides it again itself, and in the request branch it is left for the
                        // callbacks to clear.
                        view.showLoader(true);
                        CardEditModel cardEditModel = presenter.model;
                        // Unchanged name: close without a request
                        if (cardEditModel != null && fieldText.equals(cardEditModel.getCardName())) {
                            view.showLoader(false);
                            view.onRenameSuccess();
                        } else if (presenter.model != null) {
                            CardEditModel renamedModel = new CardEditModel(presenter.model.getCardID(), presenter.model.getCardLastFourDigits(), fieldText);
                            PaymentView paymentView = new PaymentView(presenter, resources);
                            String cardName = renamedModel.getCardName();
                            if (cardName != null) {
                                CardEditRequest cardEditRequest = new CardEditRequest(renamedModel.getCardID(), cardName);
                                FormBody.Builder builder = new FormBody.Builder();
                                // The card id is sent as its decimal string, so id 42 becomes
                                // "42".
                                builder.add("card_id", String.valueOf(cardEditRequest.getCardID()));
                                builder.add("card_name", cardEditRequest.getCardName());
                                FormBody body = builder.build();
                                // The call is asynchronous. Success and failure are handled by
                                // LoginCall, and this activity does not finish here.
                                PaymentsSdk.getService().editCard(body).enqueue(new LoginCall(presenter, paymentView, resources));
                            }
                        } else {
                            view.showLoader(false);
                        }
                    }
                }
            }
        });
    }
}
