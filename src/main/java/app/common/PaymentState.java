package app.common;

/**
 * The state of a wallet-linking authorization in progress (PKCE): the code verifier made when the
 * sign-in page is opened, sent later with the authorization code it returns.
 */
public class PaymentState {

    public String codeVerifier = "";
}
