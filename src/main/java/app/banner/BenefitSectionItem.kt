/*
 * Maps a benefit section card from JSON: an image, a heading, a subheading, tag text and color, a
 * view type, CTA text, icon and color, a deeplink, and a tracking identifier. Every property is a
 * nullable val with no default, so the constructor needs all thirteen arguments.
 */
package app.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BenefitSectionItem(
        @SerializedName("image")
        @Expose
        val image: String?,
        @SerializedName("heading")
        @Expose
        val heading: String?,
        @SerializedName("subheading")
        @Expose
        val subheading: String?,
        @SerializedName("tag_text")
        @Expose
        val tagText: String?,
        @SerializedName("tag_color")
        @Expose
        val tagColor: String?,
        @SerializedName("view_type")
        @Expose
        val viewType: String?,
        @SerializedName("cta_text")
        @Expose
        val ctaText: String?,
        @SerializedName("cta_icon")
        @Expose
        val ctaIcon: String?,
        @SerializedName("deeplink")
        @Expose
        val deeplink: String?,
        @SerializedName("heading_color")
        @Expose
        val headingColor: String?,
        @SerializedName("subheading_color")
        @Expose
        val subheadingColor: String?,
        @SerializedName("cta_color")
        @Expose
        val ctaColor: String?,
        @SerializedName("tracking_identifier")
        @Expose
        val trackingIdentifier: String?
) {
    /**
     * The empty companion lets code declare extension functions on BenefitSectionItem.Companion,
     * callable through the class name.
     */
    companion object
}
