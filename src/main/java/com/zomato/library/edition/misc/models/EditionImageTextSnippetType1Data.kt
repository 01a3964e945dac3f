/*
 * Gson-mapped snippet with an image, a title, a subtitle and a background colour, which also acts
 * as its own spacing holder for list layout.
 */
package com.zomato.library.edition.misc.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import java.io.Serializable

/**
 * spacingConfiguration has no JSON key annotation and defaults to null; it and backgroundColor are
 * var, so code can change them after parsing.
 */
data class EditionImageTextSnippetType1Data(@Expose
                                            @SerializedName("image")
                                            val imageData: ImageData?,
                                            @Expose
                                            @SerializedName("title")
                                            val titleData: TextData?,
                                            @Expose
                                            @SerializedName("subtitle")
                                            val subTitleData: TextData?,
                                            @Expose
                                            @SerializedName("bg_color")
                                            var backgroundColor: ColorData?,
                                            override var spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, Serializable ,
    SpacingConfigurationHolder{
    /**
     * None of the four spacing values is stored here: each getter passes this holder to a helper
     * in r0 and returns the result, so the values are computed again on every read.
     */
    override val bottomSpacing: Int
        get() = r0.M0(this)

    override val leftSpacing: Int
        get() = r0.q1(this)

    override val rightSpacing: Int
        get() = r0.F1(this)

    override val topSpacing: Int
        get() = r0.T1(this)


}
