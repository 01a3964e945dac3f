/*
 * Abstract Gson-mapped base for snippet payloads: adds an optional secondary click action,
 * accessibility text exposed as contentDescription, and ad data on top of the inherited tracking
 * fields; Serializable.
 */
package com.zomato.ui.lib.organisms

import app.ads.model.AdDataHolder
import app.ads.model.ContentDescribable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.ads.AdData
import java.io.Serializable

abstract class BaseSnippetData(
    @Expose
    @SerializedName("secondary_click_action")
    open var secondaryClickAction: ActionItemData? = null,
    @Expose
    @SerializedName("accessibility_text")
    override val contentDescription: String? = null,
    @Expose
    @SerializedName("ad_data")
    override val adData: AdData? = null
) : BaseTrackingData(), Serializable, ContentDescribable, AdDataHolder
