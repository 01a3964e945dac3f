/*
 * List-item model for a paragraph of title, subtitle and description text, with background color
 * and layout config.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import app.snippet.support.BackgroundColorable
import com.google.gson.annotations.Expose
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class ParagraphVRData(
    @Expose val titleData: TextDataExtended?,
    @Expose val subTitleData: TextDataExtended?,
    @Expose val descriptionData: TextDataExtended?,
    @Expose override var bgColor: ColorData?,
    @Expose val layoutConfigData: LayoutConfigData?
) : UniversalRvData, BackgroundColorable, Serializable
