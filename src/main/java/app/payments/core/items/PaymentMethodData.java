package app.payments.core.items;

import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentmethods.model.data.BankAccountDetail;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentMethodItem;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.wallets.ZWallet;

/**
 * Holds payment method fields and builds a {@link PaymentMethodItem} from them
 */
public class PaymentMethodData {

    /**
     * Starts true, so an entry is enabled unless a caller turns it off.
     */
    public boolean enabled = true;
    public String title;
    public String subtitle;
    public String iconUrl;
    public int type;
    public String description;
    public String helperText;
    public int color;
    public boolean selected;
    public String code;
    public int count;
    public boolean expandable;
    public ZCard card;
    public ZWallet wallet;
    public Subtype subtype;
    /**
     * Passed through as a boolean here, while PaymentMethodState keeps amount as an int.
     */
    public boolean amount;
    public ZBank bank;
    public int sortOrder;
    public ZUpi upi;
    public ZUPICollect velsaRen;
    public BankAccountDetail bankAccount;
    public boolean removable;
    public String token;

    /**
     * Arguments are positional and must match the constructor order of PaymentMethodItem; the
     * twentieth slot, between sortOrder and upi, is always passed null.
     */
    public PaymentMethodItem toPaymentMethodItem() {
        return new PaymentMethodItem(
                title,
                subtitle,
                iconUrl,
                type,
                description,
                helperText,
                color,
                selected,
                code,
                bank,
                card,
                wallet,
                velsaRen,
                subtype,
                count,
                amount,
                expandable,
                enabled,
                sortOrder,
                null,
                upi,
                bankAccount,
                removable,
                token
        );
    }
}
