/*
 * Holds a review toast section's title, subtitle, image, button, tap action and background colour.
 */
package com.zomato.library.garsario.reviews.api.model

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

import app.snippet.support.BackgroundColorable
import reviews.model.ReviewItemData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

import java.io.Serializable

/**
 * Not a data class, so instances compare by identity. title, type and subtitle have no defaults,
 * so Gson builds it without calling the constructor. bgColor overrides BackgroundColorable and
 * stays a var, so the colour can be replaced after parsing.
 */
class ReviewToastSectionItemData(
    @c("title") @a val title: TextData?,
    @c("type") @a val type: String?,
    @c("subtitle") @a val subtitle: TextData?,
    @c("image") @a val imageData: ImageData? = null,
    @c("button1") @a val buttonData: ButtonData? = null,
    @c("click_action") @a val clickAction: ActionItemData? = null,
    @c("bg_color") @a override var bgColor: ColorData? = null
) : Serializable, ReviewItemData, BackgroundColorable {
    /**
     * Known values for type, used to tell a review toast from a photo toast.
     */
    companion object {
        const val TYPE_REVIEW: String = "review"
        const val TYPE_PHOTO: String = "photo"
    }
}
