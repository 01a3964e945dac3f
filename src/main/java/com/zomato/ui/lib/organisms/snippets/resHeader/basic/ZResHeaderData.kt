/*
 * Holds the display data for ZResHeader: title, subtitle, image, right button and click action,
 * all optional with null defaults. It can be used as a row in universal recycler lists and carries
 * an optional spacing configuration. The four spacing values are not stored. Each one is computed
 * on every read by ViewUtils2 from this instance.
 */
package com.zomato.ui.lib.organisms.snippets.resHeader.basic

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.common.extensions.ui.views.helpers.ViewUtils2

class ZResHeaderData(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val image: ZImageData? = null,
    override val clickAction: ActionItemData? = null,
    val rightButton: ButtonData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : InteractiveBaseSnippetData(), UniversalRvData, SpacingConfigurationHolder {
    /**
     * No value is cached. Each read calls ViewUtils2 again with this whole object.
     */
    override val leftSpacing: Int
        get() = ViewUtils2.resolveLeftSpacing(this)
    override val rightSpacing: Int
        get() = ViewUtils2.resolveRightSpacing(this)
    override val topSpacing: Int
        get() = ViewUtils2.resolveTopSpacing(this)
    override val bottomSpacing: Int
        get() = ViewUtils2.resolveBottomSpacing(this)
}
