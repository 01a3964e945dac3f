/*
 * Names a translation provider and its icon URL; providerImageUrl is read from the JSON key
 * translated_by_icon.
 */
package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TranslationProvidedBy (

    @Expose
    @SerializedName("provider")
    val provider : String?,

    @Expose
    @SerializedName("translated_by_icon")
    val providerImageUrl : String?

) : Serializable
