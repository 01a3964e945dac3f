/*
 * Handles the suggested-users response. A non-empty list becomes user snippet rows that replace
 * the adapter's last item, while an empty list or a failure shows the overlay in an error state.
 * It reaches the activity by casting the presenter's callback to FindFriendsPresenterRef.
 */
package app.friends.find;

import com.application.zomato.app.GsonParser;
import com.application.zomato.data.User;
import com.application.zomato.nitro.findFriends.NitroFindFriendsActivity;
import com.application.zomato.nitro.findFriends.UserSnippetRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.network.call.ApiCallback;
import app.network.util.NetworkUtils;
import app.resources3.ListUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SuggestedUsersCallback extends ApiCallback<GsonParser.UsersContainer> {

    public final FriendsPresenter presenter;

    public SuggestedUsersCallback(FriendsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailureImpl(Call<GsonParser.UsersContainer> call, Throwable t) {
        FindFriendsPresenterRef activityRef = (FindFriendsPresenterRef) presenter.callback;
        // The overlay's no-content type is 1 when a network is available and 0 when it is not.
        int ncvType = NetworkUtils.isNetworkAvailableIn(activityRef.activity) ? 1 : 0;
        activityRef.activity.adapter.showOverlay(ncvType);
    }

    @Override
    public void onResponseImpl(Call<GsonParser.UsersContainer> call,
                               Response<GsonParser.UsersContainer> response) {
        if (response.isSuccessful() && response.body() != null) {
            GsonParser.UsersContainer users = response.body();
            if (!ListUtils.isNullOrEmpty(users.getUsers())) {
                users = response.body();
                // Stored first because the rows are built from the activity presenter's users,
                // which is read next.
                presenter.users = users.getUsers();
                NitroFindFriendsActivity activity = ((FindFriendsPresenterRef) presenter.callback).activity;
                FriendsPresenter activityPresenter = activity.presenter;
                if (activityPresenter != null) {
                    FriendsAdapter adapter = activity.adapter;
                    ArrayList<User> loadedUsers = activityPresenter.users;
                    ArrayList list = new ArrayList<>(loadedUsers.size());
                    for (User user : loadedUsers) {
                        CustomRecyclerViewData data = new UserSnippetRvData(user);
                        // Type 4 selects the user snippet holder and bind branch in
                        // FriendsAdapter.
                        data.setType(4);
                        list.add(data);
                    }
                    adapter.friends = list;
                    // the last item is the overlay shown while loading
                    adapter.removeItem(adapter.items.size() - 1);
                    // Lowers friendsOffset by one to account for the removed row before the
                    // friends are appended.
                    adapter.friendsOffset--;
                    adapter.addItems(adapter.friends);
                }
            } else if (presenter.callback != null) {
                ((FindFriendsPresenterRef) presenter.callback).activity.adapter.showOverlay(2);
            }
        } else {
            // Unsuccessful responses, and responses with an empty body, are sent down the failure
            // path with the server's message.
            onFailure(call, new Throwable(response.message()));
        }
    }
}
