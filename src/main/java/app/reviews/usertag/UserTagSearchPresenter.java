/*
 * Runs user searches for tagging and reports their progress to a listener. Each search cancels the
 * previous call, reports onStart, and enqueues a new call whose UserTagSearchCallback reports the
 * outcome.
 */
package app.reviews.usertag;

import app.network.call.ApiClients;
import com.zomato.library.garsario.model.UsersTagContainer;
import com.zomato.library.garsario.reviews.writereview.tag.RvUserTag;

import java.util.ArrayList;

import retrofit2.Call;

public class UserTagSearchPresenter {

    public UserSearchService service;
    public UserTagSearchListener listener;
    /**
     * Holds only the most recent call, so search can cancel it. It is null before the first
     * search.
     */
    public Call<UsersTagContainer> call;

    public UserTagSearchPresenter(UserTagSearchListener listener) {
        this.listener = listener;
        service = ApiClients.create(UserSearchService.class);
    }

    /** Cancels the pending search and starts one for the query; the callback reports the result. */
    public void search(String query) {
        if (call != null) {
            call.cancel();
        }
        if (listener != null) {
            // onStart fires before the request is enqueued, so a loading state is shown before any
            // result can arrive.
            listener.onStart();
        }
        call = service.searchUsers(query);
        call.enqueue(new UserTagSearchCallback(this));
    }

    public interface UserTagSearchListener {
        void onTagsLoaded(ArrayList<RvUserTag> items);

        void onEmpty();

        void onStart();

        void onError();
    }
}
