/*
 * Holds what one refund info card shows: an optional head and body, a background and a stroke
 * color, and its spacing configuration. The card view reads these fields when it binds. A null
 * color makes that view fall back to a yellow default, and a null head or body hides that section
 * and the separator between them.
 */
package com.application.zomato.red.screens.cancelmembership.snippets

import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import d.k.d.j.e.k.r0
import gold.refund.snippets.GoldRefundInfoSnippetBody
import gold.refund.snippets.GoldRefundInfoSnippetHead

class GoldRefundInfoSnippetData(
    var head: GoldRefundInfoSnippetHead? = null,
    var body: GoldRefundInfoSnippetBody? = null,
    var bgColor: ZColorData? = null,
    var strokeColor: ZColorData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, SpacingConfigurationHolder {
    /**
     * Each spacing getter hands this object to a helper on every read and stores nothing, so the
     * value is always worked out afresh.
     */
    override val bottomSpacing: Int
        get() = r0.M0(this)

    override val leftSpacing: Int
        get() = r0.q1(this)

    override val rightSpacing: Int
        get() = r0.F1(this)

    override val topSpacing: Int
        get() = r0.T1(this)
}
