package app.bank

import payments.zomato.paymentkit.banks.ZBank

/**
 * A chosen bank plus the type string sent with it: "saved_bank" for netbanking, "bank_transfer"
 * for direct.
 */
class BankSelection(
  val bank : ZBank,
  val bankType : String
)
