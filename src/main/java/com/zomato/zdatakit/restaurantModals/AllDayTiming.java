/*
 * Holds one day's timing entry from JSON: the time text, a day label and a numeric day of week.
 * The nested Container unwraps it from a "timing" key. Both classes override clone with a shallow
 * Object.clone copy. Cloning a Container therefore yields a new wrapper that points at the same
 * AllDayTiming, so it must be cloned on its own to get an independent copy.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllDayTiming implements Serializable, Cloneable {
  @Expose
  @SerializedName("time")
  public String time;

  @Expose
  @SerializedName("day")
  public String day;

  /**
   * A plain int, so it is 0 when the JSON leaves the key out.
   */
  @Expose
  @SerializedName("day_of_the_week")
  public int dayOfTheWeek;

  public String getDay() {
    return day;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public int getDayOfTheWeek() {
    return dayOfTheWeek;
  }

  public void setDayOfTheWeek(int dayOfTheWeek) {
    this.dayOfTheWeek = dayOfTheWeek;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public static class Container implements Serializable, Cloneable {
    @Expose
    @SerializedName("timing")
    public AllDayTiming allDayTiming;

    public void setAllDayTiming(AllDayTiming allDayTiming) {
      this.allDayTiming = allDayTiming;
    }

    public AllDayTiming getAllDayTiming() {
      return allDayTiming;
    }

    /**
     * The copy shares the allDayTiming reference with the original, so a setter called through
     * either one changes both.
     */
    @Override
    public Object clone() {
      try {
        return super.clone();
      } catch (CloneNotSupportedException e) {
        e.printStackTrace();
      }
      return new Object();
    }
  }

  /**
   * The fields are strings and an int, so the shallow copy can be changed independently of its
   * source.
   */
  @Override
  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
    }
    return new Object();
  }
}
