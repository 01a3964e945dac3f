/*
 * Turns JSON response streams into the app's model objects, with one static method per response
 * shape and all of them reading through the single Gson instance inherited from
 * AnalyticsJsonHelper. Most methods pass the stream, that Gson and a target class to
 * CommonUtils.parseJsonStream, cast the result, and then either return it or call one getter on it
 * to lift out the part the caller wants. Many responses wrap each list item in a small per-item
 * object, so the nested container classes bind one JSON key and unwrap those items into plain
 * lists. Whether a missing key yields null or an empty list differs from container to container.
 * parseAccountBanners reads a top-level array through Gson with a TypeToken, and ReviewContainer
 * re-parses a raw JsonObject through getGson(), so both depend on the same shared instance.
 */
package com.application.zomato.app;

import app.callback3.AnalyticsJsonHelper;
import app.brandpage.data.BrandPageResponse;
import app.upload.PhotoUploadResponse;
import app.upload.UploadResponseWrapper;
import app.ui.util.CommonUtils;

import com.application.zomato.appblocker.AppStartResponse;
import com.application.zomato.data.AccountBanner;
import com.application.zomato.data.CityDetails;
import com.application.zomato.data.Cuisine;
import com.application.zomato.data.LeaderboardWrapper;
import com.application.zomato.data.NotificationPreferences;
import com.application.zomato.data.Recommendation;
import com.application.zomato.data.RecommendationsContainer;
import com.application.zomato.data.Restaurant;
import com.application.zomato.data.ReviewResponse;
import com.application.zomato.data.SavedOffersResponse;
import com.application.zomato.data.ThanksLikesCollection;
import com.application.zomato.data.User;
import com.application.zomato.data.UserCollectionWrapper;
import com.application.zomato.data.UserStatistics;
import com.application.zomato.data.ZCollectionResponse;
import com.application.zomato.data.ZNotificationCollection;
import com.application.zomato.data.ZUploadedPhotos;
import com.application.zomato.data.googleDistance.GoogleDistanceMatrix;
import com.application.zomato.red.data.NitroRedCartData;
import com.application.zomato.red.data.PurchaseOrder;
import com.application.zomato.red.data.RedConfig;
import com.application.zomato.red.screens.search.RedSearchResponse;
import com.application.zomato.red.unrated.GoldFeedbackDetails;
import com.application.zomato.search.nitrosearchsuggestions.model.data.model.SearchSuggestion;
import com.library.zomato.ordering.data.FilterCategory;
import com.library.zomato.ordering.data.FilterCategoryResponse;
import com.zomato.library.garsario.model.ReviewLimit;
import com.zomato.library.garsario.model.UserTag;
import com.zomato.library.garsario.model.UsersTagContainer;
import com.zomato.restaurantkit.newRestaurant.data.Establishment;
import com.zomato.restaurantkit.newRestaurant.data.Menu;
import com.zomato.restaurantkit.newRestaurant.data.RestaurantMenuType;
import com.zomato.restaurantkit.newRestaurant.data.TextMenu;
import com.zomato.ui.android.zalvorix.ZalvorixApiResponse;
import com.zomato.zdatakit.restaurantModals.ManagementComment;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.Showcase;
import com.zomato.zdatakit.restaurantModals.ZComment;
import com.zomato.zdatakit.restaurantModals.ZEvent;
import com.zomato.zdatakit.restaurantModals.ZLocation;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.userModals.ExpertSubzone;
import com.zomato.zdatakit.userModals.Follow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * All members are static. Extending AnalyticsJsonHelper gives access to its gson field, which
 * every parser here reuses instead of building its own.
 */
public class GsonParser extends AnalyticsJsonHelper {
    /** The shared Gson (the parent's), under the name that the parsers below read it by. */
    private static final Gson JsonUtils = AnalyticsJsonHelper.gson;

    /**
     * Binds the "comments" key through CommentsContainer and unwraps each item. Returns null, not
     * an empty list, when the key is absent or null.
     */
    public static ArrayList<ZComment> parseComments(InputStream in) {
        CommentsContainer container = (CommentsContainer) CommonUtils.parseJsonStream(in, JsonUtils, CommentsContainer.class);
        return container.getComments();
    }

    /**
     * The request tag selects the envelope. The exact sub-expert string is parsed as
     * ZPhotoDetails.ResponseContainer. Any other tag, including null, is parsed as
     * ZPhotoDetails.OuterContainer, because the constant is on the left of equals.
     */
    public static ArrayList<ZPhotoDetails> parseMultiplePhotoDetails(InputStream in, String requestTag) {
        if ("multiple photo details for sub expert".equals(requestTag)) {
            ZPhotoDetails.ResponseContainer container = (ZPhotoDetails.ResponseContainer) CommonUtils.parseJsonStream(in, JsonUtils, ZPhotoDetails.ResponseContainer.class);
            return container.getPhotos();
        } else {
            ZPhotoDetails.OuterContainer container = (ZPhotoDetails.OuterContainer) CommonUtils.parseJsonStream(in, JsonUtils, ZPhotoDetails.OuterContainer.class);
            return container.getPhotos();
        }
    }

    /**
     * The answer is shaped like a restaurant, so the whole Restaurant is bound and only the value
     * of getMyReview is returned.
     */
    public static Review parseMyReview(InputStream in) {
        Restaurant restaurant = (Restaurant) CommonUtils.parseJsonStream(in, JsonUtils, Restaurant.class);
        return restaurant.getMyReview();
    }

    /**
     * Reads the public response field of the cart envelope. The parse result must be non-null for
     * that field read to succeed.
     */
    public static NitroRedCartData parseNitroRedCart(InputStream in) {
        return ((NitroRedCartData.NitroRedCartResponse) CommonUtils.parseJsonStream(in, JsonUtils, NitroRedCartData.NitroRedCartResponse.class)).response;
    }

    public static NotificationPreferences parseNotificationPreferences(InputStream in) {
        return (NotificationPreferences) CommonUtils.parseJsonStream(in, JsonUtils, NotificationPreferences.class);
    }

    public static ZNotificationCollection parseNotificationCollection(InputStream in) {
        return (ZNotificationCollection) CommonUtils.parseJsonStream(in, JsonUtils, ZNotificationCollection.class);
    }

    public static ZPhotoDetails parsePhotoDetails(InputStream in) {
        return (ZPhotoDetails) CommonUtils.parseJsonStream(in, JsonUtils, ZPhotoDetails.class);
    }

    /**
     * Same envelope pattern as parseNitroRedCart: the upload result sits in the wrapper's response
     * field.
     */
    public static PhotoUploadResponse parseWrappedItem(InputStream in) {
        return ((UploadResponseWrapper) CommonUtils.parseJsonStream(in, JsonUtils, UploadResponseWrapper.class)).response;
    }

    /**
     * Gives the same result as parseRestaurants, and RestaurantsContainer.getRestaurants starts
     * from a new list, so a missing "restaurants" key yields an empty list, not null.
     */
    public static ArrayList<Restaurant> parseRestaurantsList(InputStream in) {
        ArrayList<Restaurant> restaurants = new ArrayList();
        return ((RestaurantsContainer) CommonUtils.parseJsonStream(in, JsonUtils, RestaurantsContainer.class)).getRestaurants();
    }

    public static RedConfig parseRedConfig(InputStream in) {
        return ((RedConfig.RedConfigResponse) CommonUtils.parseJsonStream(in, JsonUtils, RedConfig.RedConfigResponse.class)).response;
    }

    public static PurchaseOrder parsePurchaseOrder(InputStream in) {
        PurchaseOrder.Container container = (PurchaseOrder.Container) CommonUtils.parseJsonStream(in, JsonUtils, PurchaseOrder.Container.class);
        return container.getPurchaseOrder();
    }

    /**
     * Parses the filter response, then hands it to FilterCategoryResponse.getFiltersData, which
     * produces the map keyed by String.
     */
    public static HashMap<String, FilterCategory> parseFilterCategories(InputStream in) {
        return FilterCategoryResponse.getFiltersData((FilterCategoryResponse) CommonUtils.parseJsonStream(in, JsonUtils, FilterCategoryResponse.class));
    }

    public static RedSearchResponse parseRedSearch(InputStream in) {
        return (RedSearchResponse) CommonUtils.parseJsonStream(in, JsonUtils, RedSearchResponse.class);
    }

    public static GoldFeedbackDetails.Container parseGoldFeedback(InputStream in) {
        return (GoldFeedbackDetails.Container) CommonUtils.parseJsonStream(in, JsonUtils, GoldFeedbackDetails.Container.class);
    }

    public static ArrayList<ZEvent> parseEvents(InputStream in) {
        return ((ZEvent.ArrayContainer) CommonUtils.parseJsonStream(in, JsonUtils, ZEvent.ArrayContainer.class)).getEvents();
    }

    public static Review parseReview(InputStream in) {
        return (Review) CommonUtils.parseJsonStream(in, JsonUtils, Review.class);
    }

    /**
     * Review limits arrive inside an object shaped like a user, so the whole User is bound and
     * only getReviewLimit is returned.
     */
    public static ReviewLimit parseReviewLimit(InputStream in) {
        return ((User) CommonUtils.parseJsonStream(in, JsonUtils, User.class)).getReviewLimit();
    }

    public static SavedOffersResponse parseSavedOffers(InputStream in) {
        return ((SavedOffersResponse.Container) CommonUtils.parseJsonStream(in, JsonUtils, SavedOffersResponse.Container.class)).getSavedOffersResponse();
    }

    public static ArrayList<ZLocation> parseLocations(InputStream in) {
        return ((ZLocation.OuterContainer) CommonUtils.parseJsonStream(in, JsonUtils, ZLocation.OuterContainer.class)).getLocations();
    }

    /**
     * Callers must handle the declared checked exceptions. The body itself only runs a JSON parse
     * through parseJsonStream.
     */
    public static ArrayList<SearchSuggestion> parseSearchSuggestions(InputStream in) throws ParserConfigurationException, IOException, SAXException {
        return ((SearchSuggestion.OuterContainer) CommonUtils.parseJsonStream(in, JsonUtils, SearchSuggestion.OuterContainer.class)).getSuggestions();
    }

    public static Showcase parseShowcase(InputStream in) {
        return (Showcase) CommonUtils.parseJsonStream(in, JsonUtils, Showcase.class);
    }

    /**
     * Binds "users" as Follow.Container items through FollowsContainer. Returns an empty list when
     * the key is absent.
     */
    public static ArrayList<Follow> parseFollows(InputStream in) {
        return ((FollowsContainer) CommonUtils.parseJsonStream(in, JsonUtils, FollowsContainer.class)).getFollowArraylist();
    }

    public static ArrayList<Restaurant> parseRestaurants(InputStream in) {
        return ((RestaurantsContainer) CommonUtils.parseJsonStream(in, JsonUtils, RestaurantsContainer.class)).getRestaurants();
    }

    /**
     * Binds the same "users" key as parseFollows, but unwraps User.Container items. A missing key
     * yields null here.
     */
    public static ArrayList<User> parseUsers(InputStream in) {
        return ((UsersContainer) CommonUtils.parseJsonStream(in, JsonUtils, UsersContainer.class)).getUsers();
    }

    public static ArrayList<UserTag> parseUserTags(InputStream in) {
        return ((UsersTagContainer) CommonUtils.parseJsonStream(in, JsonUtils, UsersTagContainer.class)).getUsers();
    }

    /**
     * Goes through the same FollowsContainer path as parseFollows, so both return identical lists
     * for identical input.
     */
    public static ArrayList<Follow> parseFollowObjects(InputStream in) {
        return ((FollowsContainer) CommonUtils.parseJsonStream(in, JsonUtils, FollowsContainer.class)).getFollowArraylist();
    }

    public static ThanksLikesCollection parseThanksLikes(InputStream in) {
        return (ThanksLikesCollection) CommonUtils.parseJsonStream(in, JsonUtils, ThanksLikesCollection.class);
    }

    /**
     * Callers must handle the declared checked exceptions, although the body is a plain JSON bind
     * of ZUploadedPhotos.
     */
    public static ZUploadedPhotos parseUploadedPhotos(InputStream in) throws ParserConfigurationException, SAXException, IOException {
        return (ZUploadedPhotos) CommonUtils.parseJsonStream(in, JsonUtils, ZUploadedPhotos.class);
    }

    public static User parseUser(InputStream in) {
        return (User) CommonUtils.parseJsonStream(in, JsonUtils, User.class);
    }

    /**
     * Reads the public userCollectionWrapper field of the envelope, which needs a non-null parse
     * result.
     */
    public static UserCollectionWrapper parseUserCollection(InputStream in) {
        return ((UserCollectionWrapper.Container) CommonUtils.parseJsonStream(in, JsonUtils, UserCollectionWrapper.Container.class)).userCollectionWrapper;
    }

    public static UserStatistics parseUserStatistics(InputStream in) {
        return ((UserStatistics.ResponseContainer) CommonUtils.parseJsonStream(in, JsonUtils, UserStatistics.ResponseContainer.class)).getUserStatsResponse();
    }

    /**
     * Exposes the shared instance. ReviewContainer.getReviews re-parses its raw JSON through it,
     * so any configuration of this Gson also applies on that path.
     */
    public static Gson getGson() {
        return JsonUtils;
    }

    /**
     * Wishlist entries come inside a User object. The list is returned with a raw element type, so
     * callers cast each element themselves.
     */
    public static ArrayList parseWishlist(InputStream in) {
        return ((User) CommonUtils.parseJsonStream(in, JsonUtils, User.class)).get_wishlist();
    }

    /**
     * Reads a top-level JSON array of banner containers by calling Gson directly instead of
     * parseJsonStream. Each container is unwrapped into its AccountBanner, keeping array order.
     */
    public static ArrayList<AccountBanner> parseAccountBanners(InputStream in) {
        Gson gson = JsonUtils;
        // No charset is given, so the reader decodes with the platform default charset.
        InputStreamReader reader = new InputStreamReader(in);
        // A Class object cannot carry a generic element type. The anonymous TypeToken subclass
        // captures ArrayList<AccountBanner.Container>, so Gson builds each element as that type.
        Type type = new TypeToken<ArrayList<AccountBanner.Container>>() {
        }.getType();
        // The Gson instance builds the reader, so that the same leniency and type adapters apply
        // here as in CommonUtils.parseJsonStream, and checks after the parse that the whole stream
        // was read, so that the cast below only happens once it has been.
        Object parsed = gson.fromJson(reader, type);
        // This is an unchecked cast. The elements were created as AccountBanner.Container through
        // the TypeToken, and the cast inside the loop relies on that.
        ArrayList<AccountBanner.Container> containers = (ArrayList) parsed;
        // A JSON null document yields a null result, which is passed on as null rather than as an
        // empty list.
        if (containers == null) {
            return null;
        }
        // For example, an array of three container objects gives three banners in the same order,
        // and an empty array gives an empty list.
        ArrayList<AccountBanner> banners = new ArrayList();
        Iterator it = containers.iterator();
        while (it.hasNext()) {
            banners.add(((AccountBanner.Container) it.next()).getAccountBanner());
        }
        return banners;
    }

    /**
     * Binds the full Restaurant. parseMyReview binds the same type and keeps only the caller's own
     * review.
     */
    public static Restaurant parseRestaurant(InputStream in) {
        return (Restaurant) CommonUtils.parseJsonStream(in, JsonUtils, Restaurant.class);
    }

    public static ZalvorixApiResponse parseZalvorixResponse(InputStream in) {
        return (ZalvorixApiResponse) CommonUtils.parseJsonStream(in, JsonUtils, ZalvorixApiResponse.class);
    }

    public static AppStartResponse parseAppStart(InputStream in) {
        return (AppStartResponse) CommonUtils.parseJsonStream(in, JsonUtils, AppStartResponse.class);
    }

    public static BrandPageResponse parseCustomResponse(InputStream in) {
        return (BrandPageResponse) CommonUtils.parseJsonStream(in, JsonUtils, BrandPageResponse.class);
    }

    /**
     * Unwraps the establishments from the outer container through its getter. The parse result
     * must be non-null.
     */
    public static ArrayList<Establishment> parseEstablishments(InputStream in) {
        return ((Establishment.OuterContainer) CommonUtils.parseJsonStream(in, JsonUtils, Establishment.OuterContainer.class)).getEstablishments();
    }

    /**
     * Returns null when "location_suggestions" is absent; otherwise returns a fresh list of the
     * CityDetails items.
     */
    public static ArrayList<CityDetails> parseCitySuggestions(InputStream in) {
        return ((CitySuggestionContainer) CommonUtils.parseJsonStream(in, JsonUtils, CitySuggestionContainer.class)).getCityDetails();
    }

    public static ZCollectionResponse parseCollectionResponse(InputStream in) {
        return (ZCollectionResponse) CommonUtils.parseJsonStream(in, JsonUtils, ZCollectionResponse.class);
    }

    /**
     * Returns cuisines keyed by id in response order. CuisineContainer.getCuisines decides what
     * happens with repeated ids.
     */
    public static LinkedHashMap<Integer, Cuisine> parseCuisines(InputStream in) {
        return ((CuisineContainer) CommonUtils.parseJsonStream(in, JsonUtils, CuisineContainer.class)).getCuisines();
    }

    /**
     * Goes through ReviewContainer, which re-parses the raw "response" object. A missing
     * "response" therefore gives an empty list, not null.
     */
    public static ArrayList<Review> parseReviews(InputStream in) {
        return ((ReviewContainer) CommonUtils.parseJsonStream(in, JsonUtils, ReviewContainer.class)).getReviews();
    }

    public static ExpertSubzone parseExpertSubzone(InputStream in) {
        return ((ExpertSubzone.Container) CommonUtils.parseJsonStream(in, JsonUtils, ExpertSubzone.Container.class)).getESubzone();
    }

    /**
     * Binds ReviewResponse directly and returns only its reviews. parseReviewResponse returns the
     * whole object for callers that need more than the list.
     */
    public static ArrayList<Review> parseReviewList(InputStream in) {
        return ((ReviewResponse) CommonUtils.parseJsonStream(in, JsonUtils, ReviewResponse.class)).getReviews();
    }

    public static ReviewResponse parseReviewResponse(InputStream in) {
        return (ReviewResponse) CommonUtils.parseJsonStream(in, JsonUtils, ReviewResponse.class);
    }

    /**
     * Followers and following both come from one User-shaped response. Only the requested list is
     * kept, and the rest of the User is dropped.
     */
    public static ArrayList<Follow> parseFollowers(InputStream in) {
        return ((User) CommonUtils.parseJsonStream(in, JsonUtils, User.class)).get_followers();
    }

    public static ArrayList<Follow> parseFollowing(InputStream in) {
        return ((User) CommonUtils.parseJsonStream(in, JsonUtils, User.class)).get_following();
    }

    public static GoogleDistanceMatrix parseDistanceMatrix(InputStream in) {
        return (GoogleDistanceMatrix) CommonUtils.parseJsonStream(in, JsonUtils, GoogleDistanceMatrix.class);
    }

    /**
     * The container's getter returns the per-item wrappers. A null list passes through as null;
     * otherwise each wrapper is unwrapped in order.
     */
    public static ArrayList<Recommendation> parseRecommendations(InputStream in) {
        ArrayList<Recommendation.Container> recommendations = ((RecommendationsContainer) CommonUtils.parseJsonStream(in, JsonUtils, RecommendationsContainer.class)).getRecommendationsContainer();
        if (recommendations == null) {
            return null;
        }
        ArrayList<Recommendation> rec = new ArrayList();
        Iterator it = recommendations.iterator();
        while (it.hasNext()) {
            rec.add(((Recommendation.Container) it.next()).getRecommendation());
        }
        return rec;
    }

    public static RecommendationsContainer parseRecommendationsContainer(InputStream in) {
        return (RecommendationsContainer) CommonUtils.parseJsonStream(in, JsonUtils, RecommendationsContainer.class);
    }

    public static LeaderboardWrapper parseLeaderboard(InputStream in) {
        return (LeaderboardWrapper) CommonUtils.parseJsonStream(in, JsonUtils, LeaderboardWrapper.class);
    }

    /**
     * Returns null when "management_comments" is absent, because ManagementCommentsContainer
     * checks for that before unwrapping.
     */
    public static ArrayList<ManagementComment> parseManagementComments(InputStream in) {
        return ((ManagementCommentsContainer) CommonUtils.parseJsonStream(in, JsonUtils, ManagementCommentsContainer.class)).getManagementComment();
    }

    public static Menu parseMenu(InputStream in) {
        return (Menu) CommonUtils.parseJsonStream(in, JsonUtils, Menu.class);
    }

    /**
     * Binds "management_comments" as per-item ManagementComment.Container wrappers. The getter
     * turns them into plain ManagementComment objects.
     */
    public static class ManagementCommentsContainer implements Serializable {
        @Expose
        @SerializedName("management_comments")
        public ArrayList<ManagementComment.Container> managementCommentContainers;

        /**
         * Builds a new list on each call, in wrapper order. Returns null when the key was absent
         * or null.
         */
        public ArrayList<ManagementComment> getManagementComment() {
            if (this.managementCommentContainers == null) {
                return null;
            }
            ArrayList<ManagementComment> managementComments = new ArrayList();
            Iterator it = this.managementCommentContainers.iterator();
            while (it.hasNext()) {
                managementComments.add(((ManagementComment.Container) it.next()).getManagementComment());
            }
            return managementComments;
        }
    }

    /**
     * The items under "location_suggestions" are CityDetails directly, with no per-item wrapper,
     * so the getter only copies them.
     */
    public static class CitySuggestionContainer implements Serializable {
        @Expose
        @SerializedName("location_suggestions")
        public ArrayList<CityDetails> cdContainers;

        public ArrayList<CityDetails> getCityDetails() {
            if (this.cdContainers == null) {
                return null;
            }
            ArrayList<CityDetails> cds = new ArrayList();
            Iterator it = this.cdContainers.iterator();
            while (it.hasNext()) {
                // This is a shallow copy. Adding to or removing from the returned list leaves
                // cdContainers untouched, but the CityDetails objects are shared.
                cds.add((CityDetails) it.next());
            }
            return cds;
        }
    }

    /**
     * Unlike most containers here, a missing "restaurants" key yields an empty list instead of
     * null.
     */
    public static class RestaurantsContainer implements Serializable {
        @Expose
        @SerializedName("restaurants")
        public ArrayList<Restaurant.Container> restaurantContainers;

        /**
         * Each call builds a new list. Three wrappers give three restaurants in the same order,
         * and no wrappers give an empty list.
         */
        public ArrayList<Restaurant> getRestaurants() {
            ArrayList<Restaurant> rs = new ArrayList();
            if (this.restaurantContainers != null) {
                Iterator it = this.restaurantContainers.iterator();
                while (it.hasNext()) {
                    Restaurant.Container container = (Restaurant.Container) it.next();
                    rs.add(container.getRestaurant());
                }
            }
            return rs;
        }
    }

    /**
     * Binds "menu_type" as RestaurantMenuType.Container wrappers.
     */
    public static class RestaurantMenuContainer implements Serializable {
        @Expose
        @SerializedName("menu_type")
        public ArrayList<RestaurantMenuType.Container> restaurantMenuTypeContainers;

        /**
         * Returns the unwrapped menu types in order, or null when "menu_type" was absent.
         */
        public ArrayList<RestaurantMenuType> getCityDetails() {
            if (this.restaurantMenuTypeContainers == null) {
                return null;
            }
            ArrayList<RestaurantMenuType> restaurantMenuTypes = new ArrayList();
            Iterator it = this.restaurantMenuTypeContainers.iterator();
            while (it.hasNext()) {
                restaurantMenuTypes.add(((RestaurantMenuType.Container) it.next()).getRestaurantMenuType());
            }
            return restaurantMenuTypes;
        }
    }

    /**
     * Binds "text_menus" as TextMenu.Container wrappers.
     */
    public static class TextMenuContainer implements Serializable {
        @Expose
        @SerializedName("text_menus")
        public ArrayList<TextMenu.Container> textMenuContainers;

        /**
         * Returns the unwrapped text menus in order, or null when the key was absent.
         */
        public ArrayList<TextMenu> getTextMenues() {
            if (this.textMenuContainers == null) {
                return null;
            }
            ArrayList<TextMenu> textMenus = new ArrayList();
            Iterator it = this.textMenuContainers.iterator();
            while (it.hasNext()) {
                textMenus.add(((TextMenu.Container) it.next()).getTextMenu());
            }
            return textMenus;
        }
    }

    /**
     * Binds "cuisines" as Cuisine.Container wrappers, which the getter turns into a map keyed by
     * cuisine id.
     */
    public static class CuisineContainer implements Serializable {
        @Expose
        @SerializedName("cuisines")
        public ArrayList<Cuisine.Container> cuisineContainers;

        /**
         * A LinkedHashMap keeps the response order of the keys. Returns null when "cuisines" was
         * absent.
         */
        public LinkedHashMap<Integer, Cuisine> getCuisines() {
            if (this.cuisineContainers == null) {
                return null;
            }
            LinkedHashMap<Integer, Cuisine> cuisines = new LinkedHashMap();
            Iterator it = this.cuisineContainers.iterator();
            while (it.hasNext()) {
                Cuisine.Container cuisineContainer = (Cuisine.Container) it.next();
                // A repeated id replaces the earlier value but keeps its first position. For
                // example, ids 3, 7, 3 give the keys 3 then 7, and key 3 holds the third cuisine.
                cuisines.put(cuisineContainer.getCuisine().getId(), cuisineContainer.getCuisine());
            }
            return cuisines;
        }
    }

    /**
     * The "response" value is stored as an untyped JsonObject and is only bound to Container
     * inside getReviews. Each call therefore parses it again.
     */
    public static class ReviewContainer implements Serializable {
        @Expose
        @SerializedName("response")
        public JsonObject expert;

        public ArrayList<Review> getReviews() {
            // The raw "response" object is parsed again as a Container
            Object parsed = GsonParser.getGson().fromJson(String.valueOf(this.expert), Container.class);
            // That null case, like an explicit JSON null response, gives an empty list.
            if (parsed == null) {
                return new ArrayList();
            }
            // Primitives.wrap leaves a non-primitive class unchanged, so this is a checked cast of
            // the parsed object to Container.
            return Primitives.wrap(Container.class).cast(parsed).getReviews();
        }

        /**
         * Holds the "reviews" wrappers found inside the re-parsed "response" object.
         */
        public static class Container implements Serializable {
            @Expose
            @SerializedName("reviews")
            public ArrayList<Review.Container> reviewContainers;

            /**
             * Builds a new list on each call. A missing "reviews" key yields an empty list.
             */
            public ArrayList<Review> getReviews() {
                ArrayList<Review> reviews = new ArrayList();
                if (this.reviewContainers != null) {
                    Iterator it = this.reviewContainers.iterator();
                    while (it.hasNext()) {
                        reviews.add(((Review.Container) it.next()).getReview());
                    }
                }
                return reviews;
            }
        }
    }

    /**
     * Binds the same "users" key as UsersContainer, but reads the items as Follow.Container
     * wrappers.
     */
    public static class FollowsContainer implements Serializable {
        @Expose
        @SerializedName("users")
        public ArrayList<Follow.Container> followContainers;

        /**
         * Builds a new list on each call. A missing "users" key yields an empty list, not null.
         */
        public ArrayList<Follow> getFollowArraylist() {
            ArrayList<Follow> follows = new ArrayList();
            if (this.followContainers != null) {
                Iterator it = this.followContainers.iterator();
                while (it.hasNext()) {
                    follows.add(((Follow.Container) it.next()).getFollowObject());
                }
            }
            return follows;
        }
    }

    /**
     * Binds "users" as User.Container wrappers. The getter unwraps them into User objects.
     */
    public static class UsersContainer implements Serializable {
        @Expose
        @SerializedName("users")
        public ArrayList<User.Container> userContainers;

        /**
         * Returns null when "users" was absent. Otherwise returns a new list of users in wrapper
         * order.
         */
        public ArrayList<User> getUsers() {
            if (this.userContainers == null) {
                return null;
            }
            ArrayList<User> users = new ArrayList();
            Iterator it = this.userContainers.iterator();
            while (it.hasNext()) {
                users.add(((User.Container) it.next()).getUser());
            }
            return users;
        }
    }

    /**
     * Binds "comments" as ZComment.Container wrappers and is used by parseComments.
     */
    public static class CommentsContainer implements Serializable {
        @Expose
        @SerializedName("comments")
        public ArrayList<ZComment.Container> commentsContainers;

        /**
         * Returns null when "comments" was absent. Otherwise returns a new list of comments in
         * wrapper order.
         */
        public ArrayList<ZComment> getComments() {
            if (this.commentsContainers == null) {
                return null;
            }
            ArrayList<ZComment> comments = new ArrayList();
            Iterator it = this.commentsContainers.iterator();
            while (it.hasNext()) {
                comments.add(((ZComment.Container) it.next()).getComment());
            }
            return comments;
        }
    }
}
