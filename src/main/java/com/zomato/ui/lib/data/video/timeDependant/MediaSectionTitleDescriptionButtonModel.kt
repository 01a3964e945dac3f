/*
 * A section item with a title, a description and a button. The description accepts either the
 * "subtitle" key or the alternate "description" key; when both appear, Gson keeps the one it reads
 * last.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MediaSectionTitleDescriptionButtonModel(

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName(value = "subtitle", alternate = ["description"])
    @Expose
    val description: TextData? = null,

    @SerializedName("button")
    @Expose
    val button: ButtonData? = null

): VideoTimeDependantSectionItem()
