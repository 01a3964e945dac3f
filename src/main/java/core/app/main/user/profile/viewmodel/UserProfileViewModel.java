package core.app.main.user.profile.viewmodel;

import com.zomato.ui.lib.utils.rv.ViewModel;

/**
 * The user profile screen's view model (UserProfileActivity): the screen's content lives in the
 * profile fragment it hosts, so this holds no state of its own.
 */
public class UserProfileViewModel extends ViewModel {
}
