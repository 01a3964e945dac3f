/*
 * Builds the display model for a type-5 text snippet: an optional prefix icon, a title, a first
 * subtitle, a background color and spacing configuration. The companion's fromNetworkData converts
 * a network TextSnippetType5Data into this model and moves the title's prefix icon into its own
 * field. The four spacing getters pass this object to r0 helpers.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type5

import app.ColorRes
import app.snippet.support.BackgroundColorable
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import java.io.Serializable

data class ZTextSnippetType5Data(
    val prefixIconData: ZIconData? = null,
    val titleData: ZTextData?,
    val subtitle1Data: ZTextData?,
    override var bgColor: ColorData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null
) : Serializable, SpacingConfigurationHolder, BackgroundColorable, UniversalRvData {
    override val leftSpacing: Int get() = r0.q1(this)
    override val rightSpacing: Int get() = r0.F1(this)
    override val topSpacing: Int get() = r0.T1(this)
    override val bottomSpacing: Int get() = r0.M0(this)
    companion object {
        fun fromNetworkData(networkData: TextSnippetType5Data): ZTextSnippetType5Data {
            // The title's prefix icon is shown as a separate icon, so it is detached from the title text.
            val prefixIcon = networkData.titleData?.prefixIcon
            // Clearing the icon changes the network object that was passed in, so a second call on
            // the same instance reads a null prefix icon.
            networkData.titleData?.prefixIcon = null
            // The spacing configuration is not copied from the network data, so it stays null. The
            // subtitle gets a grey_600 text color in the call.
            return ZTextSnippetType5Data(
                prefixIconData = ZIconData.create(prefixIcon),
                titleData = ZTextData.create(25, networkData.titleData),
                subtitle1Data = ZTextData.create(23, networkData.subtitle1Data, textColor = ColorRes.sushi_grey_600),
                bgColor = networkData.bgColor
            )
        }
    }
}
