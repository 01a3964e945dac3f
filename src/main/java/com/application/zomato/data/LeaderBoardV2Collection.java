/*
 * Groups three LeaderBoardV2 entries that Gson reads from the blogs, photos and reviews keys, each
 * with a plain getter and setter.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeaderBoardV2Collection implements Serializable {

    /**
     * Each board is a separate object, and a key missing from the response leaves its field null,
     * so callers check each before use.
     */
    @SerializedName("blogs")
    @Expose
    public LeaderBoardV2 blogsLeaderBoard;

    @SerializedName("photos")
    @Expose
    public LeaderBoardV2 photosLeaderBoard;

    @SerializedName("reviews")
    @Expose
    public LeaderBoardV2 reviewsLeaderBoard;

    public LeaderBoardV2 getBlogsLeaderBoard() {
        return blogsLeaderBoard;
    }

    public LeaderBoardV2 getPhotosLeaderBoard() {
        return photosLeaderBoard;
    }

    public LeaderBoardV2 getReviewsLeaderBoard() {
        return reviewsLeaderBoard;
    }

    public void setBlogsLeaderBoard(LeaderBoardV2 blogsLeaderBoard) {
        this.blogsLeaderBoard = blogsLeaderBoard;
    }

    public void setPhotosLeaderBoard(LeaderBoardV2 photosLeaderBoard) {
        this.photosLeaderBoard = photosLeaderBoard;
    }

    public void setReviewsLeaderBoard(LeaderBoardV2 reviewsLeaderBoard) {
        this.reviewsLeaderBoard = reviewsLeaderBoard;
    }
}
