/*
 * Holds the review section of a restaurant page, parsed by Gson from JSON whose keys are named in
 * each @SerializedName. Every field is also marked @Expose, so it is still read and written when
 * Gson is set to skip fields without that annotation. The class implements UniversalRvData and
 * RestaurantSectionItem, so a parsed object can be passed wherever either type is expected. It
 * defines no behaviour of its own beyond the equals, hashCode, copy and componentN members a
 * Kotlin data class generates.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.application.zomato.data.RecommendationStatus
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReview
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.restaurantkit.newRestaurant.data.FakeReviewAdvisoryData
import com.zomato.restaurantkit.newRestaurant.data.FamousReviewers
import com.zomato.restaurantkit.newRestaurant.data.HighlightedReviews
import com.zomato.restaurantkit.newRestaurant.data.ResRatingMeta
import com.zomato.restaurantkit.newRestaurant.data.RestaurantKitRestaurant
import com.zomato.restaurantkit.newRestaurant.data.ReviewSectionText
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.FakeReviewsHeaderBanner
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ReviewHighlights
import com.zomato.zdatakit.userModals.UserRating

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Not every constructor parameter has a default, so the class has no no-argument constructor, and
 * Gson builds it without running Kotlin's constructor. A key missing from the JSON therefore
 * leaves its field at the JVM default (null or 0), even for fields typed non-null such as
 * highlightReview or reviewContainers. The yes/no values hasFakeReviews, showRatingFlow and
 * showReviewFlow are numbers, not Booleans. The four review counts are read as sent and are not
 * derived from the list sizes, and fields declared var can be reassigned after parsing.
 */
data class ReviewSectionItemData(
    @SerializedName("reviews_section_text")
    @Expose
    var reviewSectionText: ReviewSectionText? = null,
    @SerializedName("res_rating_meta")
    @Expose
    var resRatingMeta: ResRatingMeta? = null,
    @SerializedName("rating")
    @Expose
    val ratingData: UserRating? = null,
    @SerializedName("has_fake_reviews")
    @Expose
    val hasFakeReviews: Int,
    @SerializedName("fake_reviews_header_banner")
    @Expose
    val fakeReviewsHeaderBanner: FakeReviewsHeaderBanner? = null,
    @SerializedName("fake_review_card")
    @Expose
    val fakeReviewAdvisory: FakeReviewAdvisoryData? = null,
    @SerializedName("highlighted_reviews")
    @Expose
    var highlightedReviews: HighlightedReviews? = null,
    @SerializedName("trusted_reviews_image")
    @Expose
    var trustedReviewImageUrl: String? = null,
    @SerializedName("show_rating_flow")
    @Expose
    var showRatingFlow: Int?,
    @SerializedName("show_review_flow")
    @Expose
    var showReviewFlow: Int?,
    @SerializedName("famous_reviewers")
    @Expose
    var famousReviewers: FamousReviewers,
    @SerializedName("review_highlights")
    @Expose
    var reviewHighlights: ReviewHighlights? = null,
    @SerializedName("highlight_review")
    @Expose
    var highlightReview: String,
    @SerializedName("expert_reviews")
    @Expose
    var expertReviewContainers: java.util.ArrayList<Review.Container>,
    @SerializedName("reviews")
    @Expose
    var reviewContainers: java.util.ArrayList<Review.Container>,
    @SerializedName("blog_posts_count")
    @Expose
    var blogPostCount: Int = 0,
    @SerializedName("my_review")
    @Expose
    var myReviewsContainer: java.util.ArrayList<Review.Container>? = null,
    @SerializedName("highlights")
    @Expose
    var highlights: RestaurantKitRestaurant.HighlightItems,
    @SerializedName("all_reviews_count")
    @Expose
    var userReviewCount: Int = 0,
    @SerializedName("my_reviews_count")
    @Expose
    var userMyReviewCount: Int = 0,
    @SerializedName("top_reviews_count")
    @Expose
    var userTopReviewCount: Int = 0,
    @SerializedName("network_reviews_count")
    @Expose
    var userNetworkReviewCount: Int = 0,
    @SerializedName("recommendation_status")
    @Expose
    val recommendationStatus: RecommendationStatus? = null,
    @SerializedName("editorial_review")
    @Expose
    val editorialReview: EditorialReview? = null
) : UniversalRvData, RestaurantSectionItem
