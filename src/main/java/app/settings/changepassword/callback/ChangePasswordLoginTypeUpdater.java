/*
 * Serves as the callback for a user fetch. It sets the fetched user's login type to the value
 * given at construction and caches that user through UserManager. A null user changes nothing, and
 * invoke returns null in every case.
 */
package app.settings.changepassword.callback;

import kotlin.jvm.functions.Function1;

import com.application.zomato.data.User;
import com.application.zomato.settings.account.changePassword.activities.ChangePasswordActivity;
import com.application.zomato.user.usermanager.UserManager;

public class ChangePasswordLoginTypeUpdater implements Function1 {

    public final ChangePasswordActivity activity;

    public final String loginType;

    public ChangePasswordLoginTypeUpdater(ChangePasswordActivity activity, String loginType){
        this.activity = activity;
        this.loginType = loginType;
    }

    @Override
    public Object invoke(Object user) {
        User currentUser = (User) user;
        if (currentUser != null){
            currentUser.setLoginType(loginType);
            UserManager.INSTANCE.cacheUser(currentUser);
        }
        return null;
    }
}
