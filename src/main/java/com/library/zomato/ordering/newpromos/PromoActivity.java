/*
 * Shows the promo vouchers available for a cart and returns the code the user picks or types to
 * the calling screen. onCreate wires the views and fills the cart fields, either from intent
 * extras or, when there are none, from MenuSingleton. It then calls fetchPromos, whose callback
 * passes the parsed response to showPromos. showPromos builds header and voucher rows for
 * PromoAdapter and inserts banner snippets above the list. Typed codes (Apply button or keyboard
 * Done) and list taps (through PromoActionHandler) all end in returnResult, which sets RESULT_OK
 * with the code and a typed flag and then finishes.
 */
package com.library.zomato.ordering.newpromos;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.CommonUtils;
import com.library.zomato.ordering.R;
import app.location.LocationController;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import app.promo.list.PromoAdapter;
import app.promo.list.PromoApi;
import app.promo.list.PromoResponse;
import app.promo.list.PromoViewHolder;
import app.menucart.analytics.CartTrackingHelper;
import app.network.util.NetworkUtils;
import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.nitro.editText.PromoEditText;
import com.zomato.ui.android.overlay.LoadingOverlay;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.ZV2ImageTextSnippetType13;
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse;
import com.zomato.ui.lib.snippets.SnippetResponseData;

import retrofit2.Call;
import retrofit2.Response;

import okhttp3.FormBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PromoActivity extends ZToolBarActivity {

    /**
     * Chooses the request fetchPromos makes: ZOMATO_PAY uses fetchPromo, and anything else uses
     * the form-body submitPromo, including a null value left by the menu fallback.
     */
    public enum BusinessType {
        ORDER,
        ZOMATO_PAY
    }

    public RecyclerView recyclerView;
    public PromoEditText editText;
    public View overlayView;
    public LoadingOverlay loadingOverlay;
    public View separatorView;
    public View noPromosView;
    public LinearLayout container;

    /**
     * These cart parameters start empty and are set once in onCreate. fetchPromos sends them, and
     * showPromos copies mode, payment id, payment type and resId onto every voucher row.
     */
    public String paymentMethodId = "";
    public String paymentMethodType = "";
    public String mode = "";
    public int resId;
    public String cartSubtotalAmount = "";
    public String postbackParams = "";
    /**
     * Stays null when the intent has no extras, because loadMenuParams does not set it;
     * fetchPromos then takes the form-body branch.
     */
    public BusinessType businessType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promos);
        // The toolbar back icon hides the soft keyboard before going back, so it does not stay
        // open over the previous screen.
        setToolbarTitleAndIcon("", false, 0, v -> {
            KeyboardPaddingHelper.hideSoftKeyboard(this);
            onBackPressed();
        });

        recyclerView = findViewById(R.id.promo_recycler_view);
        editText = findViewById(R.id.promo_edit_text);
        overlayView = findViewById(R.id.overlay_viewholder);
        loadingOverlay = new LoadingOverlay(overlayView);
        separatorView = findViewById(R.id.broad_separator);
        noPromosView = findViewById(R.id.no_promos);
        container = findViewById(R.id.linearContainer);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Retry on the loading overlay reruns the whole request with the same cart fields.
        loadingOverlay.refreshView.setOnRefreshClickListener(v -> fetchPromos());

        editText.setEditTextHint(ResourceUtils.getString(R.string.payment_enter_promo_code));
        editText.setRightActionText(ResourceUtils.getString(R.string.apply));
        editText.setLeftIconVisibilty(false);
        editText.setOnRightActionClickListener(this::onApplyClicked);
        editText.setPadding(
                ResourceUtils.getDimensionPixelOffset(com.zomato.ui.android.R.dimen.dimen_0),
                ResourceUtils.getDimensionPixelOffset(com.zomato.ui.android.R.dimen.sushi_spacing_page_side),
                ResourceUtils.getDimensionPixelOffset(com.zomato.ui.android.R.dimen.dimen_0),
                ResourceUtils.getDimensionPixelOffset(com.zomato.ui.android.R.dimen.dimen_0)
        );
        // Keyboard Done takes the same apply path as the Apply action.
        editText.setOnEditorActionListener(this::onEditorAction);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Only postback params, subtotal and business type get defaults here. The other
                // getString calls give null for a missing key, and getInt gives 0 for a missing
                // resId.
                postbackParams = bundle.getString("PROMO_INIT_POSTBACK_PARAMS", "");
                paymentMethodId = bundle.getString("PROMO_INIT_PAYMENT_ID");
                paymentMethodType = bundle.getString("PROMO_PAYMENT_METHOD_TYPE");
                resId = bundle.getInt("PROMO_INIT_RES_ID");
                mode = bundle.getString("PROMO_INIT_PAYMENT_MODE");
                cartSubtotalAmount = bundle.getString("PROMO_CART_SUBTOTAL_AMOUNT", "");
                // A missing business type falls back to ORDER; a string matching no constant makes
                // valueOf throw IllegalArgumentException.
                businessType = PromoActivity.BusinessType.valueOf(
                        bundle.getString("PROMO_CART_BUSINESS_TYPE", PromoActivity.BusinessType.ORDER.name())
                );
            } else {
                loadMenuParams();
            }
        } else {
            loadMenuParams();
        }

        // The fetch must come after the fields above are set, because the request is built from
        // them.
        fetchPromos();
    }

    public final boolean isPickupMode() {
        // Only the exact lowercase "pickup" matches. loadMenuParams writes either "pickup" or
        // "delivery", while extras may carry any value.
        return "pickup".equals(mode);
    }

    public void onApplyClicked(View view) {
        // Empty text does nothing, so an empty code is never returned.
        if (!TextUtils.isEmpty(editText.getText())) {
            KeyboardPaddingHelper.hideSoftKeyboard(this);
            // returnResult calls finish, which only schedules the close, so the tracking call
            // below still runs; true marks the code as typed.
            returnResult(editText.getText(), true);
            CartTrackingHelper.INSTANCE.trackEvent("PromoPagePromoApplyClicked", String.valueOf(resId), editText.getText(), "", paymentMethodType, "", mode, "", "", "", "", "", "", "", "", "", "", isPickupMode());
        }
    }

    /**
     * Returns true only when it consumed Done with non-empty text; every other action returns
     * false and falls through to the editor's default handling.
     */
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(editText.getText())) {
            handled = true;
            returnResult(editText.getText(), true);
            CartTrackingHelper.INSTANCE.trackEvent("PromoPagePromoApplyClicked", String.valueOf(resId), editText.getText(), "", paymentMethodType, "", mode, "", "", "", "", "", "", "", "", "", "", isPickupMode());
        }
        return handled;
    }

    /**
     * isTyped is true for codes typed into the field and false for vouchers chosen from the list
     * through PromoActionHandler. The result bundle carries the keys "promocode" and "promotyped".
     */
    public void returnResult(String voucherCode, boolean isTyped) {
        KeyboardPaddingHelper.hideSoftKeyboard(this);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("promocode", voucherCode);
        bundle.putBoolean("promotyped", isTyped);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Fallback when the intent carries no extras: the cart state comes from MenuSingleton,
     * postbackParams and cartSubtotalAmount stay empty, and businessType stays null.
     */
    public void loadMenuParams() {
        paymentMethodId = String.valueOf(MenuSingleton.instance.getInstrumentId());
        // A null or empty payment type becomes "", so tracking and the request never receive null
        // from this path.
        paymentMethodType = (TextUtils.isEmpty(MenuSingleton.instance.paymentType)) ? "" : MenuSingleton.instance.paymentType;
        resId = MenuSingleton.instance.resId;
        mode = MenuSingleton.instance.isPickupFlow() ? "pickup" : "delivery";
    }

    public void showPromos(PromoResponse response) {
        // A null response, or one lacking vouchers or its promos list, shows the empty state in
        // the else branch. fetchPromos also passes null on a network failure or an unsuccessful
        // response.
        if (response != null && response.vouchers != null && response.vouchers.promos != null) {
            separatorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            ArrayList<CustomRecyclerViewData> items = new ArrayList<>();

            List<PromoData> list = response.vouchers.promos;

            // Only results whose snippet type is v2_image_text_snippet_type_13 and whose item list
            // has a non-null first element add a banner, built from that first item alone. Each
            // banner is inserted at index 0, so a later banner lands above an earlier one.
            if (response.results != null) {
                for (SnippetResponseData data : response.results) {
                    if (data != null
                            && data.getLayoutData() != null
                            && data.getLayoutData().getLayoutType() != null
                            && "v2_image_text_snippet_type_13".equals(data.getLayoutData().getSnippetType())
                    ) {
                        if ((data.getSnippetData() != null)
                                && ((SnippetItemListResponse) data.getSnippetData()) != null && ((SnippetItemListResponse) data.getSnippetData()).getItemList() != null) {
                            if (((SnippetItemListResponse) data.getSnippetData()).getItemList().size() > 0 && ((SnippetItemListResponse) data.getSnippetData()).getItemList().get(0) != null) {
                                ZV2ImageTextSnippetType13 zV2ImageTextSnippetType13 = new ZV2ImageTextSnippetType13(container.getContext(), null);
                                V2ImageTextSnippetDataType13 v = (V2ImageTextSnippetDataType13) ((SnippetItemListResponse) data.getSnippetData()).getItemList().get(0);
                                zV2ImageTextSnippetType13.setData(v);
                                ((FrameLayout.LayoutParams) zV2ImageTextSnippetType13.getLayoutParams()).setMargins(0,0,0,ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side));
                                // adds the component on top of the list
                                container.addView(zV2ImageTextSnippetType13, 0);
                            }
                        }

                    }
                }
            }
            editText.setVisibility(View.VISIBLE);
            // position counts vouchers across all sections and is never reset per section. For
            // example, sections with 2 and 3 vouchers give rows positions 0 to 4, and
            // PromoPageLoaded then reports 5.
            int position = 0;
            for (PromoData data : list) {
                // Each section adds a header row. The section counts as valid only when is_valid
                // equals 1, and the same flag goes to every voucher row in it.
                items.add(new PromoHeaderData(data.getTitle(), data.getSubTitle(), data.getIsValid() == 1));
                // getVouchers can be null when the field is absent from the JSON, so a null list
                // is treated as empty.
                for (Voucher voucher : data.getVouchers() != null ? data.getVouchers() : new ArrayList<Voucher>()) {
                    PromoVHData promoVHData = new PromoVHData(voucher, data.getIsValid() == 1);
                    promoVHData.setMode(mode);
                    promoVHData.setPaymentMethodID(paymentMethodId);
                    promoVHData.setPaymentMethodType(paymentMethodType);
                    promoVHData.setResID(resId);
                    promoVHData.setPosition(position);
                    items.add(promoVHData);
                    CommonUtils.addCustomRecyclerViewData(3, items);
                    position++;
                }

                // drops the divider after the last voucher of the section
                if (items.size() > 0 && (items.get(items.size() - 1).getType() == 3)) {
                    // Only a trailing type 3 item is dropped. A section with no vouchers ends with
                    // its header, type 1, and that header is kept.
                    items.remove(items.size() - 1);
                }
            }
            // Sent once per parsed response, before the empty check, so it fires even when no rows
            // result; the fourth argument is the total voucher count.
            CartTrackingHelper.INSTANCE.trackEvent("PromoPageLoaded", String.valueOf(resId), cartSubtotalAmount, paymentMethodType, Integer.toString(position), "", mode, "", "", "", "", "", "", "", "", "", "", isPickupMode());

            // items can be empty only when the promos list itself is empty, because every section
            // adds at least its header.
            if (ListUtils.isNullOrEmpty(items)) {
                noPromosView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                separatorView.setVisibility(View.GONE);
            } else {
                // The handler keeps this activity so that a tapped voucher can call returnResult
                // and read the cart fields for tracking.
                recyclerView.setAdapter(new PromoAdapter(items, new PromoActionHandler(PromoActivity.this)));
            }
        } else {
            noPromosView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            separatorView.setVisibility(View.GONE);
        }
    }

    public void fetchPromos() {
        // The loading overlay stays visible until one of the two callbacks hides it.
        overlayView.setVisibility(View.VISIBLE);
        loadingOverlay.setLoading(true);
        Call<PromoResponse> call;
        PromoApi promoApi = ApiClients.create(PromoApi.class);
        // meta starts from the language params and adds the location params when a location is
        // known; only the form-body branch sends it.
        Map<String, String> meta = NetworkUtils.getLanguageParams();

        if (LocationController.Companion.getLocation() != null) {
            Map params = LocationController.Companion.getLocation().getLocationParams();
            meta.putAll(params);
        }

        // A null or empty value is sent as "".
        String postbackParam = TextUtils.isEmpty(postbackParams) ? "" : postbackParams;

        // ZOMATO_PAY sends the restaurant id, postback params and payment fields as separate
        // arguments, without meta.
        if (businessType == BusinessType.ZOMATO_PAY) {
            call = promoApi.fetchPromo(
                    resId,
                    postbackParam,
                    paymentMethodType,
                    paymentMethodId
            );
        } else {

            // resId is sent as a decimal string and is 0 if it was never set. A null or empty mode
            // or payment field is sent as "", so the form never holds null.
            FormBody.Builder body = new FormBody.Builder()
                    .add("res_id", Integer.toString(resId))
                    .add("service_type", TextUtils.isEmpty(mode) ? "" : mode)
                    .add("postback_params", postbackParam)
                    .add("payment_method_type", (TextUtils.isEmpty(paymentMethodType)) ? "" : paymentMethodType)
                    .add("payment_method_id", (TextUtils.isEmpty(paymentMethodId)) ? "" : paymentMethodId);
            call = promoApi.submitPromo(meta, body.build());
        }

        // Both callbacks hide the overlay before rendering. A failure, an unsuccessful status or
        // an empty body all reach showPromos(null), which shows the no-promos view.
        call.enqueue(new ApiCallback<PromoResponse>() {
            @Override
            public void onFailureImpl(Call<PromoResponse> call, Throwable t) {
                loadingOverlay.setLoading(false);
                overlayView.setVisibility(View.GONE);
                showPromos(null);
            }

            @Override
            public void onResponseImpl(Call<PromoResponse> call, Response<PromoResponse> response) {
                loadingOverlay.setLoading(false);
                overlayView.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    showPromos(response.body());
                } else {
                    showPromos(null);
                }
            }
        });
    }

    /**
     * The promo rows' action handler: the rows cast their listener to it; applying a voucher is
     * tracked and returns the voucher code as the screen's result.
     */
    public static class PromoActionHandler implements PromoViewHolder.PromoActionListener {
        /**
         * Supplies the cart fields for tracking and the returnResult call that closes the screen.
         */
        public final PromoActivity this$0;

        public PromoActionHandler(PromoActivity activity) {
            this.this$0 = activity;
        }

        public void onApplyPromo(Voucher voucher, int position) {
            // The tracking here also carries the voucher's offer id and its running row position
            // from showPromos; false then marks the code as picked rather than typed.
            CartTrackingHelper.INSTANCE.trackEvent("PromoPagePromoApplyClicked", String.valueOf(this$0.resId), voucher.getVoucherCode(), Integer.toString(voucher.getOfferId()), this$0.paymentMethodType, Integer.toString(position), this$0.mode, "", "", "", "", "", "", "", "", "", "", this$0.isPickupMode());
            this$0.returnResult(voucher.getVoucherCode(), false);
        }
    }
}
