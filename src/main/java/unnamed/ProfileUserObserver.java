/*
 * Passes User values from a LiveData to one of two ProfileFragment actions, chosen by id. Id 0
 * opens profile editing and id 1 opens the cover photo, each with the User it received.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.application.zomato.data.User;
import com.application.zomato.user.profile.views.ProfileFragment;

public final class ProfileUserObserver implements Observer<User> {
    // Selects which of the two observer actions runs in onChanged
    public final int id;
    public final Object target;

    public ProfileUserObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(User obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                ProfileFragment.Companion.openCoverPhoto((ProfileFragment) this.target, obj);
                return;
            }
            // Any id other than 0 or 1 throws a NullPointerException on the first update.
            throw null;
        }
        ProfileFragment.Companion.openEditProfile((ProfileFragment) this.target, obj);
    }
}
