/*
 * Loads suggested users for a city. load starts an asynchronous request, and its
 * SuggestedUsersCallback stores the result in users and fills the activity's adapter. users stays
 * null until a non-empty response arrives.
 */
package app.friends.find;

import com.application.zomato.app.GsonParser;
import com.application.zomato.data.User;

import java.util.ArrayList;
import java.util.Map;

import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.resources3.SharedPrefs;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class FriendsPresenter {

    public int cityId;
    public ArrayList<User> users;
    public FriendsActivityCallback callback;
    /**
     * Holds the latest request; each call to load replaces it.
     */
    public Call<GsonParser.UsersContainer> call;

    public FriendsPresenter(int cityId, FriendsActivityCallback callback) {
        this.cityId = cityId;
        this.callback = callback;
    }

    public void load() {
        FriendsPresenter.SuggestedUsersApi api = ApiClients.create(FriendsPresenter.SuggestedUsersApi.class);
        // browser_id is the stored uid, or 0 when none is saved; default network parameters are
        // added as extra query values.
        call = api.fetchSuggestedUsers(cityId, SharedPrefs.getInt("uid", 0), NetworkUtils.getDefaultParams());
        call.enqueue(new SuggestedUsersCallback(this));
    }

    /**
     * Marker type; SuggestedUsersCallback casts it to FindFriendsPresenterRef.
     */
    public interface FriendsActivityCallback {
    }

    public interface SuggestedUsersApi {

        @GET("suggestedusers.json?")
        Call<GsonParser.UsersContainer> fetchSuggestedUsers(@Query("city_id") int cityId,
                                                            @Query("browser_id") int browserId,
                                                            @QueryMap Map<String, String> options);
    }
}
