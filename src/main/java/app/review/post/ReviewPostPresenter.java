/*
 * Runs a write-review page. initialize reads the page arguments and loads or builds the draft for
 * the chosen experience, then postRating sends the rating to the server and folds the response
 * into presenter state before handing it to the view. That state is the selected rating, the
 * experience, any server review and the restaurant details. The public fields are the shared
 * state: draft, experience, selectedRating and existingReview are written by one method and read
 * by others, and hasUnsavedChanges compares the entered text, tags and rating against them.
 * initialize must run before setExperience or postRating, because both rely on arguments and the
 * draft it prepares.
 */
package app.review.post;

import android.os.Bundle;
import android.text.TextUtils;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.garsario.model.Draft;
import com.zomato.library.garsario.model.SelectedPhoto;
import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.library.garsario.reviews.api.model.PostRatingResponseData;
import com.zomato.library.garsario.reviews.api.model.RatingItemData;
import com.zomato.library.garsario.reviews.api.model.ReviewSectionItem;
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData;
import com.zomato.library.garsario.reviews.writereview.WriteReviewFragment;
import com.zomato.zdatakit.restaurantModals.BaseReview;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ReviewTag;

import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.resources3.ListUtils;
import app.restaurant.callbacks2.ActivityCallback;
import app.binding.reviews.TextFormatter;
import app.garsario.GarsaRio;
import reviews.api.ReviewApi;
import reviews.model.ToggleItemData;
import app.upload.UploadManager;
import app.data2.ReviewNavigator;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReviewPostPresenter implements ActivityCallback {
    /**
     * Rating from the saved draft or the page arguments; it seeds selectedRating and the rating of
     * any newly built draft.
     */
    public double rating;
    /**
     * Starts equal to rating and is replaced by the TAP_TO_RATE item of each response;
     * hasUnsavedChanges compares it with the draft's rating.
     */
    public double selectedRating;
    /**
     * Rebuilt from the draft's selected photos on every experience change, and null when the draft
     * has none.
     */
    public ArrayList<Photo> photos;
    public int resId;
    public String experience;
    public Draft draft;
    /**
     * Copy of draft taken at the end of setExperience, after every change made there.
     */
    public Draft originalDraft;
    public ReviewApi repository;
    public boolean isEdit;
    /**
     * Set once a stored draft matches resId or the server returns a review; from then on
     * postRating no longer overwrites the draft's text and tags.
     */
    public boolean draftExists;
    public ReviewPostView view;
    /**
     * The latest rating request, kept so that a new postRating can cancel it.
     */
    public Call<PostRatingResponseData> ratingCall;
    public String restaurantName;
    public String thumbUrl;
    public String locality;
    /**
     * Kept so that setExperience can read "user_review" each time the experience changes.
     */
    public Bundle arguments;
    public String pendingQuery;
    /**
     * Review returned in the response metadata; when set, hasUnsavedChanges compares against it
     * instead of the draft.
     */
    public Review existingReview;

    public ReviewPostPresenter() {
        // Registering here routes upload events into onPhotoTapped and onStateChanged for the life
        // of the presenter.
        repository = ApiClients.create(ReviewApi.class);
        UploadManager.registerListener(this);
    }

    /**
     * Returns the first item whose type equals type, or null for a null or empty list or when
     * nothing matches; type must be non-null because contentEquals is called on it.
     */
    public static ReviewSectionItem findItemByType(ReviewPostPresenter presenter, List<ReviewSectionItem> items, String type) {
        ReviewSectionItem retval = null;
        if (items != null && items.size() > 0) {
            for (ReviewSectionItem item : items) {
                if (item.getType() != null && type.contentEquals(item.getType())) {
                    retval = item;
                    break;
                }
            }
        }
        return retval;
    }

    @Override
    public void onPhotoTapped(int requestCode, int errorType, String errorMessage, Object context) {
        // Request codes 400 and 401 show the loading state, and every other code is ignored.
        if (requestCode == 400 || requestCode == 401) {
            if (view != null) {
                view.showLoading();
            }
        }
    }


    /**
     * Cancels the earlier request, sends resId, rating and experience, and in the callback updates
     * selectedRating, experience, the draft and the restaurant fields before calling showResult.
     */
    public void postRating(final int rating, String experience) {
        if (ratingCall != null && (!ratingCall.isExecuted() || !ratingCall.isCanceled())) {
            ratingCall.cancel();
            ratingCall = null;
        }

        // A null experience leaves the stored one in place, so the request reuses the current
        // experience.
        if (experience != null && experience != this.experience) {
            this.experience = experience;
        }

        // view must be set before calling, because only the callbacks check it for null.
        view.showLoading();

        ratingCall = repository.getRatingLandingPage(resId, rating, this.experience, NetworkUtils.getLanguageParams());

        ratingCall.enqueue(new ApiCallback<PostRatingResponseData>() {
            @Override
            public void onResponseImpl(Call<PostRatingResponseData> call, Response<PostRatingResponseData> response) {
                // The view may be detached while the request runs, so a late response is dropped.
                if (view == null) {
                    return;
                }

                PostRatingResponseData data = response.body();

                // A non-2xx response, an empty body or a status of "failed" in any case takes the
                // same path as a network error, with a null throwable.
                if (!response.isSuccessful() || data == null || "failed".equalsIgnoreCase(data.getStatus())) {
                    onFailureImpl(call, null);
                    return;
                }

                final List<ReviewSectionItem> sectionItems = data.getItems();
                if (sectionItems != null) {
                    for (ReviewSectionItem reviewSectionItem : sectionItems) {
                        if (reviewSectionItem == null || reviewSectionItem.getType() == null || !"TAP_TO_RATE".contentEquals(reviewSectionItem.getType())) {
                            continue;
                        }
                        RatingItemData ratingItemData = (RatingItemData) reviewSectionItem.getData();
                        if (ratingItemData != null && ratingItemData.getRaing() != null && ratingItemData.getOriginalRating() != null) {
                            // A rating of zero falls back to the original rating: original 4 and
                            // rating 0 give 4, while original 4 and rating 3 give 3. With several
                            // TAP_TO_RATE items, the last one wins.
                            if (ratingItemData.getOriginalRating().intValue() != 0 && ratingItemData.getRaing().intValue() == 0) {
                                selectedRating = ratingItemData.getOriginalRating().intValue();
                            } else {
                                selectedRating = ratingItemData.getRaing().intValue();
                            }
                        }
                    }
                }

                // Reports twice the int rating that was sent, so a rating of 4 is reported as 8.
                UploadManager.notifyRating(resId, rating * 2);
                // Each selected toggle sets the experience, so the last selected one wins; without
                // toggles the experience comes from the TAP_TO_RATE item instead.
                ReviewSectionItem ratingData = findItemByType(ReviewPostPresenter.this, data.getItems(), "TOGGLE_OBJECTS");

                if (ratingData != null) {
                    List<ReviewSectionItem> toggleItems = ratingData.getItems();

                    for (ReviewSectionItem item : toggleItems) {
                        ToggleItemData tag = (ToggleItemData) item.getData();

                        if (tag != null && tag.isSelected()) {
                            // A different experience makes setExperience load another draft and
                            // rebuild photos and originalDraft.
                            setExperience(tag.getExperience());
                        }
                    }

                } else {
                    ReviewSectionItem tapToRate = findItemByType(ReviewPostPresenter.this, data.getItems(), "TAP_TO_RATE");
                    if (tapToRate != null && tapToRate.getData() != null &&
                            (tapToRate.getData() instanceof RatingItemData)) {
                        setExperience(((RatingItemData) tapToRate.getData()).getExperience());
                    }
                }
                if (data.getMetadata() != null) {
                    if (data.getMetadata().getReviewData() != null) {
                        Review review = data.getMetadata().getReviewData();

                        try {
                            existingReview = review;
                            // A local draft takes priority: the server's text and tags are copied
                            // only when no draft existed yet.
                            if (!draftExists) {
                                isEdit = true;
                                draftExists = true;
                                if (draft == null) {
                                    // draft is null here only if setExperience has not run, and
                                    // the replacement draft is fetched for the current experience.
                                    ZCrashLogger.log("It was null and hence we created a new draft object!");
                                    draft = ((ReviewNavigator) GarsaRio.reviewIntentFactory).getDraft(resId, ReviewPostPresenter.this.experience);
                                }
                                draft.setTagReviewMap(review.getReviewTagMap());
                                draft.setText(review.getReviewText());
                                HashMap<String, ArrayList<ReviewTagItemData>> updateTags = new HashMap<>();
                                if (review.getReviewTags() != null) {
                                    // Server tags are converted to ReviewTagItemData under the
                                    // same type key, and null tag lists are skipped.
                                    for (Map.Entry<String, ArrayList<? extends ReviewTag>> typeTagsPair : review.getReviewTags().entrySet()) {
                                        if (typeTagsPair.getValue() == null) {
                                            continue;
                                        }
                                        ArrayList<ReviewTagItemData> updatedTags = new ArrayList<>();
                                        for (ReviewTag reviewTag : typeTagsPair.getValue()) {
                                            updatedTags.add(new ReviewTagItemData(reviewTag.getTagId(),
                                                    reviewTag.getText(),
                                                    reviewTag.getPostKey()));
                                        }
                                        updateTags.put(typeTagsPair.getKey(), updatedTags);
                                    }
                                }
                                draft.setReviewTags(updateTags);

                            }
                            draft.setRevId(review.getReviewId());
                            draft.setExperience(ReviewPostPresenter.this.experience);
                            // isEdit follows the review id, so a review id of 0 leaves it false
                            // even though a review came back.
                            isEdit = draft.getRevId() > 0;
                            draftExists = true;
                        } catch (java.lang.NullPointerException e) {
                            ZCrashLogger.logExceptionAsync(e.fillInStackTrace());
                            ZCrashLogger.log("isDraftExsits - " + draftExists);
                            ZCrashLogger.log("Selected draft was null - " + (draft == null));
                            ZCrashLogger.log("resId - " + resId);
                            ZCrashLogger.log("experience - " + ReviewPostPresenter.this.experience);
                        }

                        view.showDraftRestored();
                    }
                    // Restaurant details are mirrored onto the draft so that a saved draft carries
                    // the name, thumbnail and locality.
                    RestaurantCompact restaurant = data.getMetadata().getRestaurant();
                    if (restaurant != null) {
                        restaurantName = restaurant.getName();
                        thumbUrl = restaurant.getThumbimage();
                        locality = restaurant.getLocalityVerbose();
                        if (draft != null) {
                            draft.setName(restaurantName);
                            draft.setResThumbUrl(thumbUrl);
                            draft.setLocality(locality);
                        }
                    }
                }
                // Called last, so the view reads presenter fields that already hold this response.
                ReviewPostPresenter.this.view.showResult(data);
            }

            @Override
            public void onFailureImpl(Call<PostRatingResponseData> call, Throwable exception) {
                // A call cancelled by a newer postRating ends silently instead of showing an error
                // for a request that was replaced.
                if (call.isCanceled()) {
                    return;
                }
                if (view == null) {
                    return;
                }

                view.onRequestFailed();

            }
        });
    }

    /**
     * Returns false when there is no draft. Without a server review, a true flag returns true at
     * once; otherwise the text is compared with the draft's text ignoring case, along with the
     * tags and the rating. With a server review, the text is compared exactly after the markup is
     * stripped, and the tags are compared with the server's tags.
     */
    public boolean hasUnsavedChanges(String review, HashMap<String, ArrayList<ReviewTagItemData>> pairs, boolean existingReview) {
        if (draft == null) {
            return false;
        }
        HashMap<String, ArrayList<ReviewTagItemData>> existingTagParis = draft.getReviewTags();
        String existingReviewText = draft.getText();
        // this.existingReview is the field; the boolean parameter with the same name is used only
        // in this branch.
        if (this.existingReview == null) {
            if (existingReview) {
                return true;
            }
            return (review == null || !review.equalsIgnoreCase(existingReviewText) || tagMapsDiffer(existingTagParis, pairs) || selectedRating != draft.getRating());
        } else {
            String backendReview = this.existingReview.getReviewText();


            Matcher matcher;
            try {
                // the backend wraps the review text in a markup tag; keep only the inner text
                matcher = Pattern.compile("<[A-Za-z_:][\\w:.-]*(?=\\s)(?!(?:[^>\"\\']|\"[^\"]*\"|\\'[^\\']*\\')*?(?<=\\s)(?:term|range)\\s*=)(?!\\s*\\/?>)\\s+(?:\".*?\"|\\'.*?\\'|[^>]*?)+>(.*)<\\/[A-Za-z_:][\\w:.-]*>").
                        matcher(backendReview);
                // groupCount reports the pattern's capturing groups, not whether find matched.
                // With no match, group(1) throws, and the catch leaves backendReview as the
                // unstripped text.
                matcher.find();
                if (matcher.groupCount() > 0) {
                    backendReview = matcher.group(1);
                }
            } catch (Exception e) {
                e.getLocalizedMessage();
            }

            // This branch compares the entered text and tags with the server review.
            return (review == null || !review.equals(backendReview) || tagMapsDiffer(this.existingReview.getReviewTags(), pairs) || selectedRating != draft.getRating());
        }
    }

    /**
     * Maps with no non-empty list values count as equal. Keys of both maps are checked.
     */
    public final boolean tagMapsDiffer(HashMap<String, ? extends Object> map, HashMap<String, ? extends Object> temp1) {
        // A key missing from one map counts as an empty list: {"a":[x]} against {"a":[x],"b":[]}
        // finds no difference.
        if (isTagMapEmpty(map)) {
            return !isTagMapEmpty(temp1);
        } else if (isTagMapEmpty(temp1)) {
            return true;
        } else {
            for (String key : map.keySet()) {
                if (listsDiffer((List<?>) map.get(key), (List<?>) temp1.get(key))) {
                    return true;
                }
            }
            for (String key : temp1.keySet()) {
                if (listsDiffer((List<?>) map.get(key), (List<?>) temp1.get(key))) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Compares the lists as sets, so order and duplicates are ignored and null counts as empty:
     * [a,a,b] against [b,a] gives {a,b} both times, which is no difference.
     */
    public final boolean listsDiffer(List<?> list1, List<?> list2) {
        HashSet temp0 = new HashSet();
        HashSet temp1 = new HashSet();

        if (list1 != null) {
            temp0.addAll(list1);
        }

        if (list2 != null) {
            temp1.addAll(list2);
        }

        // With equal sizes, the union grows only if an element differs: {a,b} against {a,c} gives
        // a union of 3 instead of 2, which is a difference.
        if (temp0.size() != temp1.size()) {
            return true;
        } else {
            HashSet temp2 = new HashSet(temp0);
            temp2.addAll(temp1);
            return temp0.size() != temp2.size();
        }
    }

    /**
     * A null map, or a map holding only empty lists or non-List values, counts as empty.
     */
    public final <T> boolean isTagMapEmpty(HashMap<String, T> map) {
        if (map != null) {
            for (Map.Entry<String, T> stringEntry : map.entrySet()) {
                if ((stringEntry.getValue() instanceof List)
                        && (!((List) stringEntry.getValue()).isEmpty())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reads the page's arguments (a saved draft, or the restaurant id and the user's rating) and
     * loads the draft of the requested experience, dining when none is given.
     */
    public void initialize(Bundle bundle) {
        // Stored before setExperience, which reads "user_review" from it; bundle must be non-null.
        arguments = bundle;
        Draft saved = (Draft) bundle.getSerializable("draft");
        if (saved != null) {
            resId = (int) saved.getResid();
            restaurantName = saved.getName();
            thumbUrl = saved.getResThumbUrl();
            locality = saved.getLocality();
            rating = saved.getRating();
        } else {
            resId = bundle.getInt("res_id");
            rating = bundle.getDouble("user_rating");
        }
        // The two ratings start equal, so no rating change is reported until a response updates
        // selectedRating.
        selectedRating = rating;
        setExperience(bundle.getString("experience_type", WriteReviewFragment.diningType));
    }

    /**
     * Returns early for the same experience, so repeated calls from postRating do not reset the
     * draft. Otherwise it loads the stored draft for resId and this experience, or builds a new
     * one, then refreshes the key, date and photos and takes originalDraft last.
     */
    public void setExperience(String pendingExperience) {
        if (pendingExperience.equals(experience)) {
            return;
        }

        experience = pendingExperience;

        draft = ((ReviewNavigator) GarsaRio.reviewIntentFactory).getDraft(resId, pendingExperience);
        final String uniqueKey = String.valueOf(UUID.randomUUID());
        // The time passed in is the current time in seconds.
        String FRIENDLY_DATE = TextFormatter.formatTimeAgo(System.currentTimeMillis() / 1000);
        Map<Integer, String> reviewTagMap = null;
        String reviewText = "";
        int revId = 0;
        BaseReview review = (Review) arguments.getSerializable("user_review");
        // A resid that differs from resId means the returned draft does not belong to this
        // restaurant, so a new draft is built from the "user_review" argument, or blank when that
        // is absent.
        if (draft.getResid() != resId) {
            if (review != null) {
                reviewText = review.getReviewText();
                revId = review.getReviewId();
                reviewTagMap = review.getReviewTagMap();
            }

            // Uses the restaurant fields known so far, which may still be null until a response
            // fills them.
            draft = new Draft(restaurantName, resId, FRIENDLY_DATE, (float) rating, reviewText);
            draft.setRevId(revId);
            draft.setTagReviewMap(reviewTagMap);
            draft.setResThumbUrl(thumbUrl);
            draft.setLocality(locality);
        } else {
            draftExists = true;
        }

        // An existing key is kept, so a draft keeps one unique key across experience changes.
        if (TextUtils.isEmpty(draft.getReviewUniqueKey())) {
            draft.setReviewUniqueKey(uniqueKey);
        }

        if (experience != null) {
            draft.setExperience(experience);
        }
        draft.setFriendly(FRIENDLY_DATE);
        final ArrayList<SelectedPhoto> selectedPhotos = draft.getSelectedPhotos();
        // Each stored photo becomes a selected Photo whose caption is the stored name.
        if (!ListUtils.isNullOrEmpty(selectedPhotos)) {
            int size = selectedPhotos.size();
            photos = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                SelectedPhoto selectedPhoto = selectedPhotos.get(i);
                Photo photo = new Photo(selectedPhoto.getPath());
                photo.setCaption(selectedPhoto.getName());
                photo.setSelected(true);
                photos.add(photo);
            }
        } else {
            photos = null;
        }

        isEdit = draft.getRevId() > 0;

        originalDraft = draft.copy();
    }

    @Override
    public void onStateChanged(int requestCode, int responseCode, int talkToServer, Object data, int startActivity, boolean flag, String description) {
        // Request codes 1520 and 1521 tell the view that the rating was updated.
        if (requestCode == 1520 || requestCode == 1521) {
            if (view != null) {
                view.onRatingUpdated();
            }
        }
    }

    /**
     * Callbacks into the page: showLoading when a request starts, then showResult, which may
     * follow showDraftRestored, or onRequestFailed.
     */
    public interface ReviewPostView {
        void showLoading();

        void showResult(PostRatingResponseData result);

        void showDraftRestored();

        void onRequestFailed();

        void onRatingUpdated();
    }
}
