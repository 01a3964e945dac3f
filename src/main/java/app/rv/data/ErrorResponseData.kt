/*
 * Holds an error's title, mapped from "title" for Gson, and a count that has no Gson annotations.
 */
package app.rv.data

import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

class ErrorResponseData(
    @c("title")
    @a val title: TextData?,
    var count: Int?
)
