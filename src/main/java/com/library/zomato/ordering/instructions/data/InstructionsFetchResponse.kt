/*
 * Models the JSON payload for an instructions screen: a Container wraps the body under a
 * "response" key, and the body holds a header, location header, item list, footer, bottom button
 * and postback parameters, each nullable and null by default.
 */
package com.library.zomato.ordering.instructions.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.crystalrevolution.data.CrystalSnippetItemsData
import com.library.zomato.ordering.crystalrevolution.data.HeaderData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.icontext.ZIconTextSnippetType1Data
import java.io.Serializable

open class InstructionsFetchResponse(
    @SerializedName("postback_params")
    @Expose
    val postbackParams: String? = null,
    @SerializedName("header_data")
    @Expose
    val header: HeaderData? = null,
    @SerializedName("location_header_data")
    @Expose
    val locationHeaderData: ZIconTextSnippetType1Data? = null,
    @SerializedName("items")
    @Expose
    val items: List<CrystalSnippetItemsData>? = null,
    @SerializedName("footer_data")
    @Expose
    val footerData: CrystalSnippetItemsData? = null, 
    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null
): Serializable {

  /**
   * Outer envelope whose response has a private setter, so callers only read it while Gson fills
   * the field by reflection.
   */
  class Container : Serializable {
    @SerializedName("response")
    @Expose
    var response: InstructionsFetchResponse? = null
        private set
  }
}
