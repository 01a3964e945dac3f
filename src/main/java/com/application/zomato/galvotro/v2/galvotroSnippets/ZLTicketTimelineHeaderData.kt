/*
 * Carries the text for a ticket timeline header row, which ZLTicketTimelineHeader binds into its
 * title, plus spacing for placing it in a list.
 */
package com.application.zomato.galvotro.v2.galvotroSnippets

import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ZLTicketTimelineHeaderData(val timelineHeader: ZTextData? = null, override val spacingConfiguration: SpacingConfiguration? = null) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder
