/*
 * Builds a vertical cart action bar with a top message, an address section, a payment section and
 * a place-order button, inflated once by initViews from every constructor. Small data holders
 * carry titles, subtitles, images and states; view-holder classes find each section's child views
 * and bind that data, hiding any view whose text is empty. setCartButtonData applies a whole state
 * in one call, while the other setters change a single section. Taps on the three sections are
 * routed to a CartButtonListener through setCartButtonListener.
 */
package com.library.zomato.ordering.nitro.cart;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.library.zomato.ordering.data.LinkPaymentMethod;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.ui.android.buttons.ZLinkButton;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zimageloader.ZImageLoader;

import app.resources3.ResourceUtils;
import app.resources2.ResourceIds;
import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.LayoutIds;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import app.cart.listeners.CartButtonPrimaryClickListener;
import app.cart.listeners.CartButtonSecondaryClickListener;
import app.cart.listeners.CartButtonTertiaryClickListener;

public class CartButton extends LinearLayout {
    /**
     * Set by initViews in every constructor; every setter below reads through it.
     */
    public CartButtonViews views;

    /**
     * Read by PaymentViews.bindPayment; null or empty strings hide the matching view, and
     * showIconfont decides whether the change button shows.
     */
    public static class CartButtonPaymentData {
        public boolean showIconfont;

        public void setShowIconfont(boolean showIconfont) {
            this.showIconfont = showIconfont;
        }

        public boolean isShowIconfont() {
            return showIconfont;
        }

        public String image;
        public String title;
        public String subtitle;

        public String getImage() {
            return image;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public CartButtonPaymentData() {
        }


    }

    /**
     * Data for AddressViews.bindAddress; state is meant to be one of the three constants below,
     * and a fresh instance has state 0, which matches none of them.
     */
    public static class CartButtonAddressData {

        public static final int GREEN = 1;
        public static final int RED = 2;
        public static final int HIDDEN = 3;

        public String description;
        public int state;

        public String subtitle;
        public String title;

        public CartButtonAddressData() {
        }

        public String getDescription() {
            return description;
        }

        public int getState() {
            return state;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A fresh instance has a null title and subtitle, which bindPlaceOrder treats as hide.
     */
    public static class CartPlaceOrderData {
        public String subtitle;
        public String title;

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public CartPlaceOrderData() {
        }

    }

    public static class AddressViews {
        public View container;

        public NitroTextView titleView;
        public NitroTextView subtitleView;

        public IconFont iconView;

        public ZTextButton changeButton;

        public NitroTextView descriptionView;

        public String tickIconText;
        public String crossIconText;

        /**
         * Loads the tick and cross glyph strings once so bindAddress only swaps text, and paints
         * the container with the separator colour.
         */
        public AddressViews(View view) {
            tickIconText = ResourceUtils.getString(StringRes.iconfont_tick_in_circle_fill_thick);
            crossIconText = ResourceUtils.getString(StringRes.iconfont_cross_in_circle_fill_thick);
            this.container = view;
            titleView = (NitroTextView) view.findViewById(ViewIds.address_title);
            subtitleView = (NitroTextView) view.findViewById(ViewIds.address_subtitle);
            iconView = (IconFont) view.findViewById(ViewIds.address_iconfont);
            changeButton = (ZTextButton) view.findViewById(ViewIds.address_change);
            descriptionView = (NitroTextView) view.findViewById(ViewIds.address_description);
            container.setBackgroundColor(ResourceUtils.getColorById(ColorRes.z_color_separator));
        }
        public void bindAddress(CartButtonAddressData data) {

            titleView.setTextOrHide(data.getTitle());
            subtitleView.setTextOrHide(data.getSubtitle());
            descriptionView.setTextOrHide(data.getDescription());

            // GREEN shows the tick in green with grey description text, RED the cross in red with
            // error-red text, and HIDDEN hides the whole container; any other state, such as the
            // default 0, leaves icon, colours and visibility as they were after the texts are
            // updated.
            switch (data.getState()) {
                case CartButtonAddressData.GREEN:
                    container.setVisibility(VISIBLE);
                    iconView.setText(tickIconText);
                    iconView.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_green));
                    descriptionView.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_grey));
                    break;
                case CartButtonAddressData.RED:
                    container.setVisibility(VISIBLE);
                    iconView.setText(crossIconText);
                    iconView.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_primary_red));
                    descriptionView.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_error_red));
                    break;
                case CartButtonAddressData.HIDDEN:
                    container.setVisibility(GONE);
                    break;
            }
        }

        public void reset() {
        }
    }

    public static class PaymentViews {
        public View container;
        public ImageView imageView;
        public NitroTextView titleView;
        public NitroTextView subtitleView;
        public ZLinkButton changeButton;

        /**
         * All child lookups search inside the container passed in.
         */
        public PaymentViews(View container) {
            this.container = container;
            imageView = (ImageView) container.findViewById(ViewIds.payment_image);
            titleView = (NitroTextView) container.findViewById(ViewIds.payment_title);
            subtitleView = (NitroTextView) container.findViewById(ViewIds.payment_subtitle);
            changeButton = (ZLinkButton) container.findViewById(ViewIds.payment_change_button);
        }
        /**
         * Each field is shown only when it has content, so an empty or null title, subtitle or
         * image URL hides its view rather than leaving stale content visible.
         */
        public void bindPayment(CartButtonPaymentData data) {

            if (!TextUtils.isEmpty(data.getTitle())) {
                titleView.setText(data.getTitle());
                titleView.setVisibility(VISIBLE);
            } else {
                titleView.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(data.getSubtitle())) {
                subtitleView.setText(data.getSubtitle());
                subtitleView.setVisibility(VISIBLE);
            } else {
                subtitleView.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(data.getImage())) {
                ZImageLoader.loadUrlWithPlaceholder(imageView, null, data.getImage(), 5);
                imageView.setVisibility(VISIBLE);
            } else {
                imageView.setVisibility(GONE);
            }

            if (data.isShowIconfont()) {
                changeButton.setVisibility(VISIBLE);
            } else {
                changeButton.setVisibility(GONE);
            }
        }

        public void reset() {
        }
    }

    public static class PlaceOrderViews {
        public View container;

        public NitroTextView titleView;
        public NitroTextView subtitleView;
        public IconFont proceedIcon;
        public ProgressBar progressView;


        /**
         * The progress bar id comes from ResourceIds and the other ids from ViewIds; every lookup
         * searches within this container.
         */
        public PlaceOrderViews(View container) {
            this.container = container;
            titleView = (NitroTextView) container.findViewById(ViewIds.title_textview);
            subtitleView = (NitroTextView) container.findViewById(ViewIds.subtitle_textview);
            progressView = (ProgressBar) container.findViewById(ResourceIds.zprogressview);
            proceedIcon = (IconFont) container.findViewById(ViewIds.icon_proceed);
        }

        /**
         * Unlike setTitle, an empty title here hides the title view instead of keeping the old
         * text.
         */
        public void bindPlaceOrder(CartPlaceOrderData data) {

            if (!TextUtils.isEmpty(data.getTitle())) {
                titleView.setText(data.getTitle());
                titleView.setVisibility(VISIBLE);
            } else {
                titleView.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(data.getSubtitle())) {
                subtitleView.setVisibility(VISIBLE);
                subtitleView.setText(data.getSubtitle());
            } else {
                subtitleView.setVisibility(GONE);
            }
        }
    }

    /**
     * An inner class so it can call the enclosing CartButton's findViewById; initViews passes the
     * CartButton itself as root, so root.findViewById and the bare findViewById calls search the
     * same tree.
     */
    public class CartButtonViews {
        public View root;
        public View dataContainer;
        public ViewGroup paymentAndPlaceOrderContainer;
        public View paymentContainer;
        public View addressContainer;
        public View placeOrderContainer;

        public PlaceOrderViews placeOrderViews;
        public PaymentViews paymentViews;
        public AddressViews addressViews;

        public NitroTextView topMessage;
        public View messageContainer;
        public CartButtonViews(View root) {
            this.root = root;
            dataContainer = root.findViewById(ViewIds.container_data);
            paymentAndPlaceOrderContainer = (ViewGroup) root.findViewById(ViewIds.payment_and_place_order_container);
            messageContainer = findViewById(ViewIds.message_container);
            topMessage = (NitroTextView) root.findViewById(ViewIds.tv_top_message);
            placeOrderContainer = findViewById(ViewIds.place_order_container);
            // Each holder keeps the container it was given, so placeOrderContainer,
            // paymentContainer and addressContainer are the same views as the holders' container
            // fields, and visibility changes through either path hit the same view.
            placeOrderViews = new PlaceOrderViews(placeOrderContainer);
            paymentContainer = findViewById(ViewIds.payment_container);
            paymentViews = new PaymentViews(paymentContainer);
            addressContainer = findViewById(ViewIds.address_container);
            addressViews = new AddressViews(addressContainer);
        }
    }

    /**
     * Callbacks for taps on the address, payment and place-order sections, attached through
     * setCartButtonListener.
     */
    public interface CartButtonListener {
        void onPlaceOrderClick();

        void onPaymentClick();

        void onAddressClick();
    }

    /**
     * Every constructor ends in initViews, so views is ready before any setter can run.
     */
    public CartButton(Context context) {
        super(context);
        initViews();
    }

    public CartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public CartButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        // With attachToRoot true the layout's children are added straight to this LinearLayout,
        // and the LayoutTransition animates later changes among its direct children.
        LayoutInflater.from(getContext()).inflate(LayoutIds.layout_cart_button, this, true);
        setOrientation(VERTICAL);
        setLayoutTransition(new LayoutTransition());
        views = new CartButtonViews(this);
    }

    /**
     * Switches the place-order section between an active green gradient with ripple and an
     * inactive grey rounded box, then sets this view's enabled state. The outer view is made
     * clickable in both cases; only the section container's clickability follows enabled.
     */
    public void applyButtonState(boolean enabled) {
        setClickable(true);

        PlaceOrderViews placeOrderViews = views.placeOrderViews;
        if (enabled) {
            int lightColor = ResourceUtils.getColorById(ColorRes.green_light_gradient);
            int darkColor = ResourceUtils.getColorById(ColorRes.green_dark_gradient);
            placeOrderViews.container.setClickable(true);
            // The gradient runs left to right from light to dark green, and the ripple wrapper
            // adds touch feedback; the corner radius matches the disabled grey box.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{lightColor, darkColor});
            drawable.setCornerRadius(ResourceUtils.getDimension(DimenRes.nitro_vertical_padding_4));
            placeOrderViews.container.setBackground(ViewUtils.wrapWithRipple(ResourceUtils.getColorById(ColorRes.white_feedback_color), drawable));
            placeOrderViews.titleView.setTextColor(NitroTextView.colorForType(5));
            placeOrderViews.subtitleView.setTextColor(NitroTextView.colorForType(5));
            placeOrderViews.proceedIcon.setVisibility(VISIBLE);
            placeOrderViews.titleView.setVisibility(VISIBLE);
            // The subtitle comes back only if it still holds text, so one cleared by
            // setButtonSubText stays hidden after re-enabling.
            if (!TextUtils.isEmpty(placeOrderViews.subtitleView.getText())) {
                placeOrderViews.subtitleView.setVisibility(VISIBLE);
            }
        } else {
            placeOrderViews.container.setBackground(ViewUtils.getRoundedRectDrawable(ResourceUtils.getColorById(ColorRes.z_color_button_grey), ResourceUtils.getDimension(DimenRes.nitro_vertical_padding_4)));
            placeOrderViews.container.setClickable(false);
            placeOrderViews.titleView.setTextColor(NitroTextView.colorForType(5));
            // Hides the subtitle and arrow but keeps the subtitle text, so enabling again can
            // bring it back.
            placeOrderViews.subtitleView.setVisibility(GONE);
            placeOrderViews.proceedIcon.setVisibility(GONE);
        }
        views.addressViews.reset();
        views.paymentViews.reset();
        setEnabled(enabled);
    }

    /**
     * The container is made visible before binding; with state HIDDEN, bindAddress hides the same
     * container again, so HIDDEN wins.
     */
    public void setAddressData(String title, String subtitle, String description, int state) {
        CartButtonAddressData addressData = new CartButtonAddressData();
        addressData.setState(state);
        addressData.setSubtitle(subtitle);
        addressData.setTitle(title);
        addressData.setDescription(description);
        views.addressContainer.setVisibility(VISIBLE);
        views.addressViews.bindAddress(addressData);
    }

    /**
     * Loading shows the progress bar, makes the data INVISIBLE rather than GONE so the button
     * keeps its size, and stops the root from taking taps.
     */
    public void setLoading(boolean loading) {
        int visibility;
        if (loading) {
            visibility = VISIBLE;
        } else {
            visibility = GONE;
        }
        views.placeOrderViews.progressView.setVisibility(visibility);
        views.dataContainer.setVisibility(loading ? INVISIBLE : VISIBLE);
        views.root.setClickable(!loading);
    }

    /**
     * The address, payment and place-order containers each get their own wrapper around the same
     * listener; calling again replaces all three.
     */
    public void setCartButtonListener(CartButtonListener listener) {
        views.addressViews.container.setOnClickListener(new CartButtonPrimaryClickListener(views.addressViews, listener));
        views.paymentViews.container.setOnClickListener(new CartButtonTertiaryClickListener(views.paymentViews, listener));
        views.placeOrderViews.container.setOnClickListener(new CartButtonSecondaryClickListener(views.placeOrderViews, listener));
    }

    /**
     * paymentMethod must not be null, since its display text and image URL are read directly; the
     * change button is always shown on this path.
     */
    public void setPaymentMethodData(LinkPaymentMethod paymentMethod) {
        CartButtonPaymentData data = new CartButtonPaymentData();
        data.setTitle(ResourceUtils.getString(StringRes.payment_mode));
        data.setSubtitle(paymentMethod.getDisplayText());
        data.setImage(paymentMethod.getImageUrl());
        data.setShowIconfont(true);
        views.paymentViews.bindPayment(data);
        views.paymentContainer.setVisibility(VISIBLE);
    }

    /**
     * A null or empty title is ignored and the current text stays.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            views.placeOrderViews.titleView.setText(title);
        }
    }

    public CharSequence getTitleString(){
       return views.placeOrderViews.titleView.getText();
    }

    /**
     * Clearing the text on empty input matters because applyButtonState reshows the subtitle
     * whenever its text is non-empty.
     */
    public void setButtonSubText(String subText) {
        if (!TextUtils.isEmpty(subText)) {
            views.placeOrderViews.subtitleView.setVisibility(VISIBLE);
            views.placeOrderViews.subtitleView.setText(subText);
        } else {
            views.placeOrderViews.subtitleView.setText("");
            views.placeOrderViews.subtitleView.setVisibility(GONE);
        }
    }


    /**
     * Strings of 15 or more characters keep their first 14 and gain three dots, so a 15-character
     * name comes back 17 characters long; shorter strings and null are returned unchanged.
     */
    public final String truncateTitle(String title) {
        if (title == null) return title;
        int TRUNC_LENGTH = 15;
        StringBuilder stringBuilder = new StringBuilder();
        // For example "ABCDEFGHIJKLMNOP" (16 characters) becomes "ABCDEFGHIJKLMN...".
        if(title.length() >= TRUNC_LENGTH){

            stringBuilder.append(title.substring(0, TRUNC_LENGTH-1)).append("...");
            title = stringBuilder.toString();
        }
        return title;
    }

    /**
     * Applies a full state in a fixed order: enabled look, loading, top message, then the payment,
     * address and place-order sections. Missing payment data hides its section; missing address
     * data binds an empty state and hides it; the place-order section is always shown, with empty
     * data hiding its title and subtitle.
     */
    public void setCartButtonData(CartButtonData buttonData) {

        applyButtonState(buttonData.getEnabled());
        setLoading(buttonData.getShowLoader());
        setMessage(buttonData.getButtonMessage());

        if (buttonData.getCartButtonPaymentData() == null) {
            views.paymentContainer.setVisibility(GONE);
        } else {
            // Animates the payment section's content change inside the shared payment and
            // place-order container.
            TransitionManager.beginDelayedTransition(views.paymentAndPlaceOrderContainer);
            views.paymentViews.bindPayment(buttonData.getCartButtonPaymentData());
            views.paymentContainer.setVisibility(VISIBLE);
        }

        if (buttonData.getCartButtonAddressData() != null) {
            views.addressViews.bindAddress(buttonData.getCartButtonAddressData());
            views.addressContainer.setVisibility(VISIBLE);
        } else {
            // Empty data has state 0, which the switch in bindAddress ignores, so the explicit
            // GONE below is what hides the section.
            CartButtonAddressData data = new CartButtonAddressData();
            views.addressViews.bindAddress(data);
            views.addressContainer.setVisibility(GONE);
        }

        views.placeOrderContainer.setVisibility(VISIBLE);
        if (buttonData.getCartPlaceOrderData() != null) {
            views.placeOrderViews.bindPlaceOrder(buttonData.getCartPlaceOrderData());
        } else {
            CartPlaceOrderData data = new CartPlaceOrderData();
            views.placeOrderViews.bindPlaceOrder(data);
        }
    }

    /**
     * The type is compared case-insensitively and picks the class o is cast to, so an object of
     * the wrong class throws ClassCastException. A null type leaves every view unchanged.
     */
    public void setPaymentData(String type, Object o, boolean enableForPay, boolean isPaidByCashOrBankTransfer) {
        CartButtonPaymentData data = new CartButtonPaymentData();
        if (type != null) {
            if ("card".equalsIgnoreCase(type)) {
                ZCard card = (ZCard) o;
                // When o is null in this and the similar branches, data stays empty, so
                // bindPayment hides the title, subtitle, image and change button.
                if (card != null) {
                    data.setTitle(ResourceUtils.getString(StringRes.payment_mode));
                    data.setSubtitle(truncateTitle(card.getCardName()));
                    data.setImage(card.getImageUrl());
                    data.setShowIconfont(true);
                }
            } else if ("netbanking".equalsIgnoreCase(type)) {
                ZBank zBank = (ZBank) o;
                if (zBank != null) {
                    data.setTitle(ResourceUtils.getString(StringRes.payment_mode));
                    data.setSubtitle(truncateTitle(zBank.getName()));
                    data.setImage(zBank.getImageUrl());
                    data.setShowIconfont(true);
                }
            } else if ("wallet".equalsIgnoreCase(type)) {
                ZWallet zwallet = (ZWallet) o;
                if (zwallet != null) {
                    data.setTitle(ResourceUtils.getString(StringRes.payment_mode));
                    // Postpaid wallets show only their display text; other wallets append the
                    // balance in brackets, e.g. display text X and balance 100 give "X (100)".
                    // Wallet text is not truncated.
                    if (zwallet.getmWalletType().equals("postpaid_wallet")) {
                        data.setSubtitle(zwallet.getDisplayText());
                    } else {
                        data.setSubtitle(zwallet.getDisplayText() + " (" + zwallet.getBalance_display() + ")");
                    }
                    data.setImage(zwallet.getWalletImage());
                    data.setShowIconfont(true);
                }
            } else if ("upi".equalsIgnoreCase(type)) {
                ZUpi upi = (ZUpi) o;
                if (upi != null) {
                    data.setTitle(ResourceUtils.getString(StringRes.payment_mode));
                    data.setSubtitle(truncateTitle(upi.getDisplayName()));
                    data.setImage(upi.getImageUrl());
                    data.setShowIconfont(true);
                }
            } else if ("upi_collect".equalsIgnoreCase(type)) {
                ZUPICollect velsaRen = (ZUPICollect) o;
                data.setTitle(ResourceUtils.getString(StringRes.payment_mode));
                data.setSubtitle(truncateTitle(velsaRen.getName()));
                data.setImage(velsaRen.getImageUrl());
                data.setShowIconfont(true);
            } else {
                // Every other type is treated as a Subtype, and the change button is hidden when
                // isPaidByCashOrBankTransfer is true.
                Subtype subtype = (Subtype) o;
                if (subtype != null) {
                    data.setTitle(ResourceUtils.getString(StringRes.payment_mode));
                    data.setSubtitle(subtype.getDisplayText());
                    data.setImage(subtype.getImageUrl());
                    data.setShowIconfont(!isPaidByCashOrBankTransfer);
                }
            }

            // When enableForPay is true the payment section is hidden entirely; otherwise the
            // built data is bound and shown with an animated transition.
            if (!enableForPay) {
                TransitionManager.beginDelayedTransition(views.paymentAndPlaceOrderContainer);
                views.paymentViews.bindPayment(data);
                views.paymentContainer.setVisibility(VISIBLE);
            } else {
                views.paymentContainer.setVisibility(GONE);
            }
        }
    }

    /**
     * An empty or null message hides the container but leaves the old text in place.
     */
    public void setMessage(String message){
        if (!TextUtils.isEmpty(message)){
            views.messageContainer.setVisibility(View.VISIBLE);
            views.topMessage.setText(message);
        }else {
            views.messageContainer.setVisibility(View.GONE);
        }
    }
}
