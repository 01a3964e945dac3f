/*
 * Carries an image, title, subtitle and separator flag parsed by Gson, along with spacing that is
 * set in code, as a recycler list item.
 */
package com.zomato.library.edition.misc.models

import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * spacingConfiguration has no SerializedName or Expose mark, so a Gson instance that skips
 * unexposed fields leaves it untouched; it is a var so callers can assign it after parsing.
 */
data class EditionImageTextVerticalType2Model(
    @c("image")
    @a
    val imageData: ImageData?,
    @c("title")
    @a
    val titleData: TextData?,
    @c("subtitle")
    @a
    val subTitleData: TextData?,
    @c("show_separator")
    @a
    val shouldShowSeparator: Boolean?,
    override var spacingConfiguration: SpacingConfiguration?
) : UniversalRvData, SpacingConfigurationHolder, Serializable {

    /**
     * Each spacing getter passes this holder to a helper on r0 and runs again on every read, so a
     * new spacingConfiguration takes effect without rebuilding the model.
     */
    override val topSpacing: Int
        get() = r0.T1(this)

    override val bottomSpacing: Int
        get() = r0.M0(this)

    override val rightSpacing: Int
        get() = r0.F1(this)

    override val leftSpacing: Int
        get() = r0.q1(this)
}
