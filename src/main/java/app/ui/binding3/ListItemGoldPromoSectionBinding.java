/*
 * Drives a promo code section from a GoldCartPromoVM: a title, an entry field, the applied code,
 * an apply or remove button, a progress bar, a description and an invalid-reason line. setVariable
 * registers the model and requests a rebind, and onFieldChange marks the binding dirty when the
 * model reports a change. executeBindings then reads the promo state and derives every text,
 * colour, listener and visibility from it. It writes them to all views in one block. The dirty
 * flags are shared between these methods and guarded by locking on the binding.
 */
package app.ui.binding3;

import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.application.zomato.gold.newgold.cart.models.GoldCartPromoVM;
import com.zomato.library.payments.promos.ZVoucher;
import com.zomato.ui.android.nitro.editText.PromoEditText;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.lib.atom.ZProgressBar;
import com.zomato.ui.lib.atom.ZTextView;

import java.util.Locale;

import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.gold.cart.listeners.PromoClickListener;
import app.gold.cart.listeners.PromoTextWatcher;
import kotlin.text.StringsKt;

public class ListItemGoldPromoSectionBinding extends GoldCartPromoBinding {

    // bit 1: view model changed, bit 2: full rebind requested
    public long mDirtyFlags = -1;
    public final LinearLayout promoLayout;
    public final ZTextView promoTitleView;
    public final PromoEditText promoEditText;
    public final ZTextView appliedCodeView;
    public final ZTextView actionButton;
    public final ZProgressBar progressBar;
    public final ZTextView descriptionView;
    public final ZTextView invalidReasonView;

    public ListItemGoldPromoSectionBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers the eight tagged views. The private constructor takes them by index,
        // with 0 being the root layout and 7 the invalid-reason text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, null));
    }

    private ListItemGoldPromoSectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observed local fields; setVariable registers the model in slot 0.
        super(dataBindingComponent, view, 1);
        promoLayout = (LinearLayout) objArr[0];
        promoLayout.setTag(null);
        promoTitleView = (ZTextView) objArr[1];
        promoTitleView.setTag(null);
        promoEditText = (PromoEditText) objArr[2];
        promoEditText.setTag(null);
        appliedCodeView = (ZTextView) objArr[3];
        appliedCodeView.setTag(null);
        actionButton = (ZTextView) objArr[4];
        actionButton.setTag(null);
        progressBar = (ZProgressBar) objArr[5];
        progressBar.setTag(null);
        descriptionView = (ZTextView) objArr[6];
        descriptionView.setTag(null);
        invalidReasonView = (ZTextView) objArr[7];
        invalidReasonView.setTag(null);
        setRootTag(view);
        // The first pass runs with no model, so every view gets null text and visibility 0, which
        // is View.VISIBLE.
        invalidateAll();
    }

    /**
     * Field id 0 is the library's id for a change of all properties. Any other id leaves the flags
     * untouched and returns false.
     */
    public final boolean markDirtyFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any flags set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoldCartPromoVM promoViewModel = this.mPromoViewModel;
        PromoTextWatcher promoTextWatcher;
        String promoCode;
        int editTextVisibility;
        String offerIcon;
        PromoClickListener promoClickListener;
        int appliedCodeVisibility;
        int stateColor;
        int actionButtonVisibility;
        int descriptionVisibility;
        int invalidReasonVisibility;
        int applyAllCaps;
        String invalidReason;
        String description;
        String actionText;
        int progressVisibility;
        String titleText;

        // states: 100 idle, 200 loading, 300 applied, 400 invalid
        if ((dirtyFlags & 3L) != 0 && promoViewModel != null) {
            GoldCartPromoVM.Companion.GoldPromoData promoData = promoViewModel.promoData;
            // The invalid reason is shown (0, View.VISIBLE) only in state 400 and only when the
            // reason is not blank. A null reason is treated as "" and so hidden with 8, View.GONE.
            if (promoData != null && promoData.getCurrentState() == 400) {
                GoldCartPromoVM.Companion.GoldPromoData invalidData = promoViewModel.promoData;
                String currentReason;
                if (invalidData == null || (currentReason = invalidData.getInvalidReason()) == null) {
                    currentReason = "";
                }
                if (!StringsKt.isBlank(currentReason)) {
                    invalidReasonVisibility = 0;
                } else {
                    invalidReasonVisibility = 8;
                }
            } else {
                invalidReasonVisibility = 8;
            }

            description = promoViewModel.getPromoDescription();
            GoldCartPromoVM.Companion.GoldPromoData titleData = promoViewModel.promoData;
            Integer titleState;
            if (titleData != null) {
                titleState = titleData.getCurrentState();
            } else {
                titleState = null;
            }
            // State 300 gives the applied title and state 400 the invalid title. Any other state,
            // or missing promo data, gives the plain promo code label.
            if (titleState == null || titleState.intValue() != 300) {
                if (titleState == null || titleState.intValue() != 400) {
                    titleText = ResourceUtils.getString(R.string.promo_code);
                } else {
                    titleText = ResourceUtils.getString(R.string.promo_code_invalid);
                }
            } else {
                titleText = ResourceUtils.getString(R.string.promo_code_applied);
            }
            // A new watcher and a new click listener are made on every pass, and each one wraps
            // the current view model.
            promoTextWatcher = new PromoTextWatcher(promoViewModel);

            GoldCartPromoVM.Companion.GoldPromoData voucherData = promoViewModel.promoData;
            promoCode = "";
            ZVoucher voucherModel;
            String code;
            // The code shown in the field and on the applied line is the voucher code when it is
            // present and not blank, else the text the user entered, else "". Both are uppercased
            // in the default locale; for example, an entered "save10" with no voucher becomes
            // "SAVE10".
            if (voucherData != null && (voucherModel = voucherData.getVoucherModel()) != null && (code = voucherModel.getCode()) != null) {
                if (!StringsKt.isBlank(code)) {
                    Locale locale = Locale.getDefault();
                    promoCode = code.toUpperCase(locale);
                } else {
                    GoldCartPromoVM.Companion.GoldPromoData enteredData = promoViewModel.promoData;
                    if (enteredData != null) {
                        String promoEnteredText = enteredData.getPromoEnteredText();
                        if (promoEnteredText != null) {
                            Locale locale = Locale.getDefault();
                            promoCode = promoEnteredText.toUpperCase(locale);
                        }
                    }
                }
            } else {
                GoldCartPromoVM.Companion.GoldPromoData enteredData = promoViewModel.promoData;
                if (enteredData != null) {
                    String promoEnteredText = enteredData.getPromoEnteredText();
                    if (promoEnteredText != null) {
                        Locale locale = Locale.getDefault();
                        promoCode = promoEnteredText.toUpperCase(locale);
                    }
                }
            }

            GoldCartPromoVM.Companion.GoldPromoData appliedData = promoViewModel.promoData;
            // Applied state 300 hides the entry field, and loading state 200 swaps the action
            // button for the progress bar. Any other state shows the field and the button and
            // hides the progress bar.
            editTextVisibility = appliedData != null && appliedData.getCurrentState() == 300 ? 8 : 0;
            GoldCartPromoVM.Companion.GoldPromoData loadingData = promoViewModel.promoData;
            actionButtonVisibility = loadingData != null && loadingData.getCurrentState() == 200 ? 8 : 0;
            GoldCartPromoVM.Companion.GoldPromoData progressData = promoViewModel.promoData;
            progressVisibility = progressData != null && progressData.getCurrentState() == 200 ? 0 : 8;

            offerIcon = ResourceUtils.getString(R.string.iconfont_offer_new);
            promoClickListener = new PromoClickListener(promoViewModel);
            GoldCartPromoVM.Companion.GoldPromoData actionData = promoViewModel.promoData;
            // The button reads remove only while a code is applied (300) and apply otherwise. The
            // same kind of listener is attached in both cases.
            if (actionData != null && actionData.getCurrentState() == 300) {
                actionText = ResourceUtils.getString(R.string.remove);
            } else {
                actionText = ResourceUtils.getString(R.string.apply);
            }

            GoldCartPromoVM.Companion.GoldPromoData reasonData = promoViewModel.promoData;
            // Unlike the visibility check above, this text is read for every state, but it is
            // shown only in state 400.
            if (reasonData == null || (invalidReason = reasonData.getInvalidReason()) == null) {
                invalidReason = "";
            }

            GoldCartPromoVM.Companion.GoldPromoData colorData = promoViewModel.promoData;
            Integer colorState;
            if (colorData != null) {
                colorState = colorData.getCurrentState();
            } else {
                colorState = null;
            }
            // Icon colour by state: 100 is blue, 200 grey, 300 green and 400 red. Any other value,
            // or missing promo data, gives black.
            if (colorState != null && colorState.intValue() == 100) {
                stateColor = ResourceUtils.getColorById(R.color.sushi_blue_500);
            } else if (colorState == null || colorState.intValue() != 200) {
                if (colorState == null || colorState.intValue() != 300) {
                    if (colorState == null || colorState.intValue() != 400) {
                        stateColor = ResourceUtils.getColorById(R.color.sushi_color_black);
                    } else {
                        stateColor = ResourceUtils.getColorById(R.color.sushi_red_500);
                    }
                } else {
                    stateColor = ResourceUtils.getColorById(R.color.sushi_green_500);
                }
            } else {
                stateColor = ResourceUtils.getColorById(R.color.sushi_grey_500);
            }

            GoldCartPromoVM.Companion.GoldPromoData codeData = promoViewModel.promoData;
            appliedCodeVisibility = codeData != null && codeData.getCurrentState() == 300 ? 0 : 8;
            GoldCartPromoVM.Companion.GoldPromoData descriptionData = promoViewModel.promoData;
            // The description is shown only for an applied code with a non-blank description.
            // getPromoDescription is read twice, once for the text and once for this check.
            if (descriptionData != null && (descriptionData.getCurrentState() == 300 && !StringsKt.isBlank(promoViewModel.getPromoDescription()))) {
                descriptionVisibility = 0;
            } else {
                descriptionVisibility = 8;
            }
            // This marks that a model was present, and it gates the all-caps filter below. With no
            // model it stays 0 and no filter is added.
            applyAllCaps = 1;
        } else {
            // Without a model these zeros mean View.VISIBLE for every view, while the texts,
            // listeners and watcher are null.
            descriptionVisibility = 0;
            applyAllCaps = 0;
            appliedCodeVisibility = 0;
            editTextVisibility = 0;
            actionText = null;
            promoClickListener = null;
            titleText = null;
            offerIcon = null;
            progressVisibility = 0;
            description = null;
            promoTextWatcher = null;
            invalidReason = null;
            promoCode = null;
            actionButtonVisibility = 0;
            invalidReasonVisibility = 0;
            stateColor = 0;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.promoTitleView, titleText);
            this.promoEditText.setVisibility(editTextVisibility);
            this.promoEditText.setTextWatcher(promoTextWatcher);
            this.promoEditText.setText(promoCode);
            ZEditTextFinal editTextFinal = this.promoEditText;
            if (editTextFinal != null && applyAllCaps != 0) {
                // append an all-caps filter to the existing ones
                InputFilter[] filters = editTextFinal.views.editText.getFilters();
                // The new array is one slot longer. arraycopy keeps the earlier filters in their
                // order, and the last slot takes AllCaps, so typed text is uppercased after the
                // earlier filters run. Each pass that has a model appends another one.
                InputFilter[] newFilters = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, newFilters, 0, filters.length);
                newFilters[filters.length] = new InputFilter.AllCaps();
                editTextFinal.views.editText.setFilters(newFilters);
            }
            PromoEditText iconEditText = this.promoEditText;
            Integer iconColor = stateColor;
            // The left icon is set only when the offer icon string is non-empty, which needs a
            // model, so a pass without one leaves the icon as it was. The int stateColor is boxed
            // into iconColor here.
            if (iconEditText != null && offerIcon != null && !offerIcon.isEmpty()) {
                if (iconColor == null) {
                    iconEditText.setLeftIconText(offerIcon, ResourceUtils.getColorById(ColorRes.sushi_grey_500));
                } else {
                    iconEditText.setLeftIconText(offerIcon, iconColor);
                }
            }
            // The applied line shows the same uppercased code that was computed for the field.
            TextViewBindingAdapter.setText(this.appliedCodeView, promoCode);
            this.appliedCodeView.setVisibility(appliedCodeVisibility);
            TextViewBindingAdapter.setText(this.actionButton, actionText);
            this.actionButton.setVisibility(actionButtonVisibility);
            // With no model the click listener is set to null, which removes any earlier listener.
            this.actionButton.setOnClickListener(promoClickListener);
            this.progressBar.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            this.descriptionView.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.invalidReasonView, invalidReason);
            this.invalidReasonView.setVisibility(invalidReasonVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                GoldCartPromoVM viewModel = (GoldCartPromoVM) object;
                return markDirtyFlag(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 832 is accepted: it registers the model in slot 0, flags a model change and
        // schedules a pass. Any other id returns false.
        if (832 == variableId) {
            GoldCartPromoVM viewModel = (GoldCartPromoVM) variable;
            updateRegistration(0, viewModel);
            this.mPromoViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(832);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }
}
