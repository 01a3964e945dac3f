package app.settings.deleteaccount.callback;

import a5.t.a.l;

import com.application.zomato.settings.account.accountDeletion.activities.DeleteAccountActivity;

/**
 * Stateless shared callback that passes the clicked tab to DeleteAccountActivity.emptyDialog.
 */
public final class DeleteAccountTabCallbackFunction implements l {

    public static final DeleteAccountTabCallbackFunction instance = new DeleteAccountTabCallbackFunction();

    private DeleteAccountTabCallbackFunction(){
    }

    @Override
    public final Object invoke(Object onTabClickedCallback) {
        // Unboxing throws if the argument is null or not an Integer.
        DeleteAccountActivity.emptyDialog((Integer) onTabClickedCallback);
        return null;
    }
}
