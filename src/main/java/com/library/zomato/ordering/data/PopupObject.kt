/*
 * Carries the text of a popup: a title, a message, a confirm label and a cancel label, plus an
 * action type. All of these are optional strings read from JSON.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class PopupObject : Serializable {
    @a
    @c("title")
    var title: String? = null

    @a
    @c("msg")
    var msg: String? = null

    @a
    @c("btn_label")
    var btnLabel: String? = null

    @a
    @c("cancel_btn_label")
    var cancelBtnLabel: String? = null

    /**
     * The property is named type but is read from the btn_action_type key.
     */
    @a
    @c("btn_action_type")
    var type: String? = null

    companion object {
        const val CHANGE_PAYMENT = "CHANGE_PAYMENT"
        const val CHANGE_PAYMENT_METHOD = "CHANGE_PAYMENT_METHOD"
        /**
         * This value is lowercase, unlike its neighbours, so a case-sensitive match against type
         * must use exactly this spelling.
         */
        const val CHANGE_PAYMENT_METHOD_OFSE = "change_payment_method_ofse"
        const val UNLOCK_GOLD = "UNLOCK_GOLD"
        const val REMOVE_GOLD_MEMBERSHIP = "REMOVE_GOLD_MEMBERSHIP"
        /**
         * The stored value REVERT_GOLD_UNLOCK differs from the constant's name.
         */
        const val REVERT_UNLOCK = "REVERT_GOLD_UNLOCK"
        const val OPEN_MENU = "OPEN_MENU"
        const val REMOVE_CONTACT = "REMOVE_CONTACT"
        const val CONTINUE_WITH_COD_FOR_INSTRUCTION = "CONTINUE_WITH_COD_FOR_INSTRUCTION"
        const val REMOVE_INSTRUCTION_DATA = "REMOVE_INSTRUCTION_DATA"
    }
}
