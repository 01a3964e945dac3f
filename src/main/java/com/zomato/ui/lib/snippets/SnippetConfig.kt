/*
 * Gson model of a snippet's config: an identifier, a mutable hide flag that defaults to false, and
 * optional top and bottom separators, each read from a snake_case JSON key.
 */
package com.zomato.ui.lib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SnippetConfig(
        @SerializedName("identifier") @Expose val identifier: String?,
        @SerializedName("should_hide") @Expose var shouldHide: Boolean? = false,
        @SerializedName("top_separator") @Expose val topSeparator: SnippetConfigSeparator?,
        @SerializedName("bottom_separator") @Expose val bottomSeparator: SnippetConfigSeparator?
        ) : Serializable
