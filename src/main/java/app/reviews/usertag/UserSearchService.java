/*
 * Retrofit endpoint that searches users, sending the query as parameter q to usersearch.json.
 */
package app.reviews.usertag;

import com.zomato.library.garsario.model.UsersTagContainer;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserSearchService {

    @GET("usersearch.json")
    Call<UsersTagContainer> searchUsers(@Query("q") String query);
}
