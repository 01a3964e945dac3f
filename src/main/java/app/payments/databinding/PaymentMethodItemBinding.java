/*
 * Binds one payment-method row, a FrameLayout wrapping a ZListItem, from the PaymentMethodState in
 * item, and routes the row's two click sources to the listener reached through that state's
 * callback. setItem stores the state and marks dirty bit 1, while invalidateAll, run once from the
 * constructor, sets bit 2. executeBindings copies and clears those bits under the object's lock,
 * rewrites every row property when either bit is set, and attaches the click delegates only on bit
 * 2. _internalCallbackOnClick reads item at click time, so binding a new state redirects later
 * clicks without reattaching listeners.
 */
package app.payments.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.resources3.ResourceUtils;
import app.modules.payments.core.DimenResource;
import app.ui.click.ClickDelegate;
import app.payments.pageheader.PaymentMethodState;
import app.payments.adapter.AdapterPositionRef;

import com.zomato.ui.android.nitro.tablecell.ZListItem;

public class PaymentMethodItemBinding extends PaymentMethodLayoutBinding implements ClickDelegate.ClickCallback {
    public final View.OnClickListener mClickCallback;
    public final View.OnClickListener mCallback1;
    /**
     * Bit 1 means item was replaced and bit 2 means a full invalidation. Every read and write of
     * this field happens inside synchronized (this), so a flag set during a bind is not lost.
     */
    public long mDirtyFlags;
    public final FrameLayout rootLayout;
    public final ZListItem zListItem;

    public PaymentMethodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        // Asks for 2 binding slots. The private constructor reads index 0 as the root FrameLayout
        // and index 1 as the ZListItem.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
    }

    private PaymentMethodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] mapBindings) {
        // The local field count of 0 means nothing is observed, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, rootView, 0);
        // This start value is overwritten to 2 by invalidateAll at the end of construction.
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.zListItem = (ZListItem) mapBindings[1];
        this.zListItem.setTag(null);
        setRootTag(rootView);
        // Both delegates must exist before invalidateAll, because the first executeBindings
        // attaches them on bit 2.
        this.mClickCallback = new ClickDelegate(this, 1);
        this.mCallback1 = new ClickDelegate(this, 2);
        // Sets the flags to 2 and requests a rebind. The first pass therefore both fills the row
        // (2 & 3 is nonzero) and attaches the listeners (2 & 2 is nonzero).
        invalidateAll();
    }

    // sourceId 1 is a click on the row, 2 a click on its proceed part
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Any sourceId other than 1 or 2 does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // A null item makes the click a no-op.
                PaymentMethodState paymentMethodState = this.item;
                if ((paymentMethodState != null ? 1 : 0) != 0) {
                    // The listener is reached through callback.host.listener, and callback.section
                    // is passed along for types 1 to 5 and for 999.
                    AdapterPositionRef callback = (AdapterPositionRef) paymentMethodState.callback;
                    if (callback == null) {
                        // A missing callback ends the click in a NullPointerException rather than
                        // a silent no-op.
                        throw null;
                    }
                    int type = paymentMethodState.type;
                    // Type 999 is checked before the switch and goes to onAddOptionClicked with
                    // addOption and the section.
                    if (type != 999) {
                        // Types 1 to 5 pass the view and section, and types 6 to 8 pass the view
                        // but no section. Any other type is ignored. Type 4 makes the same
                        // onBankOptionClicked(bank, section) call as a row click, so both click
                        // sources act alike for it.
                        switch (type) {
                            case 1:
                                callback.host.listener.onCardProceedClicked(view, paymentMethodState.card, callback.section);
                                break;
                            case 2:
                                callback.host.listener.onWalletProceedClicked(view, paymentMethodState.wallet, callback.section);
                                break;
                            case 3:
                                callback.host.listener.onBankProceedClicked(view, paymentMethodState.bank, callback.section);
                                break;
                            case 4:
                                callback.host.listener.onBankOptionClicked(paymentMethodState.bank, callback.section);
                                break;
                            case 5:
                                callback.host.listener.onUpiProceedClicked(view, paymentMethodState.upi, callback.section);
                                break;
                            case 6:
                                callback.host.listener.onCashOptionProceedClicked(view, paymentMethodState.cashOption);
                                break;
                            case 7:
                                callback.host.listener.onCardOptionProceedClicked(view, paymentMethodState.card);
                                break;
                            case 8:
                                callback.host.listener.onOtherOptionProceedClicked(view, paymentMethodState.otherOption);
                                break;
                            default:
                                break;
                        }
                    } else {
                        callback.host.listener.onAddOptionClicked(paymentMethodState.addOption, callback.section);
                    }
                }
            }
        } else {
            // Mirrors the proceed path with the same null checks and type values, but calls the
            // non-proceed listener methods and passes no view.
            PaymentMethodState paymentMethodState2 = this.item;
            if ((paymentMethodState2 != null ? 1 : 0) != 0) {
                AdapterPositionRef callback2 = (AdapterPositionRef) paymentMethodState2.callback;
                if (callback2 == null) {
                    throw null;
                }
                int type2 = paymentMethodState2.type;
                if (type2 != 999) {
                    switch (type2) {
                        case 1:
                            callback2.host.listener.onCardClicked(paymentMethodState2.card, callback2.section);
                            break;
                        case 2:
                            callback2.host.listener.onWalletClicked(paymentMethodState2.wallet, callback2.section);
                            break;
                        case 3:
                            callback2.host.listener.onBankClicked(paymentMethodState2.bank, callback2.section);
                            break;
                        case 4:
                            callback2.host.listener.onBankOptionClicked(paymentMethodState2.bank, callback2.section);
                            break;
                        case 5:
                            callback2.host.listener.onUpiClicked(paymentMethodState2.upi, callback2.section);
                            break;
                        case 6:
                            callback2.host.listener.onCashOptionClicked(paymentMethodState2.cashOption);
                            break;
                        case 7:
                            callback2.host.listener.onCardOptionClicked(paymentMethodState2.card);
                            break;
                        case 8:
                            callback2.host.listener.onOtherOptionClicked(paymentMethodState2.otherOption);
                            break;
                        default:
                            break;
                    }
                } else {
                    callback2.host.listener.onAddOptionClicked(paymentMethodState2.addOption, callback2.section);
                }
            }
        }
    }

    @Override
    public void setItem(PaymentMethodState paymentMethodState) {
        // No updateRegistration is done for item. Changing fields inside the same
        // PaymentMethodState schedules no rebind, so setItem must be called again to refresh the
        // row.
        this.item = paymentMethodState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        // Schedules executeBindings rather than updating the views here.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are snapshotted and cleared in one locked step, so a setItem arriving
            // mid-bind sets bit 1 again for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentMethodState paymentMethodState = this.item;
        String iconUrl = null;
        int sidePadding = 0;
        // Nonzero when bit 1 or bit 2 is pending. For example, after setItem alone j is 1: j & 3 =
        // 1 rewrites the row, and j & 2 = 0 leaves the listeners alone.
        long j2 = j & 3;
        boolean snippetSeparatorToBottom;
        String bottomText;
        String title;
        String iconFontCode;
        boolean isEnabled;
        String id;
        int descriptionTextColor;
        int bottomTextColor;
        ZListItem.ImageSize imageSize;
        String badgeText;
        boolean snippetSeparator;
        boolean showProceed;
        int textColor;
        boolean isLoading;
        // With a null item but a pending bit, the row is bound to defaults: null texts, URL and
        // image size, colors of 0, and all flags false, including isEnabled.
        if (j2 != 0 && paymentMethodState != null) {
            id = paymentMethodState.id;
            snippetSeparator = paymentMethodState.snippetSeparator;
            iconUrl = paymentMethodState.iconUrl;
            showProceed = paymentMethodState.showProceed;
            snippetSeparatorToBottom = paymentMethodState.snippetSeparatorToBottom;
            textColor = paymentMethodState.textColor;
            // The side padding is nonzero only when shouldExtendCard is true. Otherwise the root
            // gets 0.
            if (paymentMethodState.shouldExtendCard) {
                sidePadding = ResourceUtils.getDimensionPixelOffset2(DimenResource.nitro_side_padding);
            }
            bottomText = paymentMethodState.bottomText;
            title = paymentMethodState.title;
            isLoading = paymentMethodState.isLoading;
            iconFontCode = paymentMethodState.iconFontCode;
            descriptionTextColor = paymentMethodState.descriptionTextColor;
            badgeText = paymentMethodState.badgeText;
            // The image size is always PAYMENT for a non-null item and null otherwise.
            imageSize = ZListItem.ImageSize.PAYMENT;
            bottomTextColor = paymentMethodState.bottomTextColor;
            isEnabled = paymentMethodState.isEnabled;
        } else {
            id = null;
            imageSize = null;
            iconFontCode = null;
            bottomText = null;
            title = null;
            badgeText = null;
            showProceed = false;
            snippetSeparator = false;
            textColor = 0;
            descriptionTextColor = 0;
            bottomTextColor = 0;
            snippetSeparatorToBottom = false;
            isLoading = false;
            isEnabled = false;
        }
        // No per-field dirty bits exist, so every ZListItem property is rewritten together
        // whenever the item changes.
        if (j2 != 0) {
            b3.l.q.d_2.f(this.rootLayout, sidePadding);
            this.zListItem.a.setDescriptionColor(descriptionTextColor);
            this.zListItem.b();
            this.zListItem.a.setSecondaryDescriptionColor(bottomTextColor);
            this.zListItem.b();
            this.zListItem.a.setImageUrl(iconUrl);
            this.zListItem.b();
            this.zListItem.a.setDescriptionText(title);
            this.zListItem.b();
            this.zListItem.a.setSecondaryDescriptionText(bottomText);
            this.zListItem.b();
            ZListItem.d(this.zListItem, id);
            this.zListItem.a.setIconFontSource(iconFontCode);
            this.zListItem.b();
            this.zListItem.a.setImageSize(imageSize);
            this.zListItem.b();
            this.zListItem.a.setShowBottomSeparator(snippetSeparatorToBottom);
            this.zListItem.b();
            this.zListItem.a.showLoader(isLoading);
            this.zListItem.b();
            this.zListItem.a.setShowRightArrow(showProceed);
            this.zListItem.b();
            this.zListItem.a.setShowTopSeparator(snippetSeparator);
            this.zListItem.b();
            this.zListItem.a.setTagColor(textColor);
            this.zListItem.b();
            this.zListItem.a.setTagText(badgeText);
            this.zListItem.b();
            this.zListItem.a.setEnabled(isEnabled);
            this.zListItem.b();
        }
        // Listeners are attached only on bit 2, that is, after invalidateAll and not on a plain
        // setItem.
        if ((j & 2) != 0) {
            this.zListItem.setOnClickListener(this.mClickCallback);
            ZListItem.c(this.zListItem, this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setItem or invalidateAll until executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but no pending item change is lost, because 2 & 3 is
            // nonzero and triggers the full row rewrite.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is ever registered here, so no field notice can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 151 is accepted and goes to setItem. Other ids return false, and a
        // non-PaymentMethodState value fails the cast.
        if (151 != i) {
            return false;
        }
        setItem((PaymentMethodState) obj);
        return true;
    }
}
