/*
 * Holds one recycler-view item made of per-character text entries, with a letter spacing that
 * defaults to 0.3 and an optional spacing configuration.
 */
package com.application.zomato.lorneVio.views

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class MultiColorTextData(
      val characters: List<TextData>,
      val letterSpacing: Float = 0.3f,
      override val spacingConfiguration: SpacingConfiguration? = null
): UniversalRvData, SpacingConfigurationHolder
