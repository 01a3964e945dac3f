/*
 * Holds display data for a checkout bill item snippet shown in a recycler list, built from a
 * DineCheckoutBillItemType1Data. The companion's fromBillItemData wraps the raw title and subtitle
 * into ZTextData and the colors into ZColorData. It passes buttons, popup data and rounding
 * through unchanged. The spacing getters return SpacingConfigurationHolder's own implementations.
 */
package com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1

import app.ui.models.contract.Identifiable
import app.view.ids.DimenRes
import app.resources3.ResourceUtils
import com.library.zomato.ordering.dine.commons.DineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.DineCheckoutCartPopupData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * As a data class, equals, hashCode and copy cover every constructor field. bgRounded, bgColor and
 * layoutConfigData are vars, so changing them after creation also changes equality results.
 */
data class ZDineCheckoutBillItemType1Data(
    override val id: String? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val buttonOneData: ButtonData? = null,
    val buttonTwoData: ButtonData? = null,
    val popupData: DineCheckoutCartPopupData? = null,
    val borderColor: ZColorData? = null,
    var bgRounded: Int? = null,
    var bgColor: ZColorData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    var layoutConfigData: LayoutConfigData? = null
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder, Identifiable {

    companion object {

        /**
         * Builds the snippet data from a [DineCheckoutBillItemType1Data].
         */
        fun fromBillItemData(billItemType1: DineCheckoutBillItemType1Data): ZDineCheckoutBillItemType1Data {
            // borderColor and bgColor become ZColorData only when the source value is non-null;
            // otherwise they stay null. spacingConfiguration and layoutConfigData keep their null
            // defaults.
            return ZDineCheckoutBillItemType1Data(
                id = billItemType1.id,
                title = ZTextData.create(
                    size = 24,
                    data = billItemType1.title,
                    textSize = ResourceUtils.getDimen(DimenRes.sushi_textsize_600)
                ),
                subtitle = ZTextData.create(
                    size = 24,
                    data = billItemType1.subtitle
                ),
                buttonOneData = billItemType1.buttonOne,
                buttonTwoData = billItemType1.buttonTwo,
                popupData = billItemType1.popupData,
                borderColor = billItemType1.borderColor?.let { ZColorData.create(it) },
                bgRounded = billItemType1.bgRounded,
                bgColor = billItemType1.bgColor?.let { ZColorData.create(it) }
            )
        }
    }

    /**
     * The qualified super<SpacingConfigurationHolder> calls choose that interface's implementation
     * for all four sides, rather than any from the other supertypes.
     */
    override val bottomSpacing: Int
        get() = super<SpacingConfigurationHolder>.bottomSpacing

    override val leftSpacing: Int
        get() = super<SpacingConfigurationHolder>.leftSpacing
    override val rightSpacing: Int
        get() = super<SpacingConfigurationHolder>.rightSpacing

    override val topSpacing: Int
        get() = super<SpacingConfigurationHolder>.topSpacing

}
