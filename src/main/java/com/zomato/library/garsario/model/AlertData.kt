/*
 * Holds an alert's content as Gson reads it from JSON. Each property is exposed and mapped to a
 * snake_case key, and a key missing from the payload leaves its property null. The class is open
 * and Serializable, so subclasses can add fields and instances can go through Java serialization.
 */
package com.zomato.library.garsario.model

import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.AnimationData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class AlertData : Serializable {
    @Expose
    @SerializedName("message")
    var message: TextData? = null

    @Expose
    @SerializedName("subtitle2")
    var subtitle2: TextData? = null

    @Expose
    @SerializedName("icon")
    var icon: IconData? = null

    @Expose
    @SerializedName("image")
    var image: ImageData? = null

    @Expose
    @SerializedName("overlay_animation")
    var overlayAnimation: AnimationData? = null

    @Expose
    @SerializedName("title")
    var title: TextData? = null

    @Expose
    @SerializedName("alignment")
    var alignment: String? = null

    /**
     * This is a nested object, and its type is also Serializable, so serializing the alert keeps
     * it.
     */
    @SerializedName("auto_dismiss_data")
    @Expose
    var autoDismissData: AutoDismissData? = null

    /**
     * This is a nullable Int, so an absent key stays null and is not read as zero taps.
     */
    @Expose
    @SerializedName("taps_to_dismiss")
    var tapsToDismiss: Int? = null

    /**
     * An absent key leaves this null, not false.
     */
    @Expose
    @SerializedName("is_blocking")
    var isBlocking: Boolean? = null

    @Expose
    @SerializedName("positive_action")
    var positiveAction: ButtonData? = null

    @Expose
    @SerializedName("neutral_action")
    var neutralAction: ButtonData? = null

    @Expose
    @SerializedName("negative_action")
    var negativeAction: ButtonData? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    /**
     * This is read from the JSON key id.
     */
    @Expose
    @SerializedName("id")
    var alertId: String? = null

}
