/*
 * Holds one leaderboard entry for a city as parsed by Gson: the city's id and name, a score and a
 * rank.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeaderBoardV2 implements Serializable {

    @SerializedName("city_id")
    @Expose
    public int cityId;

    @SerializedName("city_name")
    @Expose
    public String cityName;

    /**
     * rank is kept as text while score is an int, so absent keys leave rank null and score 0.
     */
    @SerializedName("rank")
    @Expose
    public String rank;

    @SerializedName("score")
    @Expose
    public int score;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
