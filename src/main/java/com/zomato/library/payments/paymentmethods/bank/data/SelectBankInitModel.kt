/*
 * Serializable value holding a list of BankItem and a selected bank code, which defaults to empty.
 */
package com.zomato.library.payments.paymentmethods.bank.data

import app.payments.bank.model.BankItem
import java.io.Serializable

class SelectBankInitModel(
    val bankList: List<BankItem>,
    val selectedBankCode: String = "") : Serializable
