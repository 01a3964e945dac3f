/*
 * Tells whether the section with a given identifier should be hidden, as read from JSON.
 */
package com.library.zomato.ordering.crystalrevolution.data.interactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * shouldCacheVisibility defaults to false when a Kotlin caller leaves it out.
 */
data class CrystalSectionVisibility(
    @Expose
    @SerializedName("identifier")
    val identifier: String?,
    @Expose
    @SerializedName("should_hide")
    val shouldHide: Boolean?,
    @Expose
    @SerializedName("should_cache_visibility_locally")
    val shouldCacheVisibility: Boolean? = false)
