/*
 * Turns one user-search result into a call on the presenter's listener: tags loaded, empty, or
 * error. The listener is read from the presenter when the result arrives, so clearing it there
 * silences late results.
 */
package app.reviews.usertag;

import app.network.call.ApiCallback;
import app.resources3.ListUtils;
import com.zomato.library.garsario.model.UserTag;
import com.zomato.library.garsario.model.UsersTagContainer;
import com.zomato.library.garsario.reviews.writereview.tag.RvUserTag;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class UserTagSearchCallback extends ApiCallback<UsersTagContainer> {

    public final UserTagSearchPresenter presenter;

    public UserTagSearchCallback(UserTagSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailureImpl(Call<UsersTagContainer> call, Throwable t) {
        // A cancelled call, such as one superseded by a newer search, reports nothing.
        if (!call.isCanceled()) {
            UserTagSearchPresenter.UserTagSearchListener listener = presenter.listener;
            if (listener != null) {
                listener.onError();
            }
        }
    }

    @Override
    public void onResponseImpl(Call<UsersTagContainer> call, Response<UsersTagContainer> response) {
        // With no listener there is nobody to notify, so the response is dropped.
        if (presenter.listener == null) {
            return;
        }
        // A null body or a non-2xx status both count as an error.
        if (response.body() != null && response.isSuccessful()) {
            ArrayList<UserTag.Container> containers = response.body().getUserTagContainers();
            if (ListUtils.isNullOrEmpty(containers)) {
                presenter.listener.onEmpty();
            } else {
                // Each container becomes one RvUserTag in the same order. For example, 3
                // containers give a list of 3 tags.
                ArrayList<RvUserTag> rvUserTags = new ArrayList<>(containers.size());
                for (UserTag.Container container : containers) {
                    rvUserTags.add(new RvUserTag(container.getUser()));
                }

                presenter.listener.onTagsLoaded(rvUserTags);
            }
        } else {
            presenter.listener.onError();
        }
    }
}
