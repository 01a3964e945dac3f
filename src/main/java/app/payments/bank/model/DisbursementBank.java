package app.payments.bank.model;

/**
 * A bank that refunds can be paid out to, as the disbursement bank list gives it.
 */
public class DisbursementBank extends BankItem {
}
