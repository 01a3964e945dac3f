package com.zomato.ui.lib.data.checkbox

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.ui.models.contract.Identifiable

import java.io.Serializable

data class ZCheckboxData(
    override val id: String?,
    var isChecked: Boolean,
    val text: ZTextData,
    val clickActionData: ActionItemData? = null
) :
    Serializable,
    Identifiable,
    UniversalRvData {

    /** Colour resource of the box when checked (null: the checkbox style's own). */
    var checkedDrawableColor: Int? = null

    companion object {
        /** As fromCheckBoxData with no line limit, the box drawn in checkedDrawableColor when checked. */
        fun from(checkbox: CheckBoxData?, checkedDrawableColor: Int) =
            fromCheckBoxData(checkbox, Int.MIN_VALUE).also { it.checkedDrawableColor = checkedDrawableColor }


        /**
         * A null item still yields a usable unchecked checkbox with null id and empty text, so
         * callers need not filter nulls first.
         */
        fun fromCheckBoxData(item: CheckBoxData?, maxLines: Int) =
            ZCheckboxData(
                id = item?.id,
                isChecked = item?.isChecked ?: false,
                text = ZTextData.create(
                    24,
                    data = item?.text,
                    setMaxLines = maxLines
                ),
                clickActionData = item?.clickActionData
            )
    }

}
