/*
 * Binds one horizontal plan item row to a PlanItemViewModel, whose plan item state supplies the
 * title, amounts, subtitle and expanded flag. setViewModel and onChangeAmountData OR one dirty bit
 * per source into mDirtyFlags. Bit 0x1 marks a replaced or wholly changed view model, bits 0x2 to
 * 0x400 mark ten individual properties, and 0x800 comes from invalidateAll. executeBindings takes
 * and clears the bits under lock, computes each value only when one of its bits is set, and writes
 * each view under the same mask. Most masks are 0x801 plus one property bit.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import app.resources3.ResourceUtils;
import ui.click.DelayedClickView;
import plan.viewmodel.PlanItemClickHandler;
import plan.viewmodel.PlanItemViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public class ItemHorizontalPlanBinding extends HorizontalPlanItemBinding {

    public long mDirtyFlags;

    public ItemHorizontalPlanBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots without an id table: 0 is the root layout and 1 to 6 are the
        // text and icon views cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemHorizontalPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (ZTextView) bindings[6],
                (ZIconFontTextView) bindings[4], (NitroTextView) bindings[5], (ZTextView) bindings[3],
                (ZTextView) bindings[2], (ZTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.root.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.nitroText.setTag(null);
        this.subtitle.setTag(null);
        this.price.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(PlanItemViewModel amountData) {
        updateRegistration(0, amountData);
        this.mViewModel = amountData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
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
            // Bit 0x800 alone reaches every output because each mask in executeBindings contains
            // it. It is also the only bit that applies the strike-through flag.
            this.mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (832 != variableId) {
            return false;
        }
        setViewModel((PlanItemViewModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                PlanItemViewModel amountData = (PlanItemViewModel) object;
                return onChangeAmountData(fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 0x1, which every computed value depends on. Each other listed id sets
     * its own bit, and an unlisted id returns false, so no rebind follows.
     */
    public final boolean onChangeAmountData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 778) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 714) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 709) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 711) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 609) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 143) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 663) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 665) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 664) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId != 489) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlanItemViewModel amountData = this.mViewModel;
        String titleText = null;
        int showAmountVisibility = 0;
        String formattedBuyAmount;
        int iconColor;
        DelayedClickView clickListener;
        String showAmount;
        String planSubtitle;
        int showAmountColor;
        String iconText;
        int subtitleColor;
        String subtitleText;
        int subtitleVisibility;
        // 0xfff covers all twelve bits; when none is set, every value keeps the default from the
        // else branch below.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0x803L) != 0 && amountData != null) {
                titleText = amountData.getPlanItemState().getData().getTitle();
                // Throws if the view model's title is null, so a missing title fails here instead
                // of showing empty text.
                Intrinsics.checkNotNullExpressionValue(titleText, "data.data.title");
            }
            if ((dirtyFlags & 0xc01L) != 0 && amountData != null) {
                formattedBuyAmount = amountData.getPlanItemState().getData().getFormattedBuyAmount();
                Intrinsics.checkNotNullExpressionValue(formattedBuyAmount, "data.data.formattedBuyAmount");
            } else {
                formattedBuyAmount = null;
            }
            // Mask 0x821 includes the property 609 bit (0x20). A change reported as 609 therefore
            // recolours the icon and subtitle, but the icon glyph, under 0x841, changes only when
            // bit 0x40 (property 143) or bit 0x1 arrives.
            long selectionFlags = dirtyFlags & 0x821L;
            if (selectionFlags != 0) {
                boolean selected;
                if (amountData != null) {
                    selected = amountData.getPlanItemState().isExpanded();
                } else {
                    selected = false;
                }
                if (selectionFlags != 0) {
                    if (selected) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }
                // Expanded items use the gold text colour on the icon and subtitle, and other
                // items use grey. With no view model the row is treated as not expanded and turns
                // grey.
                iconColor = selected ? getColorFromResource(this.icon, R.color.z_gold_text_color)
                        : getColorFromResource(this.icon, R.color.z_color_grey);
                subtitleColor = selected ? getColorFromResource(this.subtitle, R.color.z_gold_text_color)
                        : getColorFromResource(this.subtitle, R.color.z_color_grey);
            } else {
                subtitleColor = 0;
                iconColor = 0;
            }
            // A new DelayedClickView wrapping a PlanItemClickHandler is built on each pass with
            // bit 0x1 or 0x800. With no view model the click listener is cleared to null.
            clickListener = (dirtyFlags & 0x801L) != 0 && amountData != null
                    ? new DelayedClickView(new PlanItemClickHandler(amountData)) : null;
            showAmount = (dirtyFlags & 0x881L) != 0 && amountData != null
                    ? amountData.getPlanItemState().getData().getFormattedShowAmount() : null;
            // With a view model, the subtitle text is set empty and the subtitle is hidden (8 is
            // View.GONE). Without one, the text is null and the visibility stays 0, View.VISIBLE.
            subtitleText = (dirtyFlags & 0x809L) != 0 && amountData != null ? "" : null;
            subtitleVisibility = (dirtyFlags & 0x811L) != 0 && amountData != null ? 8 : 0;
            if ((dirtyFlags & 0x805L) != 0 && amountData != null) {
                planSubtitle = amountData.getPlanItemState().getData().getSubtitle();
                Intrinsics.checkNotNullExpressionValue(planSubtitle, "data.data.subtitle");
            } else {
                planSubtitle = null;
            }
            // When a view model is set, the show amount always uses the grey 400 colour; without
            // one the colour is 0.
            showAmountColor = (dirtyFlags & 0xa01L) != 0 && amountData != null
                    ? ResourceUtils.getColor(R.color.sushi_grey_400) : 0;
            if ((dirtyFlags & 0x841L) != 0 && amountData != null) {
                String message;
                // Expanded rows get the filled check circle glyph and other rows the outline one;
                // the message string only labels the null check.
                if (amountData.getPlanItemState().isExpanded()) {
                    iconText = ResourceUtils.getString(R.string.icon_font_check_circle_fill);
                    message = "ResourceUtils.getString(\u2026n_font_check_circle_fill)";
                } else {
                    iconText = ResourceUtils.getString(R.string.icon_font_check_circle);
                    message = "ResourceUtils.getString(\u2026g.icon_font_check_circle)";
                }
                Intrinsics.checkNotNullExpressionValue(iconText, message);
            } else {
                iconText = null;
            }
            // For example, a show amount of "  " is blank, so the visibility becomes 8. Without a
            // view model, showAmountVisibility keeps its initial 0.
            if ((dirtyFlags & 0x901L) != 0 && amountData != null) {
                String formattedShowAmount = amountData.getPlanItemState().getData().getFormattedShowAmount();
                // hide the show amount when it is missing or blank
                if (formattedShowAmount == null || kotlin.text.StringsKt.isBlank(formattedShowAmount)) {
                    showAmountVisibility = 8;
                }
            }
        } else {
            iconText = null;
            subtitleText = null;
            formattedBuyAmount = null;
            clickListener = null;
            planSubtitle = null;
            showAmount = null;
            subtitleVisibility = 0;
            subtitleColor = 0;
            iconColor = 0;
            showAmountColor = 0;
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The title view is given the formatted buy amount, while the view model's title goes
            // to the description view at the end.
            TextViewBindingAdapter.setText(this.title, formattedBuyAmount);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.icon, iconText);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.icon.setTextColor(iconColor);
            this.subtitle.setTextColor(subtitleColor);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.nitroText, showAmount);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.nitroText.setVisibility(showAmountVisibility);
        }
        // Applied only under the invalidateAll bit, since no property bit feeds it.
        if ((dirtyFlags & 0x800L) != 0) {
            // strike-through paint flag
            this.nitroText.setAdditionalPaintFlags(16);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.nitroText.setTextColor(showAmountColor);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.subtitle.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.price, planSubtitle);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            TextViewBindingAdapter.setText(this.description, titleText);
        }
    }
}
