/*
 * Runs the cart's promo-code row: an editable field with an apply action, a clear action, and
 * voucher popups. appliedCode holds the text last reported by PromoTextWatcher. The apply listener
 * and the keyboard Done action both call applyPromo, which either passes the field text to the
 * cart's promo callbacks or starts a login. resetEditText returns the field to its editable
 * default look and wires up the apply action. Popups are shown through the VoucherPopUpView given
 * to the constructor.
 */
package app.cart.gold;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.loginless.UserLoggedInAction;
import com.library.zomato.ordering.loginless.UserLoggedInCallbacks;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PromoRvData;
import com.zomato.library.payments.promos.VoucherPopUp;
import com.zomato.ui.android.nitro.editText.PromoEditText;

import app.analytics2.OrderUtils;
import app.analytics2.OrderUtilsExt;
import app.cart.adapter.CartAdapter;
import app.cart.adapter.CartMarker;
import app.cart.adapter.VoucherPopUpView;
import app.resources3.ResourceUtils;
import app.view.ids.ColorRes;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;

public class PromoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Both glyph strings are resolved once, when the class is initialized. ResourceUtils must
     * therefore be usable before the first holder is created.
     */
    public static final String offerIcon = ResourceUtils.getString2(StringRes.iconfont_offer_new);
    public static final String alertIcon = ResourceUtils.getString2(StringRes.iconfont_alert_new_fill);
    public final Context context;
    public FrameLayout frameLayout;
    public PromoEditText editText;
    public View editContainer;
    public PromoRvData promoData;
    public VoucherPopUpView voucherHandler;
    public CartMarker promoCallbacks;
    public View.OnClickListener clearListener;
    public View.OnClickListener applyListener;
    /**
     * Starts empty, so applyPromo does nothing until text has been typed. The clear action sets it
     * back to "".
     */
    public String appliedCode = "";

    public PromoViewHolder(View rootView, CartMarker cartMarker, VoucherPopUpView marker) {
        super(rootView);
        context = rootView.getContext();
        frameLayout = (FrameLayout) rootView.findViewById(ViewIds.root_frame_layout);
        editText = (PromoEditText) rootView.findViewById(ViewIds.promo_edit_text);
        editContainer = rootView.findViewById(ViewIds.edit_text_container);
        voucherHandler = marker;
        promoCallbacks = cartMarker;
        // Clearing empties the field and the tracked code. When a CartMarker was given, it also
        // calls onPromoCleared. The marker is cast to CartAdapter.PromoActionCallbacks, so it must
        // implement that interface.
        clearListener = v -> {
            resetEditText("");
            appliedCode = "";
            if (cartMarker != null) {
                ((CartAdapter.PromoActionCallbacks) cartMarker).onPromoCleared();
            }
        };
        applyListener = v -> {
            applyPromo();
        };
        UserLoggedInCallbacks.register(this);
    }

    // Applies the entered code when logged in, otherwise asks the user to log in first.
    public final void applyPromo() {
        if (promoCallbacks != null) {
            if (OrderUtils.isLoggedIn()) {
                // Emptiness is judged from appliedCode, while the value passed on is the field's
                // current text read from editText.
                if (!TextUtils.isEmpty(appliedCode)) {
                    ((CartAdapter.PromoActionCallbacks) promoCallbacks).applyPromo(
                            editText.getText()
                    );
                }
            } else {
                OrderUtilsExt.loginForAction(context, UserLoggedInAction.REFRESH);
            }
        }
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            applyPromo();
            // Done applies the promo first, then hides the keyboard and clears focus from the view
            // that fired the action. Returning true marks the action as handled; any other action
            // id returns false so default handling goes on.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (v != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                v.clearFocus();
            }
            return true;
        }
        return false;
    }

    public void bindVoucher(PromoRvData promoData, View view) {
        // Only the voucher's disable-promo-field value is handed to the popup handler.
        voucherHandler.showVoucherPopUp(promoData.getzVoucher().getDisablePromoField());
    }

    public void showPromoDisabledPopup(View view) {
        // Builds a popup flagged as a promo popup, with a title, a message and change/cancel
        // labels from string resources, and shows it through the same voucher handler.
        final VoucherPopUp popData = new VoucherPopUp();
        popData.setTitle(ResourceUtils.getString2(StringRes.promo_cannot_be_applied));
        popData.setBtnLabel(ResourceUtils.getString2(StringRes.change));
        popData.setCancelBtnLabel(ResourceUtils.getString2(StringRes.cancel));
        popData.setMsg(ResourceUtils.getString2(StringRes.promo_cod_disabled_detail));
        popData.setPromo(true);
        voucherHandler.showVoucherPopUp(popData);
    }

    /**
     * Re-enables and restyles the field, sets its message from promoData, and clears focus at the
     * end, after focusEditText has run.
     */
    public final void resetEditText(String message) {
        editText.views.editText.setEnabled(true);
        editText.setText(message);
        editText.setError(null);
        editText.clearFocus();
        editText.setEnabled(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setClickable(true);
        editText.focusEditText();
        editText.setDontChangeUnderLineColor(false);
        editText.setMaxLines(1);
        editText.setRightActionTextAndColor(ResourceUtils.getString2(app.resources2.StringRes.uikit_apply), ResourceUtils.getThemeColor(
                android.R.attr.colorAccent));
        editText.setOnRightActionClickListener(applyListener);
        editText.setUnderLineColor(ResourceUtils.getColorById(ColorRes.z_color_separator));
        editText.setErrorTextColor(ResourceUtils.getColorById(ColorRes.z_color_primary_red));
        editText.setTextColor(ResourceUtils.getColorById(ColorRes.z_text_color));
        editText.setLeftIconText(offerIcon, ResourceUtils.getColorById(ColorRes.z_color_blue));

        // The grey default message is shown only when promoData is set and both showDefaultMessage
        // and isFromOrder are true. Otherwise the message is blanked; a null promoData is allowed.
        if (promoData != null && promoData.showDefaultMessage() && promoData.isFromOrder()) {
            editText.setUnderLineColor(ResourceUtils.getColorById(ColorRes.z_color_separator));
            editText.setMessage(ResourceUtils.getString2(StringRes.default_promo_message));
            editText.setErrorTextColor(ResourceUtils.getColorById(ColorRes.color_text_grey));
        } else {
            editText.setMessage("");
        }
        editText.views.editText.clearFocus();
    }
}
