/*
 * Gson-mapped count of one social type, turned into localized text. getCountText picks a singular
 * or plural label from type and value, and toString joins that label with the number, label first
 * only for level.
 */
package app.feed.review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.resources3.ResourceUtils
import app.view.ids.StringRes

data class SocialCount(
    @SerializedName("type") @Expose var type: String,
    @SerializedName("value") @Expose var value: Int
) {
    // Negative counts get no label
    fun getCountText(): String {
        // Unknown types yield an empty label, and level ignores value. For comment, value 1 gives
        // the singular string, 0 or 5 the plural, and -2 an empty label.
        return when (type) {
            SOCIAL_TYPE_LEVEL -> (ResourceUtils.getString(StringRes.horizontal_subtitle_level))
            SOCIAL_TYPE_COMMENT -> if (value == 1) (ResourceUtils.getString(StringRes.social_snippet_comment)) else if (value >= 0) (ResourceUtils.getString(
                StringRes.social_snippet_comments
            )) else ""
            SOCIAL_TYPE_LIKE -> if (value == 1) (ResourceUtils.getString(StringRes.social_snippet_like)) else if (value >= 0) (ResourceUtils.getString(
                StringRes.likes_text
            )) else ""
            SOCIAL_TYPE_FOLLOW -> if (value == 1) (ResourceUtils.getString(StringRes.horizontal_subtitle_follow)) else if (value >= 0) (ResourceUtils.getString(
                StringRes.horizontal_subtitle_follow_plural
            )) else ""
            else -> ""
        }
    }

    override fun toString(): String {
        // Level gives "<label> 3", and other types give "3 <label>". A negative or unknown-type
        // count prints the number, a trailing space and no label, for example "-2 ".
        return if (type == SOCIAL_TYPE_LEVEL) "${getCountText()} $value" else "$value ${getCountText()}"
    }

    /**
     * Compared with the serialized type field by exact, case-sensitive string equality.
     */
    companion object {
        const val SOCIAL_TYPE_FOLLOW = "follow"
        const val SOCIAL_TYPE_LIKE = "like"
        const val SOCIAL_TYPE_COMMENT = "comment"
        const val SOCIAL_TYPE_LEVEL = "level"
    }
}
