/*
 * Pairs a chosen bank with the type string that selectBank assigns.
 */
package app.bank

import com.zomato.library.payments.banks.ZBank

class BankSelection(
  val bank : ZBank,
  val bankType : String
)
