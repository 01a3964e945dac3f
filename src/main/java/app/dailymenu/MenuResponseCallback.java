/*
 * Receives the restaurant info response and turns it into menu sections on the repository, then
 * tells the listener which state to show.
 */
package app.dailymenu;

import com.application.zomato.data.ViewRestaurant;

import app.network.call.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class MenuResponseCallback extends ApiCallback<ViewRestaurant> {

    public final DailyMenuRepository repository;

    public MenuResponseCallback(final DailyMenuRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponseImpl(Call<ViewRestaurant> call, Response<ViewRestaurant> response) {
        // A null listener means onDestroy has run, so the response is dropped.
        if (repository.listener != null) {
            if (response.body() != null) {
                if (repository.isTextMenu)
                    repository.buildTextMenus(response.body().getTextMenus());
                else
                    repository.buildDailyMenus(response.body().getDailyMenus(), response.body().getDailyMenusStartTime(), response.body().getDailyMenusEndTime());

                // Runs even when the body held no menus of the chosen kind; the listener then
                // finds no sections and shows the error.
                repository.listener.onError();
            } else {
                repository.listener.onComplete();
            }
        }
    }

    @Override
    public void onFailureImpl(Call<ViewRestaurant> call, Throwable t) {
        if (repository.listener != null) {
            repository.listener.onComplete();
        }
    }
}
