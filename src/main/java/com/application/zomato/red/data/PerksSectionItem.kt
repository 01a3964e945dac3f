/*
 * Holds one perk entry that Gson fills from JSON: a nullable type string, title, subtitle and url.
 * It reports one fixed view type through TypedItem for a recycler list.
 */
package com.application.zomato.red.data

import app.recyclerview.core.TypedItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PerksSectionItem : TypedItem {
    override fun getType(): Int = 108

    @SerializedName("type")
    @Expose
    @JvmField
    var type: String? = null

    @SerializedName("subtitle")
    @Expose
    @JvmField
    var subtitle: String? = null

    @SerializedName("title")
    @Expose
    @JvmField
    var title: String? = null

    @SerializedName("url")
    @Expose
    @JvmField
    var url: String? = null

    /**
     * These are the known values of the type field, but the field itself stays a free String, so
     * other values still parse.
     */
    enum class Type(val type: String) {
        VIDEO("video"),
        IMAGE("image")
    }

    companion object
}
