package app.reviews.usertag;

import com.zomato.library.garsario.model.UsersTagContainer;

import m5.d_2;
import m5.g0.f;
import m5.g0.t;

/**
 * The query text goes in the "q" parameter of usersearch.json.
 */
public interface UserSearchService {

    @f("usersearch.json")
    d_2<UsersTagContainer> searchUsers(@t("q") String query);
}
