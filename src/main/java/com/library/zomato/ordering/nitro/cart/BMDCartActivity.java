/*
 * Runs a cart screen whose top is a hero image that arrives through a shared-element transition
 * and then slides up as the cart list scrolls. initCartToolbar sets up the window transitions, a
 * transparent status bar, an overlaid toolbar and a scroll listener. updateToolbarTitle maps the
 * shared scrollOffset onto the image's vertical translation and the toolbar title. initCartPage
 * returns both to the top before the base page setup runs, and the list adapter is built once and
 * then reused.
 */
package com.library.zomato.ordering.nitro.cart;

import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PaymentItemRvData;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.toolbar.ZToolBar;
import com.zomato.ui.android.utils.ViewUtils;

import app.resources3.ResourceUtils;
import app.view.ids.ColorRes;
import app.cart.listeners.CartActionHandler;
import app.cart.listeners.CartScrollListener;
import app.cart.listeners.ImagePreDrawListener;
import app.ordering.cart.CartDataAdapter;
import app.ordering.cart.CartItemsBuilder;
import app.ordering.cart.CartPagePresenter;

public class BMDCartActivity extends OrderCartActivity {
    /**
     * Scroll distance in pixels read by updateToolbarTitle; public so code holding this activity
     * can update it, and reset to zero by initCartPage.
     */
    public int scrollOffset = 0;
    /**
     * Filled in initCartToolbar and added to the toolbar height when updateToolbarTitle works out
     * how far the image may move.
     */
    public int statusBarHeight = 0;

    /**
     * Puts the list, image translation, placeholder title and scrollOffset back to the top before
     * the base class initialises the page, so old scroll state is not carried over.
     */
    @Override
    public void initCartPage(Bundle savedInstanceState) {
        viewHolder.cartList.scrollToPosition(0);
        getToolBar().setTitleString("\u200B");
        setContentTranslation(0);
        scrollOffset = 0;
        super.initCartPage(savedInstanceState);
    }

    @Override
    public void onStateChanged(boolean isFromCard) {
        handleStateChange(isFromCard);
    }

    @Override
    public CartDataAdapter getCartAdapter() {
        // The adapter already attached to the list is reused; only the first call builds one,
        // wires its interaction handler and attaches it.
        CartDataAdapter adapter = (CartDataAdapter) viewHolder.cartList.getAdapter();
        if (adapter == null) {
            adapter = new CartItemsBuilder() {
                @Override
                public void onPaymentItemUpdated(PaymentItemRvData item) {
                    // Fails fast when the presenter has no host attached.
                    if ((OrderCartActivity) ((CartPagePresenter) BMDCartActivity.this.presenter).host == null) {
                        throw new NullPointerException();
                    }
                }

                @Override
                public boolean shouldShowPlainTitle() {
                    return MenuSingleton.instance.paymentTestFlag;
                }
            };
            adapter.interactionListener = new CartActionHandler(this);
            viewHolder.cartList.setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public void setCartSourceTag() {
        MenuSingleton.instance.sourceTag = "Quick_Meals_Cart";
    }

    @Override
    public void initCartToolbar() {

        // Holds the activity's enter animation until startPostponedEnterTransition is called for
        // it.
        supportPostponeEnterTransition();
        Fade elementEnterTransition = new Fade();
        // Keeps the system status and navigation bar backgrounds out of the fade so they do not
        // animate with the content.
        elementEnterTransition.excludeTarget(android.R.id.statusBarBackground, true);
        elementEnterTransition.excludeTarget(android.R.id.navigationBarBackground, true);
        getWindow().setEnterTransition(elementEnterTransition);
        getWindow().setExitTransition(elementEnterTransition);

        viewHolder.heroImage.setVisibility(View.VISIBLE);

        getWindow().getSharedElementEnterTransition()
                .setDuration(200)
                .setInterpolator(new AccelerateDecelerateInterpolator());
        getWindow().getSharedElementReturnTransition()
                .setDuration(200)
                .setInterpolator(new AccelerateDecelerateInterpolator());


        // Both values come from the launching intent; the transition name has to match the calling
        // screen's view for the image to animate across.
        String transitionName = getIntent().getStringExtra("transitionName");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        viewHolder.heroImage.setTransitionName(transitionName);
        viewHolder.heroImage.getViewTreeObserver().addOnPreDrawListener(new ImagePreDrawListener(this, imageUrl));

        // A failure while restyling the status bar is logged asynchronously and the rest of the
        // toolbar setup still runs.
        try {
            ViewUtils.makeStatusBarTransparent(getWindow());
            ViewUtils.setStatusBarColor(this, ColorRes.color_transparent);
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }

        setupToolbarTitleOnly(viewHolder.toolbar, "", true, 0);
        ZToolBar toolbar = getToolBar();
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setUpNewObservableToolbar(0f);
        }

        getToolBar().setTitleAlpha(1f);
        getToolBar().setToolbarTextColor(ResourceUtils.getColorById(ColorRes.color_white));
        getToolBar().titleTextSwitcher.setVisibility(View.GONE);

        ZToolBar zToolBar = getToolBar();
        if (zToolBar != null) {
            zToolBar.leftIcon.setShadowOnIconfont(true);
            zToolBar.secondAction.setShadowOnIconfont(true);
            zToolBar.firstAction.setShadowOnIconfont(true);
            setToolbarElevation(false);
        }

        statusBarHeight = 0;
        statusBarHeight = ViewUtils.getStatusBarHeightFromResources(this);
        // A fully transparent spacer exactly as tall as the status bar.
        viewHolder.toolbarDummy.getLayoutParams().height = statusBarHeight;
        viewHolder.toolbarDummy.setAlpha(0);

        ((ViewGroup.MarginLayoutParams)
                viewHolder.cartList.getLayoutParams()).topMargin = 0;
        // With a zero top margin the list starts under the overlaid toolbar; requestLayout applies
        // the changed margin.
        viewHolder.cartList.requestLayout();
        viewHolder.cartList.addOnScrollListener(new CartScrollListener(this));
    }

    /**
     * Three states: at or above the top the image rests at zero; within the collapsible range it
     * moves up one pixel per pixel scrolled; past the range it stays pinned and the toolbar shows
     * the Cart title with a shadow.
     */
    public final void updateToolbarTitle() {
        if (scrollOffset <= 0) {
            getToolBar().setTitleString("\u200B");
            setContentTranslation(0);
        } else if (scrollOffset > 0 && scrollOffset <= viewHolder.imageHeight - (viewHolder.toolbar.getHeight() + statusBarHeight)) {
            getToolBar().setTitleString("\u200B");
            setContentTranslation(-scrollOffset);
        } else {
            getToolBar().setTitleString("Cart");
            getToolBar().setSingleTitleShadow(true);
            // Equals minus the range limit, -400 in that example, so the image stops where the
            // range ended instead of following the scroll.
            setContentTranslation(-viewHolder.imageHeight + viewHolder.toolbar.getHeight() + statusBarHeight);
        }
    }

    public final void setContentTranslation(int value) {
        viewHolder.heroImage.setTranslationY(value);
    }
}
