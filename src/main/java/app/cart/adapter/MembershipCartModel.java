/*
 * Payment-method selection state extended with a list of bill entries; it is abstract, so concrete
 * membership cart models supply the rest.
 */
package app.cart.adapter;

import com.zomato.library.payments.paymentdetails.BillInfo;

import app.payment.verification.PaymentMethodSelection;

import java.util.List;

public abstract class MembershipCartModel extends PaymentMethodSelection {
    public List<BillInfo> bills;
}
