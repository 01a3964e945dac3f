/*
 * Describes a confirmation prompt made of an image, a title, two descriptions and a list of
 * buttons, all read by Gson from snake_case keys. actionKey has no Gson annotations and no
 * default, so Kotlin callers must pass it when they build the object directly.
 */
package com.library.tonguestun.faworderingsdk.user.models.userprofile

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ActionConfirmationData(

    @Expose
    @SerializedName("image")
    var image: ImageData? = null,

    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("main_description")
    var mainDescription: TextData? = null,

    @Expose
    @SerializedName("sub_description")
    var subDescription: TextData? = null,

    @Expose
    @SerializedName("buttons")
    var actionButtons: List<ButtonData>? = null,

    var actionKey: String
) : Serializable
