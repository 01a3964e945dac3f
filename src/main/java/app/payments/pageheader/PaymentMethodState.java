/*
 * Copies a PaymentMethodItem into a mutable list entry that also holds a PaymentMethodCallback.
 * The constructor is the only logic. Each field the class declares is copied from the item
 * unchanged, with three exceptions: enabled is forced to true, a zero colour becomes the default
 * blue, and callback comes from the argument.
 */
package app.payments.pageheader;

import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentmethods.model.data.BankAccountDetail;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentMethodItem;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.wallets.ZWallet;

import app.resources3.ResourceUtils;
import app.payments.PaymentColors;

/**
 * View model for a payment method list entry, built from a {@link PaymentMethodItem}
 */
public class PaymentMethodState {
    public String id;
    public boolean selected;
    public String name;
    public String title;
    public String subtitle;
    public String iconUrl;
    public String helperText;
    public boolean expandable;
    public int color;
    public String code;
    public int count;
    public boolean enabled;
    public ZCard card;
    public ZWallet wallet;
    public Subtype subtype;
    public int amount;
    public ZBank bank;
    public PaymentMethodCallback callback;
    public boolean removable;
    public boolean visible;
    public boolean selectable;
    public int sortOrder;
    public ZUpi upi;
    public ZUPICollect velsaRen;
    public BankAccountDetail bankAccount;

    /**
     * Declares no methods, and the constructor stores whatever object is passed, including null.
     */
    public interface PaymentMethodCallback {
    }

    /**
     * methodData must not be null, since every field is read from it at once.
     */
    public PaymentMethodState(final PaymentMethodCallback callback, final PaymentMethodItem methodData) {
        this.id = methodData.id;
        this.name = methodData.name;
        this.iconUrl = methodData.iconUrl;

        this.title = methodData.title;
        this.subtitle = methodData.subtitle;
        // The item's own enabled value is never read here, so every entry starts enabled.
        this.enabled = true;
        this.selected = methodData.selected;
        this.helperText = methodData.helperText;
        this.expandable = methodData.expandable;

        // Falls back to the default blue when the item has no color
        this.color = methodData.color == 0 ? ResourceUtils.getColorById(PaymentColors.z_color_blue) : methodData.color;
        this.code = methodData.code;
        this.count = methodData.count;
        this.bank = methodData.bank;
        this.card = methodData.card;
        this.wallet = methodData.wallet;
        this.upi = methodData.upi;
        this.velsaRen = methodData.velsaRen;
        this.bankAccount = methodData.bankAccount;
        this.subtype = methodData.subtype;
        this.amount = methodData.amount;
        this.callback = callback;
        this.removable = methodData.removable;
        this.visible = methodData.visible;
        this.selectable = methodData.selectable;
        this.sortOrder = methodData.sortOrder;
    }
}
