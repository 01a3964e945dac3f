/*
 * Holds a gold super-power card's content: title, subtitle, a code with optional superCodeCopy
 * text, usage, expiry, disclaimer, an optional button and share text. spacingConfiguration
 * defaults to null and is exposed through SpacingConfigurationHolder.
 */
package com.library.zomato.ordering.crystalrevolution.snippets.gold

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The class is open, so it can be subclassed, and every caller must supply the non-null text
 * fields.
 */
open class GoldSuperPowerSnippetData(
    val title: ZTextData,
    val subTitle: ZTextData,
    val superCode: ZTextData,
    val superCodeCopy: ZTextData?,
    val codeUsage: ZTextData,
    val codeExpiry: ZTextData,
    val buttonData: ButtonData?,
    val superDisclaimer: ZTextData,
    val shareText: String?,
    override val spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, SpacingConfigurationHolder
