/*
 * A Gson model for a section header: a title, a subtitle read from either "subtitle" or
 * "subtitle1", and a right image.
 */
package app.rv.data

import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class SectionHeaderData(
    @c("title") @a val title: TextData?,
    @c("subtitle", alternate = ["subtitle1"]) @a val subtitle: TextData?,
    @c("right_image") @a val rightImage: ImageData?
)
