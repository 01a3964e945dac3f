/*
 * Describes a share card built in code rather than from JSON. Subtitle, code and the three bottom
 * subtitles are required. Copy, buttonData and shareText are nullable but must still be passed,
 * since they have no default. Spacing is read through ViewUtils as in the JSON model, and
 * spacingConfiguration can be reassigned.
 */
package com.zomato.ui.lib.organisms.snippets.share.type1

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseTrackingData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.ui.utils.ViewUtils

open class ZShareSnippetDataType1(
    val titleIconStart: ZIconData? = null,
    val title: ZTextData? = null,
    val subTitle: ZTextData,
    val code: ZTextData,
    val copy: ZTextData?,
    val bottomSubtitle1: ZTextData,
    val bottomSubtitle2: ZTextData,
    val bottomSubtitle3: ZTextData,
    val buttonData: ButtonData?,
    val shareText: String?,
    override var spacingConfiguration: SpacingConfiguration? = null
): BaseTrackingData(), UniversalRvData, SpacingConfigurationHolder {

    /**
     * The empty companion lets extension functions be declared on
     * ZShareSnippetDataType1.Companion.
     */
    companion object {}

    override val bottomSpacing: Int
        get() = ViewUtils.getBottomSpacing(this)

    override val leftSpacing: Int
        get() = ViewUtils.getLeftSpacing(this)

    override val rightSpacing: Int
        get() = ViewUtils.getRightSpacing(this)

    override val topSpacing: Int
        get() = ViewUtils.getTopSpacing(this)
}
