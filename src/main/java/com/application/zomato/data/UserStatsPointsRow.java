/*
 * Represents one row of a user's points table, as parsed from JSON. The nested Container reads the
 * row from under the "points_row" key, and UserStatistics unwraps a list of these containers. The
 * points value is stored as text and converted to and from int by its accessors.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserStatsPointsRow implements Serializable{


	public static class Container {
        @Expose
        @SerializedName("points_row")
        public UserStatsPointsRow userStats = new UserStatsPointsRow();
		
		public UserStatsPointsRow getUserStats() {
			return userStats;
		}
		
		public void setUserStats(UserStatsPointsRow userStatsPointsRow) {
			userStats = userStatsPointsRow;
		}
		
	}
	
	@Expose
    @SerializedName("count")
	public int count;
	@Expose
    @SerializedName("explain")
	public String explain;
	@Expose
    @SerializedName("points")
	public String points;
	@Expose
    @SerializedName("subtext")
	public String subtext;
	@Expose
    @SerializedName("text")
	public String text;
	@Expose
    @SerializedName("total_points")
	public int totalPoints;
	@Expose
    @SerializedName("total_blog_post_points")
	public int totalBlogPostPoints;

	
	public int getCount() {
		return count;
	}
	public String getExplain() {
		return explain;
	}
	/**
	 * Parses the stored text each time it is called. Text that is not a whole number, or a null
	 * value, makes Integer.valueOf throw NumberFormatException.
	 */
	public int getPoints() {
		return Integer.valueOf(points);
	}
	public String getSubtext() {
		return subtext;
	}
	public String getText() {
		return text;
	}
	public int getTotalPoints() {
		return totalPoints;
	}
	
	public int getTotalBlogPostPoints() {
		
		return totalBlogPostPoints;
	}
	
	public void setCount(int count) {
		this.count = count;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}

	/**
	 * Stores the number as its decimal text, so a later getPoints call gives the same value back.
	 * For example, setPoints(25) stores "25", and getPoints then returns 25.
	 */
	public void setPoints(int points) {
		this.points = String.valueOf(points);
	}

	public void setSubtext(String subtext) {
		this.subtext = subtext;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTotalPoints(int totalPoints) {
		this.totalPoints = totalPoints;
	}

	public void setTotalBlogPostPoints(int totalBlogPostPoints) {
		this.totalBlogPostPoints = totalBlogPostPoints;
	}
}
