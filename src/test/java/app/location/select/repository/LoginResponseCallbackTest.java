/*
 * Calls LoginResponseCallback.onFailure directly on a SelectCafeRepository whose PlacesDataSource
 * and UserRepository never answer, then reads two of the repository's LiveData values. Since
 * neither dependency ever calls back, the values seen can only come from onFailure.
 */
package app.location.select.repository;

import static org.junit.Assert.assertEquals;

import app.callback3.Callback;
import app.location.select.network.impl.PlacesDataSource;
import app.user.service.UserRepository;
import com.library.tonguestun.faworderingsdk.location.activity.SelectCafeRepository;
import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails;
import com.library.tonguestun.faworderingsdk.user.models.UpdateUserProfileRequestBody;
import com.zomato.commons.network.Resource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cafe choice's profile callback: a failed save marks the login invalid and the places load failed. */
@RunWith(RobolectricTestRunner.class)
public class LoginResponseCallbackTest {

    @Test
    public void failedSaveMarksLoginInvalidAndPlacesFailed() {
        // The lambda ignores its latitude, longitude and callback, so no places result is ever
        // delivered.
        PlacesDataSource places = (lat, lng, callback) -> { };
        // All three methods are empty, so no login details ever arrive.
        UserRepository users = new UserRepository() {
            @Override
            public void updateProfile(UpdateUserProfileRequestBody body, Callback<FWLoginDetails> callback) { }

            @Override
            public void fetchUser(String id, Callback<FWLoginDetails> callback) { }

            @Override
            public void resendVerify(Callback<FWLoginDetails> callback) { }
        };
        SelectCafeRepository repository = new SelectCafeRepository(places, users);

        // The exception message is arbitrary; only the fact of failure is tested.
        new LoginResponseCallback(repository, "1", "2", "3").onFailure(new RuntimeException("offline"));

        // getValue reads the values set during onFailure without needing an observer: login
        // validity FALSE and the places resource in ERROR status.
        assertEquals(Boolean.FALSE, repository.getValidateLogin().getValue());
        assertEquals(Resource.Status.ERROR, repository.getPlacesApiResponse().getValue().getStatus());
    }
}
