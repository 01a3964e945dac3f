/*
 * A Gson model that bundles a restaurant's rating summary texts (votes, reviews, ratings, spam
 * reviews) with a streak heading, a list of RatingStreak entries and a list of Histogram bars.
 * Every field is nullable, so a missing key leaves null, not an empty list.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResRatingMeta(
    @Expose
    @SerializedName("total_votes_text")
    val totalVotesText: String?,
    @Expose
    @SerializedName("review_count_text")
    val reviewCountText: String?,
    @Expose
    @SerializedName("rating_count_text")
    val ratingCountText: String?,
    @Expose
    @SerializedName("spam_reviews_text")
    val spamReviewText: String?,
    @Expose
    @SerializedName("rating_streak_heading")
    val ratingStreakHeading: String?,
    @Expose
    @SerializedName("rating_streak")
    val ratingStreakArray: ArrayList<RatingStreak>?,
    @Expose
    @SerializedName("histogram")
    val histogramArray: ArrayList<Histogram>?) :
    Serializable
