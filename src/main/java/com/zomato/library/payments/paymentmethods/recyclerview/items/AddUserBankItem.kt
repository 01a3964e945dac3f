package com.zomato.library.payments.paymentmethods.recyclerview.items

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData

/**
 * Recycler row that prompts the user to add a bank.
 */
class AddUserBankItem : CustomRecyclerViewData() {
    init {
        // view type of the "add bank" row
        type = 6
    }
}
