package payments.verification.status

/**
 * What the bank-transfer verification screen shows: the payment state, read through this name.
 * accountExpiryText3 is the account expiry label, the same text as accountExpiryText.
 */
interface BankVerificationInfo : PaymentState {
    val accountExpiryText3: String
        get() = accountExpiryText
}
