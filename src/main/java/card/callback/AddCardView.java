/*
 * The screen contract that AddCardPresenter drives: a loading state, and messages as text or
 * string resource. It also covers valid or invalid marks for the card number and CVV, enabling
 * fields and the button, clearing inputs and closing the screen.
 */
package card.callback;

import app.payments.card.model.CardValidationModel;

public interface AddCardView {
    public void setLoading(boolean show);

    public void showErrorMessage(String errorMessage);

    public void showMessage(String message);

    public void showErrorRes(int res);

    public void showMessageRes(int res);

    public void finishScreen();

    public boolean isInputValid();

    public void showInvalidCardNumber();

    public void showValidCardNumber();

    public void showInvalidCvv();

    public void showValidCvv();

    public void showCvvError(String error);

    public void showFieldError(String error);

    public void setFieldsEnabled(boolean enabled);

    public void clearInputs();

    public void showCardDetails(CardValidationModel cardValidationModel);
    public void setButtonEnabled(boolean enabled);
}
