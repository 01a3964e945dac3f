/*
 * Pages a user's profile activity feed from the user details endpoint, with one journey type per
 * instance. The constructor reads the type and the target user from a Bundle. buildPageParams
 * fills the paging keys, and addTypeParam adds the type key and then calls loadPage. loadPage's
 * async callback passes results to addItems, advances lastStartToken and updates hasMore. The
 * dineline feed pages by a score cursor taken from the response, while the review, photo and blog
 * cases set lastStartToken to the number of items held. toRvData turns NewsFeed, Review or
 * ZPhotoDetails data into row models, and shouldRefreshOnEvent decides which app events should
 * reload the list.
 */
package com.application.zomato.user.profile.repository;

import android.os.Bundle;

import com.application.zomato.data.NewsFeed;
import com.application.zomato.data.User;
import com.application.zomato.user.profile.model.journey.UserJourneyBeenHereRvData;
import com.application.zomato.user.profile.model.journey.UserJourneyBlogItemRvData;
import com.application.zomato.user.profile.model.journey.UserJourneyPhotoItemRvData;
import com.application.zomato.user.profile.model.journey.UserJourneyRatingRvData;
import com.application.zomato.user.profile.model.journey.UserJourneyReviewItemRvData;
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import user.api.UserApi;
import app.callbacks3.Identifiable;
import app.resources3.SharedPrefs;
import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

public class UserJourneyRepository extends NewsFeedRepository {
    public boolean hasMore;
    /**
     * Paging cursor shared by every type: a minimum score for DINELINE and an item offset
     * otherwise; "0" means start from the beginning, and resetFeed puts it back to that.
     */
    public String lastStartToken = "0";
    public JourneyType journeyType;
    public int userId;
    /**
     * Id of the signed-in viewer, compared with userId to tell whether this profile is the
     * viewer's own.
     */
    public int browserId;

    public enum JourneyType {
        DINELINE(0),
        REVIEWS(1),
        PHOTOS(2),
        BLOGS(3),
        BEENTHERE(4);

        public int type;

        JourneyType(int type) {
            this.type = type;
        }

        /**
         * Maps the int stored under "type" back to a constant; any value outside 0 to 4 yields
         * null, so callers must pass one of the declared codes.
         */
        public static JourneyType get(int type) {
            switch (type) {
                case 0:
                    return DINELINE;
                case 1:
                    return REVIEWS;
                case 2:
                    return PHOTOS;
                case 3:
                    return BLOGS;
                case 4:
                    return BEENTHERE;
                default:
                    return null;
            }
        }

        public int getType() {
            return type;
        }
    }


    public UserJourneyRepository(Bundle bundle) {
        hasMore = true;
        // A Bundle without a "type" key falls back to DINELINE.
        journeyType = JourneyType.get(bundle.getInt("type", JourneyType.DINELINE.getType()));
        browserId = SharedPrefs.getUid();
        // Without "USERID" the repository shows the viewer's own profile, because userId then
        // equals browserId.
        userId = bundle.getInt("USERID", browserId);
    }

    @Override
    public void buildPageParams() {
        HashMap<String, String> params = new HashMap<>();
        // DINELINE asks for entries before the score cursor. REVIEWS, PHOTOS and BEENTHERE ask for
        // five items from the offset, so after two full pages the start is "10". BLOGS sends no
        // paging keys.
        switch (journeyType) {
            case DINELINE:
                params.put("before", "1");
                params.put("score", lastStartToken);
                break;
            case REVIEWS:
                params.put("count", "5");
                params.put("start", lastStartToken);
                break;
            case PHOTOS:
                params.put("count", "5");
                params.put("start", lastStartToken);
                break;
            case BLOGS:
                break;
            case BEENTHERE:
                params.put("count", "5");
                params.put("start", lastStartToken);
                break;
        }
        // Building the page and loading it are chained: addTypeParam ends by calling loadPage, so
        // this call issues the request.
        addTypeParam(params);
    }

    @Override
    public void addTypeParam(Map<String, String> mapParams) {
        // BEENTHERE puts no type key into the map.
        switch (journeyType) {
            case REVIEWS:
                mapParams.put("type", "reviews");
                break;
            case PHOTOS:
                mapParams.put("type", "photos");
                break;
            case BLOGS:
                mapParams.put("type", "blog_posts");
                break;
            case DINELINE:
                mapParams.put("type", "journey");
                break;
        }
        // The url is empty; the request goes through UserApi below, with these params as its query
        // map.
        loadPage("", mapParams);
    }

    @Override
    public boolean hasMoreItems() {
        return hasMore;
    }

    @Override
    synchronized public void loadPage(String url, Map<String, String> queryParams) {
        // The base class is called with the map before user_id and browser_id are put into it, and
        // a null map is replaced only after this call.
        super.loadPage(url, queryParams);

        if (queryParams == null) {
            queryParams = new HashMap<>();
        }

        queryParams.put("user_id", "" + userId);
        queryParams.put("browser_id", "" + browserId);

        // The call is asynchronous, so hasMore and lastStartToken keep their old values until the
        // response arrives.
        ApiClients.create(UserApi.class).getUserDetails(userId, queryParams).enqueue(new ApiCallback<User>() {
            @Override
            public void onResponseImpl(Call<User> call, Response<User> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // the request url string is built but not used
                    ("url = " + response.raw().request().url()).toString();
                    switch (journeyType) {
                        case DINELINE:
                            addItems(response.body().getActivity().getNewsFeed());
                            // The page's minimum score becomes the next cursor, and the server's
                            // more flag (1 means more) sets hasMore.
                            lastStartToken = response.body().getActivity().getMinScore();
                            hasMore = response.body().getActivity().getMore() == 1;
                            break;
                        case REVIEWS:
                            addItems(response.body().get_reviews());
                            // Offset paging: with 5 reviews held and a reviews count of 12, the
                            // next start is "5" and hasMore stays true; at 12 of 12 it turns
                            // false.
                            lastStartToken = String.valueOf(items.size());
                            hasMore = items.size() < response.body().getReviewsCount();
                            break;
                        case PHOTOS:
                            addItems(response.body().getPhotos());
                            lastStartToken = String.valueOf(items.size());
                            hasMore = items.size() < response.body().getPhotosCount();
                            break;
                        case BLOGS:
                            addItems(response.body().get_Blogs());
                            lastStartToken = String.valueOf(items.size());
                            hasMore = items.size() < response.body().getBlogsCount();
                            break;
                    }
                } else {
                    // Error responses, null bodies and failures only notify the listener, if one
                    // is set; items, cursor and hasMore are left unchanged.
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            }

            @Override
            public void onFailureImpl(Call<User> call, Throwable t) {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    @Override
    public void resetFeed() {
        items.clear();
        lastStartToken = "0";
    }

    @Override
    public boolean shouldRefreshOnEvent(int event, int type, Object data) {
        switch (event) {
            case 202:
                return true;
            // these events refresh the feed only when they concern a review of this user
            case 32:
            case 100:
            case 101:
            case 102:
            case 800:
            case 801:
            case 802:
                // Matches the review author's id against the profile owner, not against the
                // viewer.
                if (type == 1 && data != null && data instanceof Review) {
                    Review review = (Review) data;
                    return review.getUser() != null && review.getUser().getId() == userId;
                } else {
                    return false;
                }
            // These events refresh the list only when the viewer is looking at their own profile.
            case 401:
            case 700:
            case 701:
                return browserId == userId;
            default:
                return false;
        }
    }

    @Override
    public FeedRecyclerViewData toRvData(Identifiable data) {
        if (data instanceof NewsFeed) {
            NewsFeed activity = (NewsFeed) data;
            // getDataType classifies the entry; null means no row is built.
            DataType dataType = getDataType(activity);
            if (dataType == null)
                return null;

            switch (dataType) {
                case REVIEW:
                    return new UserJourneyReviewItemRvData(activity);
                case PHOTO:
                    return new UserJourneyPhotoItemRvData(activity);
                case BEEN_THERE:
                    return new UserJourneyBeenHereRvData(activity, browserId);
                case RATING:
                    return new UserJourneyRatingRvData(activity, browserId);
                // Popular dishes entries get no row model.
                case POPULAR_DISHES:
                    return null;
                case BLOG:
                    return new UserJourneyBlogItemRvData(activity);
                // Other data types fall through to the checks below, which a NewsFeed never
                // matches, so the method returns null.
                default:
                    break;
            }
        }

        if (data instanceof Review) {
            Review review = (Review) data;
            // Review objects also carry blog posts, told apart by the review type "BLOG_POST".
            if ("BLOG_POST".equals(review.getReviewType())) {
                return new UserJourneyBlogItemRvData(review);
            } else {
                return new UserJourneyReviewItemRvData(review);
            }
        } else if (data instanceof ZPhotoDetails) {
            return new UserJourneyPhotoItemRvData((ZPhotoDetails) data);
        }
        return null;
    }
}
