/*
 * Decides what happens when the gold cart is opened, based on the red config that the
 * RedConfigFetcher created in the constructor delivers back to this object. A red-enabled user
 * sees a showcase dialog with the banner. A request with an activation code first asks the server
 * for the plan. In every other case the cart activity opens straight away. The context is held
 * only through a weak reference and is read again in each callback, so a destroyed activity is
 * simply skipped. The context also receives close, error and dismiss events when it implements
 * CartViewCallbacks.
 */
package app.gold.cart2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.gold.newgold.cart.views.GoldCartActivity;
import com.application.zomato.red.RedWebView;
import com.application.zomato.red.data.RedConfig;
import com.application.zomato.red.webview.WebViewIntentModel;
import com.zomato.zdatakit.restaurantModals.Showcase;

import app.data2.AppUtils;
import app.gold.RedConfigFetcher;
import app.gold.banner.BannerCallback;
import app.gold.banner.BannerLoader;
import app.gold.plan.api.GoldCodeRequester;
import app.gold.plan.api.model.ActivationRequest;
import app.callbacks3.ClickListener;
import app.utils.ActivityUtils;
import app.resources3.ResourceUtils;
import app.ui.dialog.ShowcaseData2;
import app.ui.dialog.ShowcaseDialogs;

import java.lang.ref.WeakReference;

public class GoldCartPresenter implements RedConfigFetcher.Listener {
    /**
     * The reference is weak so this presenter and its async callbacks do not keep the activity
     * alive.
     */
    public WeakReference<Context> contextRef;
    public ActivationRequest cartData;

    public GoldCartPresenter(Context context, ActivationRequest activationRequest) {
        contextRef = new WeakReference<>(context);
        this.cartData = activationRequest;
        // Passing this as the fetcher's listener sends the config result to onRedConfigLoaded.
        new RedConfigFetcher(this);
    }

    @Override
    public void onRedConfigLoaded(RedConfig redConfig) {
        Context context = contextRef.get();
        if (context != null && context instanceof CartViewCallbacks) {
            ((CartViewCallbacks) context).onCartClosed();
        }

        if (redConfig.getIsUserRedEnabled()) {
            final Showcase showcase = redConfig.getRedShowcase();
            // Falls back to the red colour resource as the default when the showcase gives no
            // usable colour.
            int actionButtonColor = AppUtils.parseColorOrDefault(showcase.getActionButtonColor(),
                    ResourceUtils.getColorById(R.color.color_red));
            ShowcaseData2 showcaseData = new ShowcaseData2();
            showcaseData.title = showcase.getShowcaseTitle();
            showcaseData.description = showcase.getShowcaseDescription();
            // A deeplink takes priority over a URL. When the showcase has neither, a click does
            // nothing.
            showcaseData.actionListener = new ClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is read again at click time because the activity may have been
                    // destroyed after the dialog was built.
                    Context currentContext = contextRef.get();
                    if (currentContext != null) {
                        if (!TextUtils.isEmpty(showcase.getDeeplink())) {
                            ActivityUtils.openDeeplink(currentContext, showcase.getDeeplink(), null);
                        } else if (!TextUtils.isEmpty(showcase.getUrl())) {
                            currentContext.startActivity(
                                    RedWebView.createIntent(currentContext,
                                            new WebViewIntentModel(showcase.getUrl())));
                        }
                    }
                }
            };
            showcaseData.actionTextColor = actionButtonColor;
            showcaseData.actionText = showcase.getActionButtonText();

            // No banner or dialog is shown if the context was already gone when the config
            // arrived.
            if (context != null) {
                BannerLoader.loadBanner(context, new BannerCallback() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                        Context currentContext = contextRef.get();
                        if (currentContext != null) {
                            Dialog dialog = ShowcaseDialogs.showShowcase(currentContext,
                                    bitmap != null ? new BitmapDrawable(ResourceUtils.getResources(), bitmap) : null,
                                    showcaseData);
                            // Dismissing the dialog reports onDialogDismissed to the context
                            // through DialogDismissListener.
                            dialog.setOnDismissListener(new DialogDismissListener(GoldCartPresenter.this));
                            dialog.show();
                        }
                    }
                });
            }
        } else if (!TextUtils.isEmpty(cartData.getActivationCode())) {
            // The cart opens later, from CartOperationCallback, and only if the server reports
            // success.
            CartOperationCallback callback = new CartOperationCallback(GoldCartPresenter.this);
            new GoldCodeRequester().requestPlan(callback, cartData.getActivationCode());
        } else {
            ActivationRequest data = cartData;
            openGoldCart(data.getPlanId(), data.getPrice(), !TextUtils.isEmpty(data.getActivationCode()) ? 1 : 0);
        }
    }

    @Override
    public void notifyCartClosed() {
        Context context = contextRef.get();
        if (context != null && context instanceof CartViewCallbacks) {
            ((CartViewCallbacks) context).onCartClosed();
        }
    }

    @Override
    public void notifyCartError() {
        Context context = contextRef.get();
        if (context != null && context instanceof CartViewCallbacks) {
            ((CartViewCallbacks) context).onCartError();
        }
    }

    /**
     * Called directly for a plain request and by CartOperationCallback after a code lookup. It
     * does nothing once the context is gone.
     */
    public final void openGoldCart(int planId, double amount, int isActivationCodeApplied) {
        Context context = contextRef.get();
        if (context == null) {
            return; // Early return if the context is null
        }

        Bundle bundle = new Bundle();
        bundle.putInt("plan_id", planId);
        bundle.putDouble("plan_amount", amount);
        bundle.putInt("is_activation_code_applied", isActivationCodeApplied);

        Intent intent = GoldCartActivity.Companion.createIntent(context, bundle);
        context.startActivity(intent);
    }

    /**
     * Implemented by the hosting context. Every call is made only after an instanceof check.
     */
    public static interface CartViewCallbacks {
        void onCartError();
        void onCartClosed();
        void onDialogDismissed();
    }
}
