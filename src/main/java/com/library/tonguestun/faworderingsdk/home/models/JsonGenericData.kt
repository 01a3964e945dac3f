/*
 * A generic snippet that pairs a type string with an untyped data payload.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.library.tonguestun.faworderingsdk.home.repo.FwSnippetJsonDeserializer

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * Gson reads and writes this type through FwSnippetJsonDeserializer instead of its default
 * reflection.
 */
@JsonAdapter(FwSnippetJsonDeserializer::class)
open class JsonGenericData(
        @Expose
        @SerializedName("type")
        val type: String?,
        @Expose
        @SerializedName("data")
        val data: Any?
) : Serializable {
    /**
     * These match the two SerializedName keys, so lookups on raw JSON stay in step with the
     * fields.
     */
    companion object {
        const val TYPE_KEY = "type"
        const val DATA_KEY = "data"
    }
}
