/*
 * Binds a gold card view model's card data to a fixed set of card views, and sends taps on the
 * code row and the action button back to the model's listener. The constructor collects the views,
 * creates two ClickForwarder listeners and requests a full rebind. setGoldVM and the model's
 * change callbacks set bit 0x1 of dirtyFlags, and invalidateAll sets bit 0x2. executeBindings
 * consumes those bits to push text, colours, the image and visibility into the views. Every read
 * and write of dirtyFlags outside executeBindings' local copy is guarded by synchronizing on the
 * binding.
 */
package app.ui.binding3;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data2.AppUtils;
import app.gold.unlock2.GoldCardViewModel;
import app.image.ImageViewLoader;
import app.resources3.ResourceUtils;
import app.resources6.ColorResources;
import app.view.click.ClickForwarder;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.zdatakit.restaurantModals.GoldCardData;

import kotlin.jvm.internal.Intrinsics;

public class GoldCardBinding2 extends GoldCardBinding implements ClickForwarder.Callback {

    /**
     * Pending-change bits: 0x1 means the view model reference or one of its fields changed, and
     * 0x2 means a full invalidation. The field starts at -1, but the constructor ends by calling
     * invalidateAll, which replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout actionContainer;
    public final ZTextView actionButton;
    public final ZTextView codeText;
    public final ZTextView tapToCopyText;
    public final RelativeLayout rootLayout;
    /**
     * Forwards source id 1 into _internalCallbackOnClick, and buttonClickListener below forwards
     * id 2. Both are attached only when bit 0x2 is set.
     */
    public final View.OnClickListener containerClickListener;
    public final View.OnClickListener buttonClickListener;

    public GoldCardBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an eight-slot array from the inflated tree. The private constructor
        // reads slots 0 to 7 by fixed index, so each slot number must match the view the layout
        // puts there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private GoldCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that setGoldVM
        // registers.
        super(bindingComponent, root, 1, (ImageView) bindings[7],
            (ZTextView) bindings[2],
            (ZTextView) bindings[1]);
        // Once each view is held in a field, its tag is cleared.
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionContainer = (LinearLayout) bindings[3];
        this.actionContainer.setTag(null);
        this.codeText = (ZTextView) bindings[4];
        this.codeText.setTag(null);
        this.tapToCopyText = (ZTextView) bindings[5];
        this.tapToCopyText.setTag(null);
        this.actionButton = (ZTextView) bindings[6];
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        this.containerClickListener = new ClickForwarder(this, 1);
        this.buttonClickListener = new ClickForwarder(this, 2);
        // Sets only bit 0x2 and schedules a pass, so the first executeBindings attaches the click
        // listeners. It also fills the views from whatever model is set, which gives null text and
        // transparent colours when no model has been set yet.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        boolean androidxDatabindingViewDataBindingSafeUnboxGoldVMNotNull21 = false;
        GoldCardViewModel androidxDatabindingViewDataBindingSafeUnboxGoldVMNotNull2 = null;
        boolean goldVMNotNull1 = false;
        GoldCardViewModel goldVMNotNull = null;
        switch(sourceId)
        {
            case 1: {
                goldVMNotNull = this.mGoldVM;
                goldVMNotNull1 = (goldVMNotNull != null);
                if (goldVMNotNull1) {
                    GoldCardData codeCheckData = goldVMNotNull.getCardData();
                    // TextUtils.isEmpty treats null and "" alike, so a card with no code makes a
                    // tap on the code row do nothing.
                    if (!TextUtils.isEmpty(codeCheckData != null ? codeCheckData.getCode() : null)) {
                        GoldCardViewModel.GoldCardListener listener = goldVMNotNull.getListener();
                        if (listener != null) {
                            GoldCardData codeData = goldVMNotNull.getCardData();
                            String code = (codeData != null) ? codeData.getCode() : null;
                            if (code == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            listener.onSecondaryClicked(code);
                        }
                    }
                }
                break;
            }
            case 2: {
                androidxDatabindingViewDataBindingSafeUnboxGoldVMNotNull2 = this.mGoldVM;
                androidxDatabindingViewDataBindingSafeUnboxGoldVMNotNull21 = (androidxDatabindingViewDataBindingSafeUnboxGoldVMNotNull2 != null);
                if (androidxDatabindingViewDataBindingSafeUnboxGoldVMNotNull21) {
                    GoldCardData buttonTypeData = androidxDatabindingViewDataBindingSafeUnboxGoldVMNotNull2.getCardData();
                    // Calling equals on the literal keeps a null button type from throwing; a null
                    // or any other type takes the link branch.
                    if ("share".equals((buttonTypeData != null) ? buttonTypeData.getButtonType() : null)) {
                        GoldCardData shareCheckData = androidxDatabindingViewDataBindingSafeUnboxGoldVMNotNull2.getCardData();
                        boolean hasShareText = !TextUtils.isEmpty((shareCheckData != null) ? shareCheckData.getShareText() : null);
                        if (hasShareText) {
                            GoldCardViewModel.GoldCardListener listener = androidxDatabindingViewDataBindingSafeUnboxGoldVMNotNull2.getListener();
                            if (listener != null) {
                                GoldCardData shareData = androidxDatabindingViewDataBindingSafeUnboxGoldVMNotNull2.getCardData();
                                String finalSecondaryValue = (shareData != null) ? shareData.getShareText() : null;
                                if (finalSecondaryValue == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                listener.onPrimaryClicked(finalSecondaryValue);
                            }
                        }
                    } else {
                        GoldCardData linkCheckData = androidxDatabindingViewDataBindingSafeUnboxGoldVMNotNull2.getCardData();
                        boolean secondaryValue = !TextUtils.isEmpty(linkCheckData != null ? linkCheckData.getButtonLink() : null);

                        if (secondaryValue) {
                            GoldCardViewModel.GoldCardListener list = androidxDatabindingViewDataBindingSafeUnboxGoldVMNotNull2.getListener();
                            if (list != null) {
                                GoldCardData linkData = androidxDatabindingViewDataBindingSafeUnboxGoldVMNotNull2.getCardData();
                                String finalSecondaryValue = (linkData != null) ? linkData.getButtonLink() : null;

                                if (finalSecondaryValue == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                list.onLinkTapped(finalSecondaryValue);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void setGoldVM(GoldCardViewModel goldVM) {
        // Registers the model in observable slot 0 so its change notifications reach
        // onFieldChange; a new model takes that slot over from the previous one.
        updateRegistration(0, goldVM);
        this.mGoldVM = goldVM;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 835 is the same variable id that setVariable dispatches on.
        notifyPropertyChanged(835);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // pass runs are handled in one pass.
        super.requestRebind();
    }

    /**
     * Any change reported with field id 0, which data binding uses to mean the whole object
     * changed, sets bit 0x1 so the whole card is redrawn. Other field ids return false and cause
     * no rebind.
     */
    public final boolean onViewModelFieldChanged(int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags =dirtyFlags | 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and is picked up by a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoldCardViewModel goldVM = this.mGoldVM;
        String image = null;
        // Either bit requires the data-driven views to be refreshed. For example, 0x2 alone on the
        // first pass still recomputes every value.
        long changedFlags = dirtyFlags & 0x3L;
        String subtitle;
        int bgColorValue;
        String buttonTitle;
        int buttonBgColorValue;
        String title;
        String code;
        String tapToCopy;
        int actionContainerVisibility;
        if (changedFlags != 0) {
            boolean isShare;
            if (goldVM != null) {
                GoldCardData cardData = goldVM.getCardData();
                // Each field is read through a fresh getCardData call, and a null card or a null
                // field becomes "", so the views show empty text rather than keeping an old value.
                if (cardData == null || (subtitle = cardData.getSubtitle()) == null) {
                    subtitle = "";
                }
                cardData = goldVM.getCardData();
                String bgColor;
                if (cardData == null || (bgColor = cardData.getBgColor()) == null) {
                    bgColor = "";
                }
                // The fallback above means bgColor is never null here, so parseColorOrDefault
                // always receives a string together with the blue grey colour as its default.
                bgColorValue = AppUtils.parseColorOrDefault(bgColor, ResourceUtils.getColorById(R.color.material_blue_grey_800));
                cardData = goldVM.getCardData();
                if (cardData == null || (buttonTitle = cardData.getButtonTitle()) == null) {
                    buttonTitle = "";
                }
                cardData = goldVM.getCardData();
                String buttonBgColor;
                if (cardData == null || (buttonBgColor = cardData.getButtonBgColor()) == null) {
                    buttonBgColor = "";
                }
                // The button background falls back to the new gold colour.
                buttonBgColorValue = AppUtils.parseColorOrDefault(buttonBgColor, ResourceUtils.getColorById(ColorResources.renamedcolor_new_gold));
                cardData = goldVM.getCardData();
                String buttonType = null;
                if (cardData != null) {
                    buttonType = cardData.getButtonType();
                }
                // "share".equals(null) is false, so a missing button type counts as not share.
                isShare = "share".equals(buttonType);
                cardData = goldVM.getCardData();
                if (cardData == null || (title = cardData.getTitle()) == null) {
                    title = "";
                }
                cardData = goldVM.getCardData();
                if (cardData == null || (code = cardData.getCode()) == null) {
                    code = "";
                }
                cardData = goldVM.getCardData();
                if (cardData == null || (image = cardData.getImage()) == null) {
                    image = "";
                }
                cardData = goldVM.getCardData();
                if (cardData != null) {
                    tapToCopy = cardData.getTapToCopy();
                    if (tapToCopy == null) {
                        tapToCopy = "";
                    }
                } else {
                    tapToCopy = "";
                }
            } else {
                // With no model the strings stay null and both colours are 0, which ColorDrawable
                // draws as fully transparent; isShare is false, so the code row is hidden.
                tapToCopy = null;
                image = null;
                subtitle = null;
                code = null;
                buttonTitle = null;
                title = null;
                bgColorValue = 0;
                isShare = false;
                buttonBgColorValue = 0;
            }
            if (changedFlags != 0) {
                dirtyFlags |= isShare ? 0x8L : 0x4L;
            }
            // The code row is only shown for share cards.
            actionContainerVisibility = isShare ? 0 : 8;
        } else {
            tapToCopy = null;
            subtitle = null;
            code = null;
            buttonTitle = null;
            title = null;
            // These defaults are never applied, because the view updates below use the same 0x3
            // test and are skipped when it fails.
            actionContainerVisibility = 0;
            bgColorValue = 0;
            buttonBgColorValue = 0;
        }

        if((dirtyFlags & 0x3L) != 0)
        {
            // image may be "" (card present but no image) or null (no model); it is passed to the
            // loader as is.
            ImageViewLoader.loadImageOrHide(this.iconView, image, false);

            this.rootLayout.setBackground(new ColorDrawable(bgColorValue));

            this.actionContainer.setVisibility(actionContainerVisibility);

            TextViewBindingAdapter.setText(this.codeText, code);

            TextViewBindingAdapter.setText(this.tapToCopyText, tapToCopy);

            this.actionButton.setBackground(new ColorDrawable(buttonBgColorValue));

            TextViewBindingAdapter.setText(this.actionButton, buttonTitle);
            TextViewBindingAdapter.setText(this.titleView, subtitle);
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }

        // The listeners depend on no model data, so they are set only on a full invalidation (bit
        // 0x2), not on every model change.
        if((dirtyFlags & 0x2L) != 0) {
            this.actionContainer.setOnClickListener(this.containerClickListener);
            this.actionButton.setOnClickListener(this.buttonClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit reports pending work, including the initial -1 that exists until the
        // constructor's invalidateAll runs.
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: bit 0x2 alone already passes both 0x3 and 0x2
            // tests, so it covers everything a 0x1 bit would refresh.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the model) is observed. The cast value is never used, and the field id
        // alone decides whether a rebind is needed.
        boolean result = false;
        switch(localFieldId) {
            case 0: {
                GoldCardViewModel viewModel = (GoldCardViewModel) object;

                result = onViewModelFieldChanged(fieldId);
            }
        }

        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller learns that this layout has no such
        // variable.
        boolean handled = true;
        switch(variableId) {
            case 835: {
                this.setGoldVM((GoldCardViewModel)variable);
                break;
            }
            default: {
                handled = false;
            }
        }
        return handled;
    }
}
