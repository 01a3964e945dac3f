/*
 * Row model for the checkbox snippet. It pairs the checkbox state with optional spacing and serves
 * as both a spacing holder and universal list data.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox

import com.zomato.ui.lib.data.checkbox.ZCheckboxData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ZCheckboxSnippetData(
        val checkBoxData: ZCheckboxData,
        override val spacingConfiguration: SpacingConfiguration?
) : SpacingConfigurationHolder, UniversalRvData
