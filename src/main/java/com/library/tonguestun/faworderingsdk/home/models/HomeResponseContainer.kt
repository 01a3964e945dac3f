/*
 * Gson model for the home response, whose whole payload sits under one nullable "attributes"
 * object.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeResponseContainer(
        @Expose
        @SerializedName("attributes")
        val attributes: HomeResponseContainerAttribute?
) : Serializable
