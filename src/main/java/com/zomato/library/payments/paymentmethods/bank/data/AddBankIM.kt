/*
 * Serializable wrapper holding a single city id, fixed at construction.
 */
package com.zomato.library.payments.paymentmethods.bank.data

import java.io.Serializable

class AddBankIM(val cityId: Int) : Serializable
