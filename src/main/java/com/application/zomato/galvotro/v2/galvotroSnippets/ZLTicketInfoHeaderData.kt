/*
 * Carries display data for a ticket info header row that can sit in a universal RecyclerView list
 * and supplies its own spacing configuration.
 */
package com.application.zomato.galvotro.v2.galvotroSnippets

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Every property is optional, but paymentSuccess defaults to false rather than null, so it is null
 * only when a caller passes null explicitly.
 */
class ZLTicketInfoHeaderData(
        val type : String? = null ,
        val iconData: IconData? = null ,
        val title: ZTextData? = null,
        val bgColor: ColorData? = null,
        val paymentSuccess: Boolean? = false,
        override val spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder
