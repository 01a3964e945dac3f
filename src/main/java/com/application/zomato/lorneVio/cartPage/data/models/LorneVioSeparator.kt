/*
 * A separator section item, parsed for type ZOMATO_PAY_SEPARATOR, whose only payload is a
 * SnippetConfigSeparator.
 */
package com.application.zomato.lorneVio.cartPage.data.models

import cart.pay.data.model.SectionItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * Both fields default to null, which gives Gson a no-arg constructor.
 */
class LorneVioSeparator(
    @Expose @SerializedName("type") override val type: String? = null,
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null
) : Serializable, SectionItem
