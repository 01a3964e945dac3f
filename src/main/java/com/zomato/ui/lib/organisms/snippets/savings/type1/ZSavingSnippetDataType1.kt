/*
 * Builds the display model for a type-1 saving snippet from its network data. fromNetworkData
 * converts each optional container's texts through ZTextData.create and its colours through
 * ZColorData.create, turns the top separator setting into a flag, and keeps the caller's spacing
 * configuration. The result serves as list data and also takes on the base snippet and
 * spacing-holder roles.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.SnippetMarker

data class ZSavingSnippetDataType1(
    val topContainer: ZSavingSnippetTopContainer? = null,
    val bottomContainer: ZSavingSnippetBottomContainer? = null,
    val borderColor: ZColorData? = null,
    override val spacingConfiguration: SpacingConfiguration?): BaseSnippetData(),
    UniversalRvData,
    SpacingConfigurationHolder,
    SnippetMarker {

    companion object {

        /**
         * A missing top container, bottom container or colour stays null in the result instead of
         * being replaced with a default.
         */
        fun fromNetworkData(
            networkData: SavingSnippetDataType1,
            configuration: SpacingConfiguration?
        ) : ZSavingSnippetDataType1 {

            val topContainer = networkData.topContainer?.let {
                // showBottomSeparator is true only when a separator is present and its type is
                // LINE; a null separator compares unequal, so the flag is false.
                ZSavingSnippetTopContainer(
                    titleData = ZTextData.create(24, it.titleData),
                    subtitle2Data = ZTextData.create(39, it.subtitleData),
                    subtitleData = ZTextData.create(13, it.subtitle2Data),
                    bgColor = it.bgColor?.let { bgColor ->
                        ZColorData.create(bgColor)
                    },
                    showBottomSeparator = it.bottomSeparator?.snippetConfigSeparatorType == SnippetConfigSeparatorType.LINE
                )
            }

            val bottomContainer = networkData.bottomContainer?.let {
                // The button is passed through unchanged, while the texts and colour are
                // converted.
                ZSavingSnippetBottomContainer(
                    titleData = ZTextData.create(22, it.titleData),
                    subtitle2Data = ZTextData.create(25, it.subtitleData),
                    subtitleData = ZTextData.create(22, it.subtitle2Data),
                    bgColor = it.bgColor?.let { bgColor ->
                        ZColorData.create(bgColor)
                    },
                    button = it.button
                )
            }

            return ZSavingSnippetDataType1(
                topContainer,
                bottomContainer,
                borderColor = networkData.borderColor?.let { ZColorData.create(it) },
                spacingConfiguration = configuration,

            )
        }
    }

}
