/*
 * Holds the settings for a separator row in a recycler list: top and bottom padding switches, an
 * optional custom bottom padding, a height given as a dimension resource ID, a View visibility
 * constant and optional spacing.
 */
package com.library.zomato.ordering.searchv14.viewmodels

import android.view.View
import app.view.ids.DimenRes
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ResSeperatorData(

    var topPaddingEnabled: Boolean = true,

    var bottomPaddingEnabled: Boolean = true,

    var bottomCustomPadding: Int? = null,

    var customHeight: Int = DimenRes.sushi_spacing_pico,

    var visiblity : Int = View.VISIBLE,

    override val spacingConfiguration: SpacingConfiguration? = null

) : SpacingConfigurationHolder, UniversalRvData
