/*
 * Holds the payment options Gson reads from a payments response, then turns the wrapped JSON lists
 * into plain lists. The wallets, cards, banks, valid card types, valid payment methods and subtext
 * sections arrive as container objects in the @Expose fields. Each static parse method unwraps one
 * of these into an un-annotated list, and setPaymentMethodCollectionData runs them all. Until that
 * runs, the plain lists keep what they held before, which is empty for a fresh object. Third-party
 * wallet entries are split into their own list and appear in the main list as one built entry
 * whose flags are gathered during the scan.
 */
package com.zomato.library.payments.paymentdetails;

import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.CardVault;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.wallets.ZWallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentMethodsCollection implements Serializable, Cloneable{

    /**
     * Both last-method fields default to the empty string rather than null when the response
     * leaves them out.
     */
    @SerializedName("last_payment_method_type")
    @Expose
    public String lastPaymentMethodType = "";

    @SerializedName("last_payment_method_id")
    @Expose
    public String lastPaymentMethodId = "";

    // All valid payment methods, with a single entry standing for the third party wallets
    public ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();

    /**
     * Raw list of valid payment methods, each wrapped in a container.
     * parseValidPaymentContainersIntoPaymentMethodsArray splits it into paymentMethods and
     * availableThirdPartyWallets.
     */
    @SerializedName("valid_payment_methods")
    @Expose
    public ArrayList<PaymentMethod.ValidPaymentMethodContainer> paymentMethodsContainer = new ArrayList<>();

    // Available third party wallets
    public ArrayList<PaymentMethod> availableThirdPartyWallets = new ArrayList<>();

    // User's wallets
    public ArrayList<ZWallet> wallets = new ArrayList<>();

    // User's Banks
    public ArrayList<ZBank> banks = new ArrayList<>();

    /**
     * Both ids stay 0 when the response omits them.
     */
    @SerializedName("last_bank_id")
    @Expose
    public int lastBankId;

    @SerializedName("last_wallet_id")
    @Expose
    public int lastWalletId;

    // User's Cards
    public ArrayList<ZCard> cards = new ArrayList<>();

    /**
     * Summary flags for the built third-party wallet entry, set only while splitting the valid
     * payment methods. Visibility turns true if any third-party wallet is visible and is never set
     * back to false. The status keeps the last positive status seen, and stays 0 if there was
     * none.
     */
    public boolean thirdPartyWalletIsVisible;
    public int thirdPartyWalletStatus;

    /**
     * Read as a flag through sendVerificationValue(), which counts only the exact value 1 as true.
     */
    @SerializedName("send_verification_value")
    @Expose
    public int sendVerificationValue = 0;

    /**
     * Starts as an empty CardVault, so callers still get an object when the response omits the
     * settings.
     */
    @SerializedName("card_vault_settings")
    @Expose
    public CardVault cardVault = new CardVault();

    @SerializedName("card_info_payments_page")
    @Expose
    public String cardInfoPaymentsPage;

    @SerializedName("card_info_payments_settings")
    @Expose
    public String cardInfoPaymentsSettings;

    /**
     * Holds one banner read directly, not through ZBanner.Container; it is null when absent.
     */
    @SerializedName("banners_group")
    @Expose
    public ZBanner banner;

    // List of Subtext container
    @SerializedName("subtext_section")
    @Expose
    public ArrayList<SubtextData.Container> subtextDataContainers = new ArrayList<>();
    /**
     * Unwrapped form of subtextDataContainers, filled by setPaymentMethodSubtextData.
     */
    public ArrayList<SubtextData> subtextDataArrayList = new ArrayList<>();

    public String getCardInfoPaymentsSettings() {
        return cardInfoPaymentsSettings;
    }

    public void setCardInfoPaymentsSettings(String cardInfoPaymentsSettings) {
        this.cardInfoPaymentsSettings = cardInfoPaymentsSettings;
    }

    public String getCardInfoPaymentsPage() {
        return cardInfoPaymentsPage;
    }

    public void setCardInfoPaymentsPage(String cardInfoPaymentsPage) {
        this.cardInfoPaymentsPage = cardInfoPaymentsPage;
    }

    @SerializedName("phone_number")
    @Expose
    public String phoneNumber = "";

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @SerializedName("currency")
    @Expose
    public String currency = "";



    //container arraylists
    @SerializedName("wallets")
    @Expose
    public ArrayList<ZWallet.Container> walletContainers = new ArrayList<>();

    @SerializedName("cards")
    @Expose
    public ArrayList<ZCard.Container> cardContainers = new ArrayList<>();

    @SerializedName("valid_card_types")
    @Expose
    public ArrayList<ValidCardTypeStringContainer>  validCardTypeContainers = new ArrayList<>();

    @SerializedName("banks")
    @Expose
    public ArrayList<ZBank.Container> bankContainers = new ArrayList<>();

    /**
     * Read through isCurrencySuffix(). Any value other than exactly "suffix", including the empty
     * default, means the currency is not a suffix.
     */
    @SerializedName("currency_affix")
    @Expose
    public String currencyAffix = "";

    /**
     * isShowRetainCard() treats this as true only when it equals 1; there is no setter for it.
     */
    @SerializedName("show_retain_card")
    @Expose
    public int showRetainCard = 0;

    /**
     * Wraps a single card type string, so valid_card_types arrives as objects with a card_type
     * key. parseValidCardTypeContainersIntoCardTypeArray pulls the strings out into validCardTypes
     * in order.
     */
    public static class ValidCardTypeStringContainer implements Serializable, Cloneable {
        @SerializedName("card_type")
        @Expose
        public String validCardType;

        public String getValidCardType() {
            return validCardType;
        }

        public void setValidCardType(String validCardType) {
            this.validCardType = validCardType;
        }
    }

    //container arraylists end here

    // User's valid card payment types
    public ArrayList<String> validCardTypes = new ArrayList<>();

    @SerializedName("email_required")
    @Expose
    public int emailRequired = 0;

    /**
     * Replaces wallets with one entry per wallet container, in the same order. A null collection
     * or null container list leaves everything unchanged, and an empty container list yields an
     * empty wallets list. A null element in the container list throws NullPointerException. The
     * card, bank, valid card type and subtext unwrappers follow the same pattern.
     */
    public static void parseWalletContainersIntoWalletArray(PaymentMethodsCollection paymentMethodsCollection)
    {
        if(paymentMethodsCollection != null && paymentMethodsCollection.getWalletContainers() != null)
        {
            ArrayList<ZWallet> wallets = new ArrayList<>();
            for(ZWallet.Container walletc : paymentMethodsCollection.getWalletContainers())
            {
                wallets.add(walletc.getWallet());
            }
            paymentMethodsCollection.setUserWallets(wallets);
        }
    }

    /**
     * Same pattern as the wallet unwrapper, writing into cards.
     */
    public static void parseCardContainersIntoCardArray(PaymentMethodsCollection paymentMethodsCollection)
    {
        if(paymentMethodsCollection != null && paymentMethodsCollection.getCardContainers()!= null)
        {
            ArrayList<ZCard> cards = new ArrayList<>();
            for(ZCard.Container cardc : paymentMethodsCollection.getCardContainers())
            {
                cards.add(cardc.getCard());
            }
            paymentMethodsCollection.setCards(cards);
        }
    }

    /**
     * Same pattern, producing the plain card type strings in validCardTypes.
     */
    public static void parseValidCardTypeContainersIntoCardTypeArray(PaymentMethodsCollection paymentMethodsCollection)
    {
        if(paymentMethodsCollection != null && paymentMethodsCollection.getValidCardTypeContainers() != null)
        {
            ArrayList<String> types = new ArrayList<>();
            for(ValidCardTypeStringContainer typec : paymentMethodsCollection.getValidCardTypeContainers())
            {
                types.add(typec.getValidCardType());
            }
            paymentMethodsCollection.setValidCardTypes(types);
        }
    }

    public static void parseBankContainersIntoBankArray(PaymentMethodsCollection paymentMethodsCollection)
    {
        if(paymentMethodsCollection != null && paymentMethodsCollection.getBankContainers() != null)
        {
            ArrayList<ZBank> banks = new ArrayList<>();
            for(ZBank.Container bankc : paymentMethodsCollection.getBankContainers())
            {
                banks.add(bankc.getBank());
            }
            paymentMethodsCollection.setBanks(banks);
        }
    }

    /**
     * Splits valid payment methods by category. Entries whose category equals
     * "third_party_wallet", ignoring case, go to availableThirdPartyWallets and feed the
     * visibility and status flags. All other entries keep their order in paymentMethods. A
     * container with a null method, or a method with a null category, throws NullPointerException.
     */
    public static void parseValidPaymentContainersIntoPaymentMethodsArray(PaymentMethodsCollection paymentMethodsCollection)
    {
        if(paymentMethodsCollection !=null && paymentMethodsCollection.getPaymentMethodsContainer()!=null)
        {
            ArrayList<PaymentMethod> allThirdPartyWallets = new ArrayList<>();
            ArrayList<PaymentMethod> validPaymentMethodsList = new ArrayList<>();

            for(PaymentMethod.ValidPaymentMethodContainer pmc : paymentMethodsCollection.getPaymentMethodsContainer())
            {
                if(pmc.getValidPaymentMethod().getPaymentCategory().equalsIgnoreCase("third_party_wallet"))
                {
                    if(pmc.getValidPaymentMethod().isVisible())
                    {
                        paymentMethodsCollection.setThirdPartyWalletIsVisible(true);
                    }
                    if(pmc.getValidPaymentMethod().getStatus() > 0)
                    {
                        paymentMethodsCollection.setThirdPartyWalletStatus(pmc.getValidPaymentMethod().getStatus());
                    }
                    allThirdPartyWallets.add(pmc.getValidPaymentMethod());
                }
                else
                {
                    validPaymentMethodsList.add(pmc.getValidPaymentMethod());
                }
            }
            paymentMethodsCollection.setAvailableThirdPartyWallets(allThirdPartyWallets);
            // Any third party wallets are shown as one collective third party wallet entry
            if(paymentMethodsCollection.getAvailableThirdPartyWallets() !=null && paymentMethodsCollection.getAvailableThirdPartyWallets().size()>0)
            {
                // For example, containers [A, third-party (visible, status 2), third-party
                // (hidden, status 0), B] give availableThirdPartyWallets with the two third-party
                // entries. They also give paymentMethods [A, B, built entry], where the built
                // entry has type "third_party_wallet", status 2 and is visible. The built entry is
                // always appended last and sets the type, not the category.
                PaymentMethod paymentMethod = new PaymentMethod();
                paymentMethod.setType("third_party_wallet");
                paymentMethod.setStatus(paymentMethodsCollection.getThirdPartyWalletStatus());
                paymentMethod.setIsVisible(paymentMethodsCollection.isThirdPartyWalletIsVisible());
                validPaymentMethodsList.add(paymentMethod);
            }
            {
                // paymentMethods is replaced even when the resulting list is empty.
                paymentMethodsCollection.setPaymentMethods(validPaymentMethodsList);
            }
        }
    }

    /**
     * Runs every unwrapper on one collection. Each step reads only its own container field, so the
     * steps do not depend on their order. Callers must run this after Gson parsing and before
     * reading the plain lists. A null collection makes every step do nothing.
     */
    public static void setPaymentMethodCollectionData(PaymentMethodsCollection paymentMethodsCollection)
    {
        parseBankContainersIntoBankArray(paymentMethodsCollection);
        parseWalletContainersIntoWalletArray(paymentMethodsCollection);
        parseCardContainersIntoCardArray(paymentMethodsCollection);
        parseValidPaymentContainersIntoPaymentMethodsArray(paymentMethodsCollection);
        parseValidCardTypeContainersIntoCardTypeArray(paymentMethodsCollection);
        setPaymentMethodSubtextData(paymentMethodsCollection);
    }

    public static void setPaymentMethodSubtextData(PaymentMethodsCollection paymentMethodsCollection) {
        if(paymentMethodsCollection == null || paymentMethodsCollection.getSubtextDataContainers() == null){
            return;
        }

        ArrayList<SubtextData> subtextDataArrayList = new ArrayList<>();
        for(SubtextData.Container container : paymentMethodsCollection.getSubtextDataContainers()){
            subtextDataArrayList.add(container.getSubtextData());
        }

        paymentMethodsCollection.setSubtextDataArrayList(subtextDataArrayList);
    }

    public ArrayList<PaymentMethod> getAvailableThirdPartyWallets() {

        return availableThirdPartyWallets;
    }

    public void setAvailableThirdPartyWallets(ArrayList<PaymentMethod> availableThirdPartyWallets) {
        this.availableThirdPartyWallets = availableThirdPartyWallets;
    }

    public ArrayList<PaymentMethod.ValidPaymentMethodContainer> getPaymentMethodsContainer() {
        return paymentMethodsContainer;
    }

    public void setPaymentMethodsContainer(ArrayList<PaymentMethod.ValidPaymentMethodContainer> paymentMethodsContainer) {
        this.paymentMethodsContainer = paymentMethodsContainer;
    }


    public ArrayList<ZWallet> getUserWallets() {
        return wallets;
    }

    public void setUserWallets(ArrayList<ZWallet> walletList) {
        this.wallets = walletList;
    }

    public ArrayList<ZBank> getBanks() {
        return banks;
    }

    public ZBanner getBanner() {
        return banner;
    }

    public void setBanner(ZBanner banner) {
        this.banner = banner;
    }

    public void setBanks(ArrayList<ZBank> banks) {
        this.banks = banks;
    }

    public ArrayList<ZCard> getCards() {
        return cards;
    }

    public void setCards(ArrayList<ZCard> cards) {
        this.cards = cards;
    }

    public String getLastPaymentMethodType() {
        return lastPaymentMethodType;
    }

    public void setLastPaymentMethodType(String lastPaymentMethodType) {
        this.lastPaymentMethodType = lastPaymentMethodType;
    }

    public String getLastPaymentMethodId() {
        return lastPaymentMethodId;
    }

    public void setLastPaymentMethodId(String lastPaymentMethodId) {
        this.lastPaymentMethodId = lastPaymentMethodId;
    }

    public ArrayList<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(ArrayList<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public int getLastBankId() {
        return lastBankId;
    }

    public void setLastBankId(int lastBankId) {
        this.lastBankId = lastBankId;
    }

    public int getLastWalletId() {
        return lastWalletId;
    }

    public void setLastWalletId(int lastWalletId) {
        this.lastWalletId = lastWalletId;
    }

    /**
     * Maps the stored int to a boolean: 1 gives true, while 0 or any other value, such as 2, gives
     * false. The setter writes back only 0 or 1.
     */
    public boolean sendVerificationValue() {
        return sendVerificationValue == 1;
    }

    public void setSendVerificationValue(boolean sendVerificationValue) {
        this.sendVerificationValue = sendVerificationValue ? 1 : 0;
    }

    public boolean isThirdPartyWalletIsVisible() {
        return thirdPartyWalletIsVisible;
    }

    public void setThirdPartyWalletIsVisible(boolean thirdPartyWalletIsVisible) {
        this.thirdPartyWalletIsVisible = thirdPartyWalletIsVisible;
    }

    public int getThirdPartyWalletStatus() {
        return thirdPartyWalletStatus;
    }

    public void setThirdPartyWalletStatus(int thirdPartyWalletStatus) {
        this.thirdPartyWalletStatus = thirdPartyWalletStatus;
    }

    public CardVault getCardVault() {
        return cardVault;
    }

    public void setCardVault(CardVault cardVault) {
        this.cardVault = cardVault;
    }


    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public ArrayList<ValidCardTypeStringContainer> getValidCardTypeContainers() {
        return validCardTypeContainers;
    }

    public void setValidCardTypeContainers(ArrayList<ValidCardTypeStringContainer> validCardTypeContainers) {
        this.validCardTypeContainers = validCardTypeContainers;
    }

    public ArrayList<String> getValidCardTypes() {
        return validCardTypes;
    }

    public void setValidCardTypes(ArrayList<String> validCardTypes) {
        this.validCardTypes = validCardTypes;
    }

    public ArrayList<ZBank.Container> getBankContainers() {
        return bankContainers;
    }

    public void setBankContainers(ArrayList<ZBank.Container> bankContainers) {
        this.bankContainers = bankContainers;
    }


    /**
     * Same rule as sendVerificationValue(): only 1 means an email is required.
     */
    public boolean isEmailRequired() {
        return emailRequired == 1;
    }

    public void setEmailRequired(boolean emailRequired) {
        this.emailRequired = emailRequired ? 1 : 0;
    }

    public ArrayList<SubtextData.Container> getSubtextDataContainers() {
        return subtextDataContainers;
    }

    public void setSubtextDataContainers(ArrayList<SubtextData.Container> subtextDataContainers) {
        this.subtextDataContainers = subtextDataContainers;
    }

    public ArrayList<SubtextData> getSubtextDataArrayList() {
        return subtextDataArrayList;
    }

    public void setSubtextDataArrayList(ArrayList<SubtextData> subtextDataArrayList) {
        this.subtextDataArrayList = subtextDataArrayList;
    }

    public ArrayList<ZWallet.Container> getWalletContainers() {
        return walletContainers;
    }

    public void setWalletContainers(ArrayList<ZWallet.Container> walletContainers) {
        this.walletContainers = walletContainers;
    }

    public ArrayList<ZCard.Container> getCardContainers() {
        return cardContainers;
    }

    public void setCardContainers(ArrayList<ZCard.Container> cardContainers) {
        this.cardContainers = cardContainers;
    }

    /**
     * Null-safe check that is true only for the exact lowercase "suffix"; "Suffix" or the empty
     * default gives false.
     */
    public boolean isCurrencySuffix() {
        return currencyAffix != null && currencyAffix.equals("suffix");
    }

    /**
     * Always writes one of two values, so after any call the field is never empty; false stores
     * "prefix".
     */
    public void setIsCurrencySuffix(boolean isCurrencySuffix) {
        if(isCurrencySuffix) {
            currencyAffix = "suffix";
        } else {
            currencyAffix = "prefix";
        }
    }

    public boolean isShowRetainCard() {
        return showRetainCard == 1;
    }

    @Override
    public Object clone(){
        try{
            // Object.clone makes a shallow copy, so the copy shares every list, the CardVault and
            // the banner with this object. Changing a list's contents through one object shows in
            // the other, but replacing a list with a setter does not.
            return super.clone();
        } catch (CloneNotSupportedException e){
            // Inlined from the build's outlined helper: log the failure, no copy.
            e.printStackTrace();
            return null;
        }
    }



}
