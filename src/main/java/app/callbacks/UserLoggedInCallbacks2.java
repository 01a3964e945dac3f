/*
 * Holds one static, mutable list of login callback objects shared by the whole process.
 */
package app.callbacks;

import com.library.zomato.ordering.loginless.UserLoggedInCallBackObject;

import java.util.ArrayList;

public class UserLoggedInCallbacks2 {
    public static ArrayList<UserLoggedInCallBackObject> callbacks = new ArrayList<>();
}
