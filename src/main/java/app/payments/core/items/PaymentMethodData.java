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

    /**
     * Row fields under the names the payment page's saved-method rows set; build() stores each in
     * the data field whose PaymentMethodItem constructor slot bears that name (as the presenter's
     * own rows do: image URL in title, display text in subtitle, subtitle in iconUrl, subtitle
     * colour in type, description colour in sortOrder, action icon glyph in code, row kind in
     * count, tracking type in token).
     */
    public static class Builder {
        public String imageUrl;
        public String title;
        public String subtitle;
        public String description;
        public int subtitleColor;
        public int descriptionColor;
        public boolean clickable;
        public boolean showActionIcon;
        public String actionIcon;
        public ZBank bank;
        public ZCard card;
        public ZUPICollect velsaRen;
        public BankAccountDetail bankAccountDetail;
        public boolean active;
        public int type;
        public String trackingType;
        public int highlightColor;

        /** The action icon is left out unless showActionIcon is set. */
        public PaymentMethodItem build() {
            PaymentMethodData data = new PaymentMethodData();
            data.title = imageUrl;
            data.subtitle = title;
            data.iconUrl = subtitle;
            data.description = description;
            data.type = subtitleColor;
            data.sortOrder = descriptionColor;
            data.selected = clickable;
            data.code = showActionIcon ? actionIcon : null;
            data.bank = bank;
            data.card = card;
            data.velsaRen = velsaRen;
            data.bankAccount = bankAccountDetail;
            data.enabled = active;
            data.count = type;
            data.token = trackingType;
            data.color = highlightColor;
            return data.toPaymentMethodItem();
        }
    }
}
