/*
 * Keeps filterType as a two-step state: the first request uses the ALL endpoint and stores the
 * returned ExpertSubzone, then switches to REVIEWS so later requests page through reviews. Review
 * rows are appended to the inherited items list and mapped to UserJourneyReviewItemRvData by
 * toRvData. hasMore is recomputed after each successful response, and resetFeed puts the paging
 * state back to its start. Results reach the inherited callback: onReviewsLoaded when it
 * implements ReviewsLoadListener, onComplete after each response, and onError on failure.
 */
package com.application.zomato.user.expertDetail.repository;

import android.os.Bundle;

import com.application.zomato.app.GsonParser;
import com.application.zomato.user.profile.model.journey.UserJourneyReviewItemRvData;
import com.application.zomato.user.profile.repository.NewsFeedRepository;
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.userModals.ExpertSubzone;
import com.zomato.zdatakit.userModals.UserCompact;

import java.util.HashMap;
import java.util.Map;

import app.callbacks3.Identifiable;
import app.expert.api.ExpertSubzoneApi;
import app.lib.ui.kit.common.request.BaseRequest;
import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import retrofit2.Call;
import retrofit2.Response;

/**
 * An expert's story in one subzone: the first load (ALL) fetches the subzone summary, the later
 * pages (REVIEWS) the expert's reviews there. Built from the expert story screen's extras.
 */
public class ExpertDetailRepository extends NewsFeedRepository {

    public enum GetType {
        ALL,
        REVIEWS
    }

    /** Told when the subzone summary has loaded, so the header rows can be built. */
    public interface ReviewsLoadListener {
        void onReviewsLoaded();
    }

    public GetType filterType = GetType.ALL;
    public int expertiseSubzoneId;
    public int expertUserId;
    public String expertiseHash;
    public UserCompact expertUser;
    public ExpertSubzone expertSubzone;
    /**
     * Stays true until a response shows there is nothing more to fetch; read through hasMoreItems.
     */
    public boolean hasMore = true;

    public ExpertDetailRepository(Bundle bundle) {
        expertiseSubzoneId = bundle.getInt("expertise_subzone_id");
        expertUserId = bundle.getInt("expertise_user_id");
        expertiseHash = bundle.getString("expertise_hash");
        // user_compact may be absent; the summary's user then fills expertUser once the ALL
        // response arrives.
        expertUser = (UserCompact) bundle.getSerializable("user_compact");
    }

    @Override
    public void buildPageParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("count", "5");
        params.put("start", String.valueOf(items.size()));
        addTypeParam(params);
    }

    @Override
    public void addTypeParam(Map<String, String> mapParams) {
        // Besides adding the type, this sends the request with an empty url, so every call to it
        // loads a page.
        mapParams.put("type", filterType == GetType.ALL ? "all" : "reviews");
        loadPage("", mapParams);
    }

    @Override
    public boolean hasMoreItems() {
        return hasMore;
    }

    @Override
    public synchronized void loadPage(String url, Map<String, String> queryParams) {
        super.loadPage(url, queryParams);
        ExpertSubzoneApi api = ApiClients.create(ExpertSubzoneApi.class);
        if (filterType == GetType.ALL) {
            api.fetchSubzoneExpert(expertiseSubzoneId, expertUserId, expertiseHash, queryParams).enqueue(new ApiCallback<ExpertSubzone.Container>() {
                @Override
                public void onResponseImpl(Call<ExpertSubzone.Container> call, Response<ExpertSubzone.Container> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        expertSubzone = response.body().getESubzone();
                        if (expertSubzone != null && expertUser == null) {
                            expertUser = expertSubzone.getUser();
                        }
                        if (callback instanceof ReviewsLoadListener) {
                            ((ReviewsLoadListener) callback).onReviewsLoaded();
                        }
                        // The reviews follow page by page once the summary is in.
                        filterType = GetType.REVIEWS;
                        // No summary or a review count of zero means nothing more is asked for;
                        // the switch to REVIEWS happens only on a successful response with a body,
                        // so a failed first load is asked for again as ALL.
                        hasMore = expertSubzone != null && expertSubzone.getReviewsCount() > 0;
                    }
                    complete();
                }

                @Override
                public void onFailureImpl(Call<ExpertSubzone.Container> call, Throwable t) {
                    if (callback != null) {
                        callback.onError();
                    }
                }
            });
        } else {
            api.fetchSubzoneExpertReviews(expertiseSubzoneId, expertUserId, expertiseHash, queryParams).enqueue(new ApiCallback<GsonParser.ReviewContainer>() {
                @Override
                public void onResponseImpl(Call<GsonParser.ReviewContainer> call, Response<GsonParser.ReviewContainer> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        int before = items.size();
                        addItems(response.body().getReviews());
                        // More remains only if this page added rows and the total is still below
                        // the summary's count: with 12 reviews, pages of 5 give totals of 5 and 10
                        // (true), then 12 (false); an empty page or a missing summary stops
                        // paging.
                        hasMore = items.size() > before && expertSubzone != null && items.size() < expertSubzone.getReviewsCount();
                    }
                    complete();
                }

                @Override
                public void onFailureImpl(Call<GsonParser.ReviewContainer> call, Throwable t) {
                    if (callback != null) {
                        callback.onError();
                    }
                }
            });
        }
    }

    /**
     * Reads the callback once, so the null check and the call use the same listener.
     */
    private void complete() {
        BaseRequest.Listener listener = callback;
        if (listener != null) {
            listener.onComplete();
        }
    }

    /**
     * Back to the first ALL load with paging enabled; expertSubzone and expertUser are kept.
     */
    @Override
    public void resetFeed() {
        items.clear();
        filterType = GetType.ALL;
        hasMore = true;
    }

    @Override
    public boolean shouldRefreshOnEvent(int event, int type, Object data) {
        // No event makes this feed reload.
        return false;
    }

    @Override
    public FeedRecyclerViewData toRvData(Identifiable data) {
        // Only reviews become rows; anything else maps to null.
        return data instanceof Review ? new UserJourneyReviewItemRvData((Review) data) : null;
    }
}
