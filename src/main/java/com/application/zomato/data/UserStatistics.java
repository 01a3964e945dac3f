/*
 * Holds a user's level and points statistics as parsed by Gson, with each field tied to a JSON
 * key. ResponseContainer reads the whole object from under the "response" key. The points table
 * arrives as a list of UserStatsPointsRow containers, and getUserPoints unwraps it into plain
 * rows. The expertise lists and text travel with the same response.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.userModals.ExpertSubzone;

import java.io.Serializable;
import java.util.ArrayList;

public class UserStatistics implements Serializable{

	@Expose
    @SerializedName("aggregate_views_photos")
	public long aggregateViewsPhotos;
	@Expose
    @SerializedName("aggregate_views_reviews")
	public long aggregateViewsReviews;
	@Expose
    @SerializedName("foodie_color")
	public String color;
	@Expose
    @SerializedName("current_level_num")
	public int currentLevelNum;
	@Expose
    @SerializedName("current_level_text")
	public String currentLevelText;
	@Expose
    @SerializedName("level_covered_perc")
	public int levelCoveredPerc;
	@Expose
    @SerializedName("next_level_difference")
	public int nextLevelDifference;
	@Expose
    @SerializedName("next_level_num")
	public int nextLevelNum;
	@Expose
    @SerializedName("next_level_text")
	public String nextLevelText;
	@Expose
    @SerializedName("review_impressions")
	public int reviewImpressions;
	@Expose
    @SerializedName("total_points")
	public int totalPoints;

	/**
	 * Starts at 13. Because the class has an implicit no-arg constructor, Gson can build instances
	 * through it, and this value then stays in place when the key is missing from the JSON.
	 */
	@Expose
    @SerializedName("total_foodie_levels")
	public int totalFoodieLevels = 13;

	/**
	 * Matches the response shape in which the statistics object sits under a "response" key. It
	 * starts with an empty UserStatistics so that getUserStatsResponse returns an object even
	 * before any data is set.
	 */
	public static class ResponseContainer {
        @Expose
        @SerializedName("response")
		public UserStatistics userStats = new UserStatistics();
		
		public UserStatistics getUserStatsResponse() {
			return userStats;
		}
		
	}

	/**
	 * Has no initializer, so it stays null when the JSON omits "points_table". getUserPoints
	 * relies on that null to tell the two cases apart.
	 */
	@Expose
    @SerializedName("points_table")
	public ArrayList<UserStatsPointsRow.Container> userPoints;

	@Expose
    @SerializedName("expertise_text")
	public String expertiseText = "";

	@Expose
	@SerializedName("expertise")
	public ArrayList<ExpertSubzone> Expertises = new ArrayList<>();

	@Expose
	@SerializedName("possible_expertise")
	public ArrayList<ExpertSubzone> PossibleExpertises = new ArrayList<>();

	/**
	 * Returns null when the points table is absent, so callers must check for null. An empty table
	 * gives an empty list instead. Otherwise each container is unwrapped in order; for example,
	 * two containers give two rows.
	 */
	public ArrayList<UserStatsPointsRow> getUserPoints() {
        ArrayList<UserStatsPointsRow> tempPoints = new ArrayList<>();
        if(userPoints != null) {
            for (UserStatsPointsRow.Container tempItem : userPoints) {
                tempPoints.add(tempItem.getUserStats());
            }
        } else {
            return null;
        }
		return tempPoints;
	}

	public long getAggregateViewsPhotos() {
		return aggregateViewsPhotos;
	}

	public long getAggregateViewsReviews() {
		return aggregateViewsReviews;
	}

	public String getColor() {
		return color;
	}

	public int getCurrentLevelNum() {
		return currentLevelNum;
	}

	public String getCurrentLevelText() {
		return currentLevelText;
	}

	public int getLevelCoveredPerc() {
		return levelCoveredPerc;
	}

	public int getNextLevelDifference() {
		return nextLevelDifference;
	}

	public int getNextLevelNum() {
		return nextLevelNum;
	}

	public String getNextLevelText() {
		return nextLevelText;
	}

	public int getReviewImpressions() {
		return reviewImpressions;
	}

	public int getTotalFoodieLevels() {
		return totalFoodieLevels;
	}


    public int getTotalPoints() {
		return totalPoints;
	}

	public void setAggregateViewsPhotos(long aggregateViewsPhotos) {
		this.aggregateViewsPhotos = aggregateViewsPhotos;
	}

	public void setAggregateViewsReviews(long aggregateViewsReviews) {
		this.aggregateViewsReviews = aggregateViewsReviews;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setCurrentLevelNum(int currentLevelNum) {
		this.currentLevelNum = currentLevelNum;
	}

	public void setCurrentLevelText(String currentLevelText) {
		this.currentLevelText = currentLevelText;
	}

	public void setLevelCoveredPerc(int levelCoveredPerc) {
		this.levelCoveredPerc = levelCoveredPerc;
	}

	public void setNextLevelDifference(int nextLevelDifference) {
		this.nextLevelDifference = nextLevelDifference;
	}

	public void setNextLevelNum(int nextLevelNum) {
		this.nextLevelNum = nextLevelNum;
	}

	public void setNextLevelText(String nextLevelText) {
		this.nextLevelText = nextLevelText;
	}

	public void setReviewImpressions(int reviewImpressions) {
		this.reviewImpressions = reviewImpressions;
	}

	public void setTotalFoodieLevels(int totalFoodieLevels) {
		this.totalFoodieLevels = totalFoodieLevels;
	}

	public void setTotalPoints(int totalPoints) {
		this.totalPoints = totalPoints;
	}

	public String getExpertiseText() {
		return expertiseText;
	}

	public void setExpertiseText(String expertiseText) {
		this.expertiseText = expertiseText;
	}

	/**
	 * Returns the field's own list, not a copy, so any change made through the returned list
	 * changes this object.
	 */
	public ArrayList<ExpertSubzone> getExpertises() {
		return Expertises;
	}

	public ArrayList<ExpertSubzone> getPossibleExpertises() {
		return PossibleExpertises;
	}

}
