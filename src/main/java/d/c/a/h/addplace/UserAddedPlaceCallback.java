/*
 * Callback given the current user: it marks that user as having added places and caches the
 * updated user through the user manager. A null user is skipped, and the return value is always
 * null.
 */
package d.c.a.h.addplace;

import kotlin.jvm.functions.Function1;

import com.application.zomato.activities.addplace.AddPlaceActivity;
import com.application.zomato.data.User;
import com.application.zomato.user.usermanager.UserManager;

public class UserAddedPlaceCallback implements Function1 {
  public final AddPlaceActivity activity;

  public UserAddedPlaceCallback(AddPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object invoke(Object user) {
    User currentUser = (User) user;
    if (currentUser != null) {
      currentUser.setHasAddedPlaces(1);
      UserManager.INSTANCE.cacheUser(currentUser);
    }

    return null;
  }
}
