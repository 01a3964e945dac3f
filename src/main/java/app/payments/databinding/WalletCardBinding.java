/*
 * Binds a pair of label cells for a saved payment method and turns their clicks into actions on a
 * PaymentPageViewModel. setModel registers the model in observable slot 0 and marks bit 1. Model
 * notices for field ids 0, 856, 855, 858 and 857 set bits 1, 2, 4, 8 and 16, and invalidateAll
 * sets bit 32. executeBindings snapshots and clears the bits, hides a label whenever one of its
 * visibility bits is pending, and attaches the click delegates only on bit 32. On click, the
 * model's methodType picks the action: open RenameCardActivity, open
 * PaymentsFragmentContainerActivity, unlink a wallet, delete a card, or remove a netbanking
 * method.
 */
package app.payments.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.util.CommonUtils;
import app.ui.click.ClickDelegate;
import app.payments.listeners.SavedPaymentMethodsCallbacks;
import app.payments.methods.menu.DefaultPaymentCallback;
import app.payments.methods.menu.PaymentPageViewModel;
import app.payments.methods.menu.ScreenPaymentCallback;

import com.zomato.library.payments.common.PaymentsFragmentContainerActivity;
import com.zomato.library.payments.paymentmethods.cards.RenameCardActivity;
import com.zomato.ui.android.nitro.tablecell.ZLabelCell;

public class WalletCardBinding extends LabelCellBinding implements ClickDelegate.ClickCallback {
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    public WalletCardBinding(b3.l.f bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null));
    }

    private WalletCardBinding(b3.l.f bindingComponent, View rootView, Object[] mapBindings) {
        // Slot 0 is the root LinearLayout, slot 1 is titleLabel and slot 2 is subtitleLabel. The 1
        // is the observed-field count used by setModel's slot 0.
        super(bindingComponent, rootView, 1, (ZLabelCell) mapBindings[1], (ZLabelCell) mapBindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        setRootTag(rootView);
        // mCallback1 ends up on titleLabel and mCallback2 on subtitleLabel. Both must exist before
        // invalidateAll, because bit 32 attaches them.
        this.mCallback1 = new ClickDelegate(this, 1);
        this.mCallback2 = new ClickDelegate(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A value of -1 means methodType matched no known value, and the click then does nothing
        // beyond the loading reset.
        int typeIndex = -1;
        if (sourceId != 1) {
            if (sourceId == 2) {
                PaymentPageViewModel paymentPageViewModel = this.model;
                if ((paymentPageViewModel != null ? 1 : 0) != 0) {
                    // Both click paths first clear showLoading and notify, even when methodType
                    // matches nothing.
                    paymentPageViewModel.showLoading = false;
                    paymentPageViewModel.notifyPropertyChanged(632);
                    String value = paymentPageViewModel.methodType;
                    // methodType must be non-null, because hashCode is called on it. A hash match
                    // alone selects nothing, since equals must confirm the exact string.
                    int hashCode = value.hashCode();
                    if (hashCode != 1536803272) {
                        if (hashCode == 1629113567 && value.equals("linked_wallet")) {
                            typeIndex = 0;
                        }
                    } else if (value.equals("saved_card")) {
                        typeIndex = 1;
                    }
                    // The indices here differ from the title path: linked_wallet is 0 and
                    // saved_card is 1, and saved_bank has no action on this label.
                    if (typeIndex != 0) {
                        if (typeIndex == 1) {
                            // Loading flags are set before deleteCard is issued. The result comes
                            // back through ScreenPaymentCallback.
                            paymentPageViewModel.setLoadingFlags(true, false);
                            paymentPageViewModel.paymentViewModel.deleteCard(paymentPageViewModel.selectedCard.getCardId(), new ScreenPaymentCallback(paymentPageViewModel));
                        }
                    } else {
                        // For linked_wallet, selectedWallet must be set, because its id is read
                        // here.
                        paymentPageViewModel.paymentViewModel.unlinkWallet(paymentPageViewModel.selectedWallet.getWallet_id(), new DefaultPaymentCallback(paymentPageViewModel));
                    }
                }
            }
        } else {
            PaymentPageViewModel paymentPageViewModel2 = this.model;
            if ((paymentPageViewModel2 != null ? 1 : 0) != 0) {
                paymentPageViewModel2.showLoading = false;
                paymentPageViewModel2.notifyPropertyChanged(632);
                String value2 = paymentPageViewModel2.methodType;
                int hashCode2 = value2.hashCode();
                if (hashCode2 != 1536773364) {
                    if (hashCode2 != 1536803272) {
                        if (hashCode2 == 1629113567 && value2.equals("linked_wallet")) {
                            typeIndex = 1;
                        }
                    } else if (value2.equals("saved_card")) {
                        typeIndex = 2;
                    }
                } else if (value2.equals("saved_bank")) {
                    typeIndex = 0;
                }
                // In this path saved_bank is 0, linked_wallet is 1 and saved_card is 2.
                if (typeIndex != 0) {
                    if (typeIndex != 1) {
                        if (typeIndex == 2) {
                            // For saved_card, selectedCard is passed under the key "card", and
                            // model.callback must implement SavedPaymentMethodsCallbacks or the
                            // cast fails.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("card", paymentPageViewModel2.selectedCard);
                            ((SavedPaymentMethodsCallbacks) paymentPageViewModel2.callback).openForResult(RenameCardActivity.class, bundle, 901);
                        }
                    } else {
                        // For linked_wallet, the bundle carries a true flag under
                        // "ExternalWalletRechargeFragment" and the wallet under "wallet". It is
                        // opened with request code 902, while the card path uses 901.
                        Bundle createBooleanBundle = CommonUtils.createBooleanBundle("ExternalWalletRechargeFragment", true);
                        createBooleanBundle.putSerializable("wallet", paymentPageViewModel2.selectedWallet);
                        ((SavedPaymentMethodsCallbacks) paymentPageViewModel2.callback).openForResult(PaymentsFragmentContainerActivity.class, createBooleanBundle, 902);
                    }
                } else {
                    // For saved_bank, the model's own state is what gets removed.
                    paymentPageViewModel2.removeNetbankingMethod(paymentPageViewModel2.state);
                }
            }
        }
    }

    @Override
    public void setModel(PaymentPageViewModel paymentPageViewModel) {
        // Registration in slot 0 routes the model's property notices through onFieldChange into
        // setDirtyFlagForField.
        updateRegistration(0, paymentPageViewModel);
        this.model = paymentPageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    public final boolean setDirtyFlagForField(int i) {
        // Each recognised field id sets its own bit, and unknown ids return false without
        // scheduling a rebind. For example, a notice for 855 sets bit 4, and only the titleLabel
        // step gated by mask 37 reruns.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 856) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 855) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 858) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i != 857) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int titleVisibility = 0;
        int subtitleVisibility = 0;
        // Mask 63 covers bits 1 to 32, so any pending bit enters this block.
        if ((j & 63) != 0) {
            long j3 = j & 35;
            // Mask 35 is bits 1, 2 and 32. Whenever one of them is pending, the title visibility
            // becomes 8, which is View.GONE, so it is never set to any other value. After
            // invalidateAll, j = 32 and 32 & 35 is nonzero, so the title is hidden.
            if (j3 != 0) {
                if (j3 != 0) {
                    j |= 64;
                }
                titleVisibility = 8;
            }
            long j4 = j & 41;
            // Mask 41 is bits 1, 8 and 32. The subtitle is hidden the same way on setModel, a
            // field-858 notice or full invalidation.
            if (j4 != 0) {
                if (j4 != 0) {
                    j |= 256;
                }
                subtitleVisibility = 8;
            }
        }
        // Click listeners are attached only on bit 32, which only invalidateAll sets.
        if ((j & 32) != 0) {
            this.titleLabel.setOnClickListener(this.mCallback1);
            this.subtitleLabel.setOnClickListener(this.mCallback2);
        }
        if ((j & 35) != 0) {
            this.titleLabel.setVisibility(titleVisibility);
        }
        // Mask 37 is bits 1, 4 and 32, covering setModel, a field-855 notice or invalidation.
        if ((j & 37) != 0) {
            ZLabelCell.c(this.titleLabel, null);
        }
        if ((j & 41) != 0) {
            this.subtitleLabel.setVisibility(subtitleVisibility);
        }
        // Mask 49 is bits 1, 16 and 32, covering setModel, a field-857 notice or invalidation.
        if ((j & 49) != 0) {
            ZLabelCell.c(this.subtitleLabel, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 falls within every mask in executeBindings (35, 37, 41 and 49), so the next
            // pass reruns each step.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0, the registered model, is the only observed object.
        if (i != 0) {
            return false;
        }
        return setDirtyFlagForField(i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 151 is handled, and the value must be a PaymentPageViewModel.
        if (151 != i) {
            return false;
        }
        setModel((PaymentPageViewModel) obj);
        return true;
    }
}
