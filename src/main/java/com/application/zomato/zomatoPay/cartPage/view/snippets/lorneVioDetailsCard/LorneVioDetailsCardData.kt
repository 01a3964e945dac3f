/*
 * Holds the content of one details card in a universal recycler list: an optional title, subtitle,
 * tag and image. It also holds a background colour and spacing, which list helpers read through
 * the interfaces it implements.
 */
package com.application.zomato.zomatoPay.cartPage.view.snippets.lorneVioDetailsCard

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.BackgroundColorable

/**
 * bgColor has no default, so every caller must pass it, even as null; it is a var and can be
 * reassigned after construction.
 */
class LorneVioDetailsCardData(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val tag: ZTagData? = null,
    override var bgColor: ColorData?,
    val image: ZImageData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, SpacingConfigurationHolder, BackgroundColorable
