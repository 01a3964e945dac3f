/*
 * Carries a dialog's texts, its title, its message and the labels of its close and continue
 * actions, mapped by Gson from the snake_case keys in the annotations; a missing key leaves its
 * field null.
 */
package app.cardform.model;

public class DialogContent {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("title")
    public String title;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("close_title")
    public String closeTitle;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("continue_title")
    public String continueTitle;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("message")
    public String message;
}
