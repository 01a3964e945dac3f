package app.review.response

import app.restaurant.actions2.ResPillConfig
import com.application.zomato.review.display.model.ReviewResultWrapperParser
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

/**
 * Parsed through the custom parser named here, which decides what the untyped data holds.
 */
@d.k.e.z.b(ReviewResultWrapperParser::class)
class ReviewItemData {
    @d.k.e.z.a
    @d.k.e.z.c("type")
    var type: String? = null

    @d.k.e.z.a
    @d.k.e.z.c("title")
    var title: TextData? = null

    @d.k.e.z.a
    @d.k.e.z.c("subtitle")
    var subtitle: TextData? = null

    @d.k.e.z.a
    @d.k.e.z.c("bg_color")
    var bgColor: ColorData? = null

    @d.k.e.z.a
    @d.k.e.z.c("pill_config")
    var pillConfig: ResPillConfig? = null

    /**
     * Left untyped so the parser can store a different model for each type.
     */
    @d.k.e.z.a
    @d.k.e.z.c("data")
    var data: Any? = null

    companion object ReviewItemFactory
}
