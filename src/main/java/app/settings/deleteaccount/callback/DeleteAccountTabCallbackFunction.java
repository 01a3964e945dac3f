/*
 * A shared, stateless tab-click callback. Its single instance passes the argument, cast to
 * Integer, to DeleteAccountActivity.emptyDialog and returns null. An argument of another type
 * throws ClassCastException.
 */
package app.settings.deleteaccount.callback;

import kotlin.jvm.functions.Function1;

import com.application.zomato.settings.account.accountDeletion.activities.DeleteAccountActivity;

public final class DeleteAccountTabCallbackFunction implements Function1 {

    public static final DeleteAccountTabCallbackFunction instance = new DeleteAccountTabCallbackFunction();

    private DeleteAccountTabCallbackFunction(){
    }

    @Override
    public final Object invoke(Object onTabClickedCallback) {
        DeleteAccountActivity.emptyDialog((Integer) onTabClickedCallback);
        return null;
    }
}
