/*
 * Describes one review page section: a type string, title, subtitle, background colour, pill
 * config and a data payload. Gson hands the whole object to ReviewResultWrapperParser through the
 * JsonAdapter annotation, so that parser decides how each key is read.
 */
package app.review.response

import app.restaurant.actions2.ResPillConfig
import com.application.zomato.review.display.model.ReviewResultWrapperParser
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

@com.google.gson.annotations.JsonAdapter(ReviewResultWrapperParser::class)
class ReviewItemData {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("type")
    var type: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("title")
    var title: TextData? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("subtitle")
    var subtitle: TextData? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("bg_color")
    var bgColor: ColorData? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("pill_config")
    var pillConfig: ResPillConfig? = null

    /**
     * Typed Any, so it holds whatever the parser puts there. Nothing in this class ties its
     * runtime class to type.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("data")
    var data: Any? = null

    /**
     * An empty named companion object, so the class has a ReviewItemFactory companion that
     * extension functions can target.
     */
    companion object ReviewItemFactory
}
