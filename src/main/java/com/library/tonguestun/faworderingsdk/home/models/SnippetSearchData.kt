/*
 * Same shape as SnippetDividerData, with one nullable "is_present" flag, here for the search
 * snippet.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SnippetSearchData(
        @Expose
        @SerializedName("is_present")
        val isPresent: Boolean? = null
) : Serializable
