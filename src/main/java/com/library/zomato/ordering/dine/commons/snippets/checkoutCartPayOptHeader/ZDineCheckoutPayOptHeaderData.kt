/*
 * Holds the display data for a checkout pay-option header snippet: an optional title, subtitle,
 * checkbox state, list of user items and multi-select key, plus an id and spacing.
 */
package com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader

import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem
import com.zomato.ui.lib.data.checkbox.ZCheckboxData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.ui.models.contract.Identifiable

/**
 * As a data class, equality, hashing and copy cover all seven constructor fields, and every field
 * defaults to null.
 */
data class ZDineCheckoutPayOptHeaderData(
    override val id: String? = null,
    val multiSelectKey: String? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val checkBoxData: ZCheckboxData? = null,
    val userItems: List<ZDineUserItem>? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), SpacingConfigurationHolder, UniversalRvData, Identifiable {
    /**
     * The empty companion object gives extension functions a place to attach as
     * ZDineCheckoutPayOptHeaderData.Companion members.
     */
    companion object
}
