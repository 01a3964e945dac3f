/*
 * Runs the cart screen and acts as the view for a CartPagePresenter, which it creates in onCreate
 * and casts to that concrete type wherever it calls it. The presenter calls back into the
 * CartSectionView methods here to put a chosen payment method on the list adapter, show dialogs
 * and overlays, or start payment, verification and personal-details screens, while every activity
 * result is handed straight back to the presenter. Cart state that outlives the screen sits in
 * MenuSingleton.instance, which is read for flags and saved from back, save-state and destroy
 * paths. Calls follow a set order: onCreate builds the views, the adapter and the failure view
 * before starting the cart, and onDestroy detaches the presenter and adapter observers again.
 */
package com.library.zomato.ordering.nitro.cart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.zomato.ordering.data.MakeOnlineOrderResponse;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.menucart.rv.data.PaymentFailureData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PaymentItemRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PersonalDetailsRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.SpecialInstructionRvData;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.CartPageOrderItemData;
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.common.PaymentsFragmentContainerActivity;
import com.zomato.library.payments.linkpaytm.LinkWalletActivity;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.paymentmethods.view.SelectAllPaymentActivity;
import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity;
import com.zomato.library.payments.velsaren.DTO.Model.PollingData;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.velsaren.View.VPAVerificationActivity;
import com.zomato.library.payments.verification.data.BankVerificationIM;
import com.zomato.library.payments.verification.data.InitModel;
import com.zomato.library.payments.verification.view.BankTransferVerificationActivity;
import com.zomato.library.payments.verification.view.UPIVerificationActivity;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.library.payments.webview.PaymentWebviewActivity;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.buttons.ZButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.utils.ViewUtils;

import app.menucart.holders.PaymentFailureHolder;
import app.view.ids.LayoutIds;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import app.cart.listeners.CartActionHandler;
import app.cart.listeners.CartButtonListener;
import app.cart.listeners.CartRefreshListener;
import app.cart.listeners.CartSheetClickListener;
import app.cart.listeners.CartViews;
import app.cart.listeners.ShowCartButtonTask;
import app.cart.listeners.ApplyBottomPaddingTask;
import app.cart.adapter.CartAdapter;
import app.ordering.cart.CartSectionView;
import app.ordering.cart.CartPagePresenter;
import app.ordering.cart.CartUiListener;
import app.ordering.cart.CartDataAdapter;
import app.order.actions.OrderActions;
import app.analytics2.OrderUtils;
import app.analytics2.PopupViewModel;
import app.resources3.Callback;
import app.resources3.ResourceUtils;
import app.network.util.NetworkUtils;
import app.callbacks3.ClickListener;
import app.callbacks3.LoginListener;
import app.callbacks3.LoginObserver;
import app.deeplink.model.DeepLink;
import app.utils.ActivityUtils;
import app.ui.dialog.PermissionDialog;
import app.ui.animation.ProgressAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class OrderCartActivity extends ZToolBarActivity
        implements CartSectionView, PopupViewModel, LoginListener {

    /**
     * Views of the cart layout, built in onCreate; most methods use it without a null check, so
     * they must not run before onCreate.
     */
    public CartViews viewHolder;

    /**
     * Declared as the interface, but every use casts it to CartPagePresenter, so anything assigned
     * here must be that class.
     */
    public CartUiListener presenter;
    /**
     * Wraps the gateway_failure view; created in onCreate, so setLoading2 and showRedirect check
     * it for null in case they are called earlier.
     */
    public PaymentFailureHolder gatewayFailureHelper;
    /**
     * Last positive offset from updateCartOffset; it stays -1 until the list is taller than the
     * button top at least once, and a zero result never overwrites it.
     */
    public int cartOffset = -1;

    /**
     * Delay in milliseconds before the button-show and padding tasks run in
     * updateBottomSheetVisibility.
     */
    public int postDelay = 50;
    /**
     * Set to false in onCreate and flipped by the keyboard callbacks registered in onStart.
     */
    public MutableLiveData<Boolean> keyboardVisible = new MutableLiveData<>();

    /**
     * Exposes the keyboard state as read-only LiveData so observers cannot set it.
     */
    @Override
    public LiveData<Boolean> getVisibility2() {
        return keyboardVisible;
    }

    /**
     * Closing a dialog only makes the adapter add its separators again.
     */
    @Override
    public void dismissDialog() {
        getCartAdapter().addSeparators();
    }

    /**
     * Starts VPA verification with request code 105; the result comes back through
     * onActivityResult to the presenter.
     */
    @Override
    public void startPolling(final InitModel initModel, final PollingData pollingData) {
        VPAVerificationActivity.start(this, initModel, pollingData, 105);
    }

    /**
     * Opens the dialog's deep link URI with no extra bundle.
     */
    @Override
    public void handleDialogResult(DeepLink deeplink) {
        ActivityUtils.openDeepLink(this, deeplink.getUri(), null);
    }

    /**
     * While loading, the failure view is shown and both the list and the next button are hidden;
     * when loading ends, all three flip back.
     */
    @Override
    public void setLoading2(boolean isLoading) {
        if (gatewayFailureHelper != null) gatewayFailureHelper.setViewVisible(isLoading);
        viewHolder.cartList.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        viewHolder.cartNextButton.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * Marks the caller's bundle with the CardCVVFragment flag and this page as source before
     * opening the payments container with request code 132; the passed bundle itself is changed.
     */
    @Override
    public void restoreState(Bundle bundle) {
        Intent intent = new Intent(this, PaymentsFragmentContainerActivity.class);
        bundle.putBoolean("CardCVVFragment", true);
        bundle.putString("source", "order_cart_page");
        intent.putExtras(bundle);
        startActivityForResult(intent, 132);
    }

    @Override
    public void showVerificationStep(InitModel initModel, int messageResId) {
        UPIVerificationActivity.Companion.start(this, initModel, messageResId);
    }

    /**
     * Opens the full payment-method list with request code 1709, which handleArguments also uses,
     * so a result with that code cannot tell the two screens apart.
     */
    @Override
    public void saveState(final Bundle intentBundle) {
        Intent paymentAllIntent = new Intent(this, SelectAllPaymentActivity.class);
        paymentAllIntent.putExtras(intentBundle);
        startActivityForResult(paymentAllIntent, 1709);
    }

    /**
     * Builds the shared dialog; title and negative button are set only when their text is
     * non-empty, so empty strings leave the builder's own values in place.
     */
    @Override
    public void showUpiDialog(String title, String message, String positiveText,
                              String negativeText, PermissionDialog.DialogClickListener listener,
                              boolean isCancelable) {

        PermissionDialog.Builder dialogBuilder = new PermissionDialog.Builder(this);
        dialogBuilder.message = message;
        // An empty or null positive label falls back to the ok string.
        dialogBuilder.positiveText = TextUtils.isEmpty(positiveText)
                ? ResourceUtils.getString(StringRes.ok) : positiveText;
        // Without a caller listener, the positive button just dismisses and the negative button
        // does nothing.
        dialogBuilder.clickListener = listener == null ? new PermissionDialog.DialogClickListener() {
            @Override
            public void onPositive(PermissionDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNegative(PermissionDialog dialog) {
            }
        } : listener;

        if (!TextUtils.isEmpty(negativeText)) {
            dialogBuilder.negativeText = negativeText;
        }
        if (!TextUtils.isEmpty(title)) {
            dialogBuilder.title = title;
        }

        // Cancelability is applied to the dialog after show returns it.
        dialogBuilder.show().setCancelable(isCancelable);
    }


    /**
     * Stores the message as the singleton page tag and the adapter's promoInputText, then writes
     * it into the first type-9 row, which is cast to SpecialInstructionRvData.
     */
    @Override
    public void showError(String message) {
        MenuSingleton.instance.pageTag = message;
        CartDataAdapter adapter = getCartAdapter();
        adapter.promoInputText = message;

        int position = 0;
        // The loop counts the position so only that row is redrawn; with no type-9 row nothing is
        // notified.
        for (CustomRecyclerViewData item : adapter.items) {
            if (item.getType() == 9) {
                ((SpecialInstructionRvData) item).setSpecialIntruction(message);
                adapter.notifyItemChanged(position);
                break;
            }

            position++;
        }

    }

    /**
     * Each payment setter sets the method, a type string, the promo-hide flag and the COD flag on
     * the adapter, and then redraws only the payment section; this one uses type "wallet".
     */
    @Override
    public void selectWallet(ZWallet wallet, boolean hidePaymentPromo, boolean codEnabled) {
        CartAdapter adapter = getCartAdapter();
        adapter.paymentMethod = wallet;
        adapter.paymentType = "wallet";
        adapter.shouldHidePromoField = hidePaymentPromo;
        adapter.paymentCodEnabled = codEnabled;
        adapter.refreshPaymentSection();
    }

    /**
     * A null response is ignored and the screen stays open.
     */
    @Override
    public void onOrderPlaced(MakeOnlineOrderResponse makeOnlineOrderResponse) {
        if (makeOnlineOrderResponse != null) {
            // The response is marked successful, and its tab's status and payment status are both
            // set to 1 when a tab exists, before the order tab is opened with it.
            makeOnlineOrderResponse.setWasPaymentSuccessful(true);
            if (makeOnlineOrderResponse.getTab() != null) {
                makeOnlineOrderResponse.getTab().setStatus(1);
                makeOnlineOrderResponse.getTab().setPaymentStatus(1);
            }
            OrderUtils.openOrderTab(this, makeOnlineOrderResponse, null);
            // Finishing with killParent tells the launching screen to close as well.
            finishWithKillParent();
        }
    }

    /**
     * Same steps as selectWallet, with the UPI collect object and type "upi_collect".
     */
    @Override
    public void showVelsaRen(ZUPICollect zupiCollect, boolean hidePaymentPromo,
                               boolean codEnabled) {
        CartAdapter adapter = getCartAdapter();
        adapter.paymentMethod = zupiCollect;
        adapter.paymentType = "upi_collect";
        adapter.shouldHidePromoField = hidePaymentPromo;
        adapter.paymentCodEnabled = codEnabled;
        adapter.refreshPaymentSection();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens saved payment methods with request code 1709, the same code saveState uses.
     */
    @Override
    public void handleArguments(Bundle arguments) {
        Intent paymentsItent = new Intent(this, SelectSavedPaymentMethodsActivity.class);
        paymentsItent.putExtras(arguments);
        startActivityForResult(paymentsItent, 1709);
    }

    /**
     * If the singleton hides loading overlays, the overlay is hidden at once whatever isVisible
     * is.
     */
    @Override
    public void setProgressVisible(final boolean isVisible) {
        if (MenuSingleton.instance.hideLoadingOverlay) {
            viewHolder.overlayHolder.rootView.setVisibility(View.GONE);
        } else {
            // Showing runs with no delay and hiding waits 300 ms; while progress shows, the
            // toolbar's left icon is hidden so back cannot be tapped there.
            viewHolder.overlayHolder.rootView.postDelayed(new Runnable() {
                @Override public void run() {
                    viewHolder.overlayHolder.rootView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    viewHolder.overlayHolder.showProgress(isVisible);
                    if (getToolBar() != null) {
                        getToolBar().getLeftIcon().setVisibility(isVisible ? View.GONE : View.VISIBLE);
                    }
                }
            }, isVisible ? 0 : 300);
        }
    }

    /**
     * Keeps the button visible, passes isEnabled straight to its loading state and stores the same
     * value in the presenter's isCheckoutDisabled flag.
     */
    @Override
    public void setButtonEnabled(boolean isEnabled) {
        viewHolder.cartNextButton.setVisibility(View.VISIBLE);
        viewHolder.cartNextButton.setLoading(isEnabled);
        ((CartPagePresenter) presenter).isCheckoutDisabled = isEnabled;
    }

    /**
     * Returns RESULT_OK with killParent set to true so the caller can close itself too.
     */
    public void finishWithKillParent() {
        Bundle returnBundle = new Bundle();
        returnBundle.putBoolean("killParent", true);
        setResult(RESULT_OK, new Intent().putExtras(returnBundle));
        finish();
    }

    /**
     * A true auth_type_otp extra routes to wallet linking and anything else to the payment web
     * view; both use request code 910 and get the whole bundle.
     */
    @Override
    public void readArguments(Bundle args) {
        Intent i;
        if (args.containsKey("auth_type_otp") && args.getBoolean("auth_type_otp")) {
            i = new Intent(this, LinkWalletActivity.class);
            i.putExtras(args);
        } else {
            i = new Intent(this, PaymentWebviewActivity.class);
            i.putExtras(args);
        }
        startActivityForResult(i, 910);
    }

    /**
     * Creates the adapter lazily on the first call and attaches it to the list, so later calls
     * return that same instance; onCreate makes the first call.
     */
    public CartDataAdapter getCartAdapter() {
        CartDataAdapter adapter = (CartDataAdapter) viewHolder.cartList.getAdapter();
        if (adapter == null) {
            // The anonymous subclass makes the plain-title choice follow the singleton's
            // paymentTestFlag.
            adapter = new CartDataAdapter() {
                @Override
                public boolean shouldShowPlainTitle() {
                    return MenuSingleton.instance.paymentTestFlag;
                }

                @Override
                public void onPaymentItemUpdated(PaymentItemRvData item) {
                    // No-op on this screen.
                }
            };
            // Item interactions are routed to a CartActionHandler holding this activity.
            adapter.interactionListener = new CartActionHandler(this);
            viewHolder.cartList.setAdapter(adapter);
        }
        return adapter;
    }

    /**
     * Computes how far the next button reaches into the list; for example, a list height of 1000,
     * a button top of 900, a bottom of 1000 and a bottom margin of 16 give 1000 + 16 - 900 = 116.
     */
    public final void updateCartOffset() {
        int yPos = viewHolder.cartNextButton.getTop();
        int cartHeight = viewHolder.cartNextButton.getBottom();
        int listHeight = viewHolder.cartList.getHeight();
        int extraSpace = ((ViewGroup.MarginLayoutParams) viewHolder.cartNextButton
                .getLayoutParams()).bottomMargin;

        // recyclerview height > buttonTop, buttonHeight
        int offset = listHeight > yPos ? cartHeight + extraSpace - yPos : 0;

        // A zero result keeps the earlier offset, so the value holds while the list is shorter
        // than the button top.
        if (offset != 0) cartOffset = offset;
    }

    /**
     * Called with false from onStart and keyboard hide, and with true from keyboard show.
     */
    public void updateBottomSheetVisibility(boolean isExpanded) {
        // While the payment failure view shows, the next button stays hidden and no padding
        // changes are made.
        if (findViewById(ViewIds.gateway_failure).getVisibility() == View.VISIBLE) {
            viewHolder.cartNextButton.setVisibility(View.GONE);
            return;
        }

        // Collapsed state: the list's top and bottom padding are cleared once an offset is known,
        // and a hidden button is shown again after postDelay.
        if (!isExpanded) {
            updateCartOffset();
            if (cartOffset > 0) {
                viewHolder.cartList.setPadding(viewHolder.cartList.getPaddingStart(),
                        0,
                        viewHolder.cartList.getPaddingEnd(),
                        0);
            }

            if (viewHolder.cartNextButton.getVisibility() == View.GONE) {
                viewHolder.cartNextButton.postDelayed(new ShowCartButtonTask(this), postDelay);
            }
        } else {
            // Expanded state: the offset is refreshed first so the delayed ApplyBottomPaddingTask
            // runs after it, and the next button is hidden.
            updateCartOffset();
            new Handler().postDelayed(new ApplyBottomPaddingTask(this), postDelay);

            if (viewHolder.cartNextButton.getVisibility() == View.VISIBLE) {
                viewHolder.cartNextButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same dialog as showUpiDialog but never cancelable, so the user must pick a button.
     */
    @Override
    public void startVerification(String title, String message, String ok, String other,
                                  PermissionDialog.DialogClickListener listener) {
        showUpiDialog(title, message, ok, other, listener, false);
    }

    /**
     * Same steps as selectWallet, with the card and type "card".
     */
    @Override public void selectCard(ZCard zCard, boolean hidePaymentPromo, boolean codEnabled) {
        CartAdapter adapter = getCartAdapter();
        adapter.paymentMethod = zCard;
        adapter.paymentType = "card";
        adapter.shouldHidePromoField = hidePaymentPromo;
        adapter.paymentCodEnabled = codEnabled;
        adapter.refreshPaymentSection();
    }

    public void scrollToTop() {
        viewHolder.cartList.scrollToPosition(0);
    }

    /**
     * The button state gets the inverse of enabled, so enabled true passes false.
     */
    public void showCartMessage(String title, String subtextMessage, String warningMessage,
                                boolean enabled) {
        viewHolder.cartNextButton.setVisibility(View.VISIBLE);
        viewHolder.cartNextButton.setTitle(title);
        viewHolder.cartNextButton.setButtonSubText(subtextMessage);
        viewHolder.cartNextButton.applyButtonState(!enabled);
        viewHolder.cartNextButton.setMessage(warningMessage);
    }

    /**
     * Unlike the other payment setters, the adapter's own setPaymentMethod handles subtypes.
     */
    @Override
    public void selectSubtype(Subtype subtype, boolean hidePaymentPromo, boolean codEnabled) {
        getCartAdapter().setPaymentMethod(subtype, hidePaymentPromo, codEnabled);
    }

    /**
     * Same as showCartMessage but with the message line cleared.
     */
    public void showCartNotice(String title, String warning, boolean enabled) {
        viewHolder.cartNextButton.setVisibility(View.VISIBLE);
        viewHolder.cartNextButton.setTitle(title);
        viewHolder.cartNextButton.setButtonSubText(warning);
        viewHolder.cartNextButton.applyButtonState(!enabled);
        viewHolder.cartNextButton.setMessage("");
    }

    /**
     * Writes the singleton's source tag from the flow type: "Pickup_Cart" for pickup, otherwise
     * "Delivery_Cart".
     */
    public void setCartSourceTag() {
        if (MenuSingleton.instance.isPickupFlow()) {
            MenuSingleton.instance.sourceTag = "Pickup_Cart";
        } else {
            MenuSingleton.instance.sourceTag = "Delivery_Cart";
        }
    }

    /**
     * Same steps as selectWallet, with type "bank_transfer".
     */
    @Override
    public void confirmBank(ZBank zBank, boolean hidePaymentPromo, boolean codEnabled) {
        CartAdapter adapter = getCartAdapter();
        adapter.paymentMethod = zBank;
        adapter.paymentType = "bank_transfer";
        adapter.shouldHidePromoField = hidePaymentPromo;
        adapter.paymentCodEnabled = codEnabled;
        adapter.refreshPaymentSection();
    }

    /**
     * Same steps as selectWallet, with type "upi".
     */
    @Override
    public void selectUpi(ZUpi upi, boolean hidePaymentPromo, boolean codEnabled) {
        CartAdapter adapter = getCartAdapter();
        adapter.paymentMethod = upi;
        adapter.paymentType = "upi";
        adapter.shouldHidePromoField = hidePaymentPromo;
        adapter.paymentCodEnabled = codEnabled;
        adapter.refreshPaymentSection();
    }

    /**
     * Same ZBank type as confirmBank but type "netbanking".
     */
    @Override
    public void selectBank(ZBank bank, boolean hidePaymentPromo, boolean codEnabled) {
        CartAdapter adapter = getCartAdapter();
        adapter.paymentMethod = bank;
        adapter.paymentType = "netbanking";
        adapter.shouldHidePromoField = hidePaymentPromo;
        adapter.paymentCodEnabled = codEnabled;
        adapter.refreshPaymentSection();
    }

    /** Starts the cart session with the page's arguments: the presenter loads the cart. */
    public void initCartPage(Bundle savedInstanceState) {
        ((CartPagePresenter) presenter).onCartLoaded(savedInstanceState);
    }

    /** The payment state changed (a card pick or another change): the page redraws it. */
    public void onStateChanged(boolean isFromCard) {
        handleStateChange(isFromCard);
    }

    /** A card pick redraws the payment section only; any other change rebuilds the cart view. */
    public void handleStateChange(boolean isFromCard) {
        if (isFromCard) getCartAdapter().refreshPaymentSection();
        else ((CartPagePresenter) presenter).refreshCartView();
    }

    /**
     * Title-only toolbar with the cart string; the hero image and dummy container are hidden.
     */
    public void initCartToolbar() {
        setupToolbarTitleOnly(viewHolder.toolbar, ResourceUtils.getString(StringRes.cart), true, 0);
        viewHolder.heroImage.setVisibility(View.GONE);
        viewHolder.dummyContainer.setVisibility(View.GONE);
    }

    /**
     * Every request code started from this screen is handled by the presenter, not here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (presenter != null) {
            ((CartPagePresenter) presenter).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The keyboard is hidden and the singleton told the cart is gone before anything else.
     */
    @Override
    public void onBackPressed() {
        ViewUtils.hideKeyboard(this);
        MenuSingleton.instance.isCartVisible = false;
        if (presenter != null) {
            // The cart is saved only while the presenter is active; with a null presenter, back
            // does nothing further.
            if (((CartPagePresenter) presenter).isActive) MenuSingleton.instance.saveCart();
            super.onBackPressed();
        }
    }

    /**
     * Order matters: the presenter and views must exist before the adapter, toolbar and failure
     * view are set up, and initCartPage runs last so the presenter loads into a ready page.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_cart);

        // Created before the click listener below, which reads it on every click.
        presenter = new CartPagePresenter(this);
        keyboardVisible.setValue(false);

        // Clicks from the sheet notify the presenter's cart listeners.
        viewHolder = new CartViews(findViewById(ViewIds.bottom_house_sheet_cart),
                new ClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (presenter != null) {
                            ((CartPagePresenter) presenter).notifyCartListeners();
                        }
                    }
                });

        // Handle arguments
        Bundle args =
                getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras()
                        : null;

        viewHolder.cartNextButton.setCartButtonListener(new CartButtonListener(this));
        // Outside the payment test flag, the place-order title and subtitle are blanked, the
        // proceed icon shown and both texts aligned to the start.
        if (!MenuSingleton.instance.paymentTestFlag) {
            CartButton cartButton = viewHolder.cartNextButton;
            cartButton.views.placeOrderViews.titleView.setText("");
            cartButton.views.placeOrderViews.subtitleView.setText("");
            cartButton.views.placeOrderViews.proceedIcon.setVisibility(View.VISIBLE);
            cartButton.views.placeOrderViews.titleView.setGravity(Gravity.START);
            cartButton.views.placeOrderViews.subtitleView.setGravity(Gravity.START);
        }

        // Setup recyclerView
        viewHolder.cartList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Called only to create and attach the adapter once the layout manager is set.
        getCartAdapter();

        initCartToolbar();
        setCartSourceTag();

        // Payment failure view
        View view = findViewById(ViewIds.gateway_failure);
        // Refresh requests from the failure view go to a CartRefreshListener for this activity.
        gatewayFailureHelper = new PaymentFailureHolder(view, new CartRefreshListener(this));

        // Initialize cart
        initCartPage(args);
        // Registered so userHasLoggedIn can refresh the cart; onDestroy unregisters it.
        LoginObserver.register(this);
    }

    /**
     * The presenter is marked inactive and removed from OrderActions and the singleton listener
     * list so nothing calls it after the screen is gone.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            CartPagePresenter cartPagePresenter = (CartPagePresenter) presenter;
            cartPagePresenter.isActive = false;
            OrderActions.removeListener(cartPagePresenter);
            ArrayList<MenuSingleton.CartListener> cartListeners =
                    MenuSingleton.instance.listeners;
            if (cartListeners != null) {
                cartListeners.remove(cartPagePresenter);
            }
            // Clearing host makes the keyboard callbacks in onStart skip their work, since they
            // check host for null.
            cartPagePresenter.host = null;
            cartPagePresenter.paymentView = null;
        }
        // The adapter's LiveData observer is removed and dropped to end its link to this screen.
        CartAdapter adapter = getCartAdapter();
        adapter.liveData.removeObserver(adapter.liveDataObserver);
        adapter.liveDataObserver = null;
        LoginObserver.unregister(this);
        super.onDestroy();
    }

    /**
     * The cart is saved unless saving is disabled and only when the first subtotal entry's total
     * cost is above zero.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (!MenuSingleton.instance.isCartSaveDisabled) {
            if (presenter != null && MenuSingleton.instance.order.getSubtotal2()
                    .get(0).getTotal_cost() > 0.0) {
                MenuSingleton.instance.saveCart();
            }
        }
    }

    /**
     * Starts with the sheet collapsed, then ties keyboard show and hide to expand and collapse.
     */
    @Override
    public void onStart() {
        super.onStart();
        updateBottomSheetVisibility(false);

        // Each callback first updates keyboardVisible, then reaches the activity through the
        // presenter's host.
        setKeyboardListener(new Callback() {
            @Override
            public void onShow() {
                keyboardVisible.setValue(true);
                if (presenter != null) {
                    CartSectionView cartSectionView = ((CartPagePresenter) presenter).host;
                    if (cartSectionView != null) {
                        ((OrderCartActivity) cartSectionView).updateBottomSheetVisibility(true);
                    }
                }
            }

            @Override
            public void onHide() {
                keyboardVisible.setValue(false);
                if (presenter != null) {
                    CartSectionView cartSectionView = ((CartPagePresenter) presenter).host;
                    if (cartSectionView != null) {
                        ((OrderCartActivity) cartSectionView).updateBottomSheetVisibility(false);
                    }
                }
            }
        });
    }

    /**
     * A false isVisible does nothing; the sheet is only closed by the animation end.
     */
    public void showCancelProgressSheet(boolean isVisible, int seconds) {
        if (isVisible) {
            View v = LayoutInflater.from(this)
                    .inflate(LayoutIds.cart_bottom_sheet_layout, null);
            viewHolder.progressBar =
                    (ProgressBar) v.findViewById(ViewIds.cancel_progress_view);
            viewHolder.bottomButton =
                    (ZButton) v.findViewById(ViewIds.cancel_progress_cancel_button);
            viewHolder.bottomButton.setOnClickListener(new CartSheetClickListener(this));

            NitroTextView infoText = (NitroTextView) v.findViewById(ViewIds.pay_amount_text);
            infoText.setText(viewHolder.cartNextButton.getTitleString());
            // The sheet cannot be cancelled by the user and does not intercept touches on its
            // content.
            viewHolder.bottomSheet.cancelable = false;
            viewHolder.bottomSheet.setInterceptContentTouch(false);
            v.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder.bottomSheet.show(v);

            // Animates the bar from 0 to 1 over the given seconds; for example, 5 seconds gives a
            // duration of 5000 ms.
            final ProgressAnimation a =
                    new ProgressAnimation(viewHolder.progressBar, 0.0f, 1.0f);
            a.setDuration(seconds * 1000);
            a.setInterpolator(new AccelerateDecelerateInterpolator());
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                // When the countdown ends, payment starts if the network is available, otherwise a
                // no-internet toast shows; the sheet is dismissed in both cases.
                @Override
                public void onAnimationEnd(Animation animation) {
                    if (NetworkUtils.isNetworkAvailable(OrderCartActivity.this)) {
                        ((CartPagePresenter) presenter).startPayment();
                    } else {
                        showMessage(ResourceUtils.getString(StringRes.no_internet_message));
                    }
                    viewHolder.bottomSheet.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // The bar is reset to zero and the animation starts 30 ms later, after the sheet view
            // is posted.
            viewHolder.progressBar.setProgress(0);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewHolder.progressBar.startAnimation(a);
                }
            }, 30);
        }
    }

    /**
     * Stores the promo error and clears promo code details on the adapter without triggering a
     * redraw here.
     */
    @Override
    public void showError2(String message) {
        CartAdapter adapter = getCartAdapter();
        adapter.promoErrorMessage = message;
        adapter.promoCodeDetails = null;
    }

    @Override
    public void showBankVerification(final BankVerificationIM bankVerificationIM,
                                     int messageResId) {
        BankTransferVerificationActivity.start(this, bankVerificationIM, messageResId);
    }

    /**
     * Non-cancelable alert whose OK submits payment again and whose cancel only dismisses.
     */
    public void showAlertDialog(String title, String message) {
        PermissionDialog.Builder dialogBuilder = new PermissionDialog.Builder(this);
        dialogBuilder.title = title;
        dialogBuilder.message = message;
        dialogBuilder.positiveText = ResourceUtils.getString(StringRes.ok);
        dialogBuilder.negativeText = ResourceUtils.getString(StringRes.cancel);
        dialogBuilder.clickListener = new PermissionDialog.DialogClickListener() {
            @Override
            public void onNegative(PermissionDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositive(PermissionDialog dialog) {
                // The user_forced flag is written into the singleton's shared extras map, so it
                // stays there for later submits too.
                if (null != presenter) {
                    HashMap<String, String> orderParams = MenuSingleton.instance.extras;
                    orderParams.put("user_forced", "1");
                    ((CartPagePresenter) presenter).submitPayment(orderParams);
                }
                dialog.dismiss();
            }
        };

        dialogBuilder.show().setCancelable(false);
    }

    /**
     * Guarded for null views, so it can be called before onCreate finishes.
     */
    public void setBottomSheetVisible(boolean isVisible) {
        if (viewHolder != null && viewHolder.cartList != null) {
            viewHolder.cartList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Picks the next button's address state; the last setAddressData argument is 3 with an
     * address, 1 or 2 otherwise as chosen below.
     */
    public void updateDeliveryAddressState(String address, String verificationWarning,
                                           boolean disableToTheseWarning, String addressType,
                                           boolean phoneIsVerified, boolean isAddressAvailable) {
        // With an address available, the button gets empty texts and state 3.
        if (isAddressAvailable) {
            viewHolder.cartNextButton.setAddressData("", "", "", 3);
        } else if (disableToTheseWarning) {
            if (TextUtils.isEmpty(address)) {
                viewHolder.cartNextButton.setAddressData(
                        ResourceUtils.getString(StringRes.order_delivery_address_title),
                        addressType,
                        "",
                        1);
            } else {
                viewHolder.cartNextButton.setAddressData(
                        ResourceUtils.getString(StringRes.order_delivery_address_title),
                        address,
                        "",
                        1);
            }
        } else {
            // An empty address with a type and a verified phone gives state 1 with the type; any
            // other empty address gives state 2 with the no-delivery text and the type.
            if (TextUtils.isEmpty(address) && !TextUtils.isEmpty(addressType) && phoneIsVerified) {
                viewHolder.cartNextButton.setAddressData(
                        ResourceUtils.getString(StringRes.order_delivery_address_title),
                        addressType, "", 1);
            } else if (TextUtils.isEmpty(address)) {
                viewHolder.cartNextButton.setAddressData(
                        ResourceUtils.getString(StringRes.order_delivery_address_title),
                        addressType, ResourceUtils.getString(StringRes.order_no_delivery),
                        2);
            } else {
                viewHolder.cartNextButton.setAddressData(
                        ResourceUtils.getString(StringRes.order_delivery_address_title), address,
                        ResourceUtils.getString(StringRes.order_no_delivery),
                        2);
            }
            // In this branch, every case also replaces the place-order title with the
            // change-address warning and disables the button.
            CartButton cartButton = viewHolder.cartNextButton;
            String warning = ResourceUtils.getString(
                    StringRes.please_change_your_delivery_address_to_proceed);
            CartButton.CartPlaceOrderData placeOrderData = new CartButton.CartPlaceOrderData();
            placeOrderData.setTitle(warning);
            cartButton.views.placeOrderViews.bindPlaceOrder(placeOrderData);
            cartButton.setEnabled(false);
        }
    }

    /**
     * Enabled shows the overlay's no-content view, with type 1 when the network is available and 0
     * when it is not; disabled hides it.
     */
    @Override
    public void setSubmitEnabled(boolean enabled) {

        if (enabled) {
            int noContentType = NetworkUtils.isNetworkAvailable(this) ? 1 : 0;

            viewHolder.overlayHolder.noContentView.setNoContentViewType(noContentType);
            viewHolder.overlayHolder.showNoContent(true);
        } else {
            viewHolder.overlayHolder.showNoContent(false);
        }

        viewHolder.overlayHolder.rootView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * The new subtotal becomes walletAmount only after crossesThreshold compares it with the old
     * value, so the next call compares against this one.
     */
    public void updateOrderItem(OrderItem orderItem, double updateSubTotal) {
        CartDataAdapter dataAdapter = getCartAdapter();
        // For example, with discount 200 and a new subtotal of 250, rows that get updated are
        // marked discount-applicable because 250 >= 200.
        boolean subTotalDiff = dataAdapter.crossesThreshold(dataAdapter.walletAmount, updateSubTotal);
        dataAdapter.walletAmount = updateSubTotal;

        int position = 0;
        boolean orderItemFound = false;
        for (Iterator<CustomRecyclerViewData> iterator = dataAdapter.items.iterator();
             iterator.hasNext(); ) {
            CustomRecyclerViewData item = iterator.next();

            // When the subtotal changed, every order item row of type 7 gets its discount flag
            // updated. Only the first matching item is updated, and it is removed when its
            // quantity is 0 unless it is marked always_show_on_checkout. Removing an item moves
            // the position counter back, so later indexes match their new place.
            if (item.getType() == 7) {
                CartPageOrderItemData orderItemData = (CartPageOrderItemData) item;

                if (subTotalDiff) {
                    orderItemData.setDiscountApplicable(
                            updateSubTotal >= dataAdapter.discount);
                    dataAdapter.notifyItemChanged(position);
                }

                if (!orderItemFound) {
                    if (OrderUtils.haveSameSelections(orderItem, orderItemData.getOrderData())) {
                        orderItemData.setOrderData(orderItem, dataAdapter.cartTotal,
                                updateSubTotal >= dataAdapter.discount);
                        if (orderItem.getQuantity() == 0 && !orderItem.isAlways_show_on_checkout()) {
                            iterator.remove();
                            dataAdapter.notifyItemRemoved(position);
                            // Undoes the increment below, so the next row gets the index it moved
                            // into after removal.
                            position--;
                        } else {
                            dataAdapter.notifyItemChanged(position);
                        }

                        orderItemFound = true;
                    } else if (dataAdapter.isPlaceholderEnabled()) {
                        if (orderItem.getItem_id()
                                .equals(orderItemData.getOrderData().getItem_id())) {
                            dataAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }

            position++;
        }
    }

    /**
     * Writes email, phone and their verified flags into the adapter's promo fields under the names
     * shown, then updates the personal-details row.
     */
    public void updatePersonalDetails(String email, boolean emailVerified, String phone,
                                      boolean phoneVerified) {
        CartDataAdapter dataAdapter = getCartAdapter();
        dataAdapter.promoSubtitle = email;
        dataAdapter.promoEnabled = emailVerified;
        dataAdapter.promoTitle = phone;
        dataAdapter.promoApplied = phoneVerified;

        int index = 0;
        // Finds the first type-3 row; if none exists, the index ends equal to the list size.
        for (CustomRecyclerViewData customRecyclerViewData : dataAdapter.items) {
            if (customRecyclerViewData.getType() == 3) {
                break;
            }
            index++;
        }

        // An index equal to the size fails the check, so with no type-3 row the whole cart is
        // refreshed; for example, five rows and none of type 3 give index 5.
        if (index >= 0 && index < dataAdapter.items.size()) {
            ((PersonalDetailsRvData) dataAdapter.items.get(index)).update(phone,
                    phoneVerified,
                    email,
                    emailVerified);
            dataAdapter.notifyItemChanged(index);
        } else {
            dataAdapter.refreshCart();
        }
    }

    /**
     * After login, the presenter rebuilds the cart view.
     */
    @Override
    public void userHasLoggedIn() {
        ((CartPagePresenter) presenter).refreshCartView();
    }

    /**
     * Opens personal details with request code 300 and the caller's bundle.
     */
    @Override
    public void handleResultBundle(Bundle bundle) {
        Intent intent = new Intent(this, PersonalDetailsActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 300);
    }

    /**
     * Shows the failure view with the given title and actions; nothing happens before the helper
     * exists.
     */
    @Override public void showRedirect(String title, String action1, String action2, final String
            action2Text) {
        if (gatewayFailureHelper != null) {
            PaymentFailureData paymentFailureData = new PaymentFailureData(
                    title, action1, action2, action2Text);
            gatewayFailureHelper.bind(paymentFailureData);
            gatewayFailureHelper.setViewVisible(true);
        }
    }

    /**
     * Opens the payments container with request code 133, passing the bundle unchanged.
     */
    @Override
    public void onSubmitBundle(Bundle bundle) {
        Intent intent = new Intent(this, PaymentsFragmentContainerActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 133);
    }
}
