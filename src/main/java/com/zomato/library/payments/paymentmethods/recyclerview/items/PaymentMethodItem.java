/*
 * A row model for the payment method lists that copies its constructor arguments into public
 * fields and does no checking of its own. Several values land in two fields under different names,
 * so code that reads either name gets the same value at the start. The bank, card, wallet, UPI and
 * subtype objects are stored as the references passed in.
 */
package com.zomato.library.payments.paymentmethods.recyclerview.items;

import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentmethods.model.data.BankAccountDetail;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

/**
 * One payment method row of the method lists (row type 3). The arguments come in the order
 * PaymentMethodData.toPaymentMethodItem passes them; count is the row's kind (3 and 4 wallets,
 * 5 UPI, 999 a plain subtype) and token the payment method type.
 */
public class PaymentMethodItem extends CustomRecyclerViewData {
    /**
     * Set from the token argument, the same value that paymentMethodType receives.
     */
    public String id;
    /**
     * Starts equal to title. The two are separate fields, so a later write to one does not change
     * the other.
     */
    public String name;
    public String title;
    public String subtitle;
    public String iconUrl;
    public int subtitleColor;
    public String description;
    public String helperText;
    public int color;
    public boolean selected;
    public String code;
    public ZBank bank;
    public ZCard card;
    public ZWallet wallet;
    public ZUPICollect velsaRen;
    public Subtype subtype;
    /**
     * Both count and itemType receive the count argument. The view type passed to super stays 3
     * whatever count holds.
     */
    public int count;
    public int itemType;
    /**
     * Stores the boolean amount argument as a number: true becomes 1 and false becomes 0.
     */
    public int amount;
    public boolean expandable;
    public boolean enabled;
    /**
     * Starts equal to enabled and can be changed on its own afterwards.
     */
    public boolean selectable;
    /**
     * The constructor does not set visible or needsRefresh, so every new row starts visible with
     * needsRefresh false.
     */
    public boolean visible = true;
    public int sortOrder;
    public Object paymentData;
    public ZUpi upi;
    public BankAccountDetail bankAccount;
    public boolean removable;
    public String paymentMethodType;
    public boolean needsRefresh;

    public PaymentMethodItem(String title, String subtitle, String iconUrl, int subtitleColor, String description,
                             String helperText, int color, boolean selected, String code, ZBank bank, ZCard card,
                             ZWallet wallet, ZUPICollect velsaRen, Subtype subtype, int count, boolean amount,
                             boolean expandable, boolean enabled, int sortOrder, Object paymentData, ZUpi upi,
                             BankAccountDetail bankAccount, boolean removable, String token) {
        // Every row of this class binds as row type 3. A UPI row with count 5 still has view type
        // 3.
        super(3);
        this.title = title;
        this.name = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.subtitleColor = subtitleColor;
        this.description = description;
        this.helperText = helperText;
        this.color = color;
        this.selected = selected;
        this.code = code;
        this.bank = bank;
        this.card = card;
        this.wallet = wallet;
        this.velsaRen = velsaRen;
        this.subtype = subtype;
        this.count = count;
        this.itemType = count;
        // For example, a true amount flag stores 1 here.
        this.amount = amount ? 1 : 0;
        this.expandable = expandable;
        this.enabled = enabled;
        this.selectable = enabled;
        this.sortOrder = sortOrder;
        this.paymentData = paymentData;
        this.upi = upi;
        this.bankAccount = bankAccount;
        this.removable = removable;
        this.id = token;
        this.paymentMethodType = token;
    }
}
