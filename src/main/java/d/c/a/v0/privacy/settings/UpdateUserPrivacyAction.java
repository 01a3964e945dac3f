/*
 * Kotlin Function1 that copies the search-engine-hidden choice from the given preferences onto a
 * User, as 1 or 0, and caches that user through UserManager. A null argument is ignored, and the
 * function always returns null.
 */
package d.c.a.v0.privacy.settings;

import kotlin.jvm.functions.Function1;

import com.application.zomato.data.PrivacyPreferences;
import com.application.zomato.data.User;
import com.application.zomato.settings.privacy.activities.PrivacySettingsActivity;
import com.application.zomato.user.usermanager.UserManager;

public class UpdateUserPrivacyAction implements Function1 {
    public final PrivacySettingsActivity activity;
    public final PrivacyPreferences preferences;

    public UpdateUserPrivacyAction(PrivacySettingsActivity activity, PrivacyPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a User or null; any other type throws ClassCastException.
        User user = (User) o;
        if (user != null) {
            user.setSearchEngineHidden(preferences.isSearchEngineHidden() ? 1 : 0);
            UserManager.INSTANCE.cacheUser(user);
        }
        return null;
    }
}
