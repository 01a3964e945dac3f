/*
 * Wraps the snippet item list of an action response. The list is null when the items key is
 * absent.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CrystalActionResponse(
        @Expose @SerializedName("items") val items: List<CrystalSnippetItemsData>?
) : Serializable
