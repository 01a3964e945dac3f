/*
 * Gson-mapped card of plain strings: texts, a code, colors, an image and one button, with no
 * logic. The class is open so that subclasses reuse the mapping.
 */
package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

open class GoldCardData : Serializable {

    /**
     * Every field defaults to the empty string. The class has a no-arg constructor, so Gson runs
     * these initializers, and a key missing from the JSON leaves "" rather than null.
     */
    @c("title")
    @a
    var title: String = ""

    @c("subtitle")
    @a
    var subtitle: String = ""

    @c("share_text")
    @a
    var shareText: String = ""

    @c("code")
    @a
    var code: String = ""

    @c("bg_color")
    @a
    var bgColor: String = ""

    @c("tap_to_copy")
    @a
    var tapToCopy: String = ""

    @c("button_type")
    @a
    var buttonType: String = ""

    @c("button_title")
    @a
    var buttonTitle: String = ""

    @c("button_link")
    @a
    var buttonLink: String = ""

    @c("image")
    @a
    var image: String = ""

    @c("title_color")
    @a
    var titleColor: String = ""

    @c("subtitle_color")
    @a
    var subtitleColor: String = ""

    @c("code_color")
    @a
    var codeColor: String = ""

    @c("tap_to_copy_color")
    @a
    var tapToCopyColor: String = ""

    @c("button_bg_color")
    @a
    var buttonBgColor: String = ""

    @c("button_title_color")
    @a
    var buttonTitleColor: String = ""
}
