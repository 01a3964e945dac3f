/*
 * Binds a PlanSectionItemViewModel to one row of a vertical plan list: buy amount, title and
 * subtitle texts, an icon-font glyph, a background drawable, an icon color, text styling and a
 * click handler. setTextModel registers the model, and property changes on it set dirty bits
 * through onChangeTextModel. executeBindings takes and clears those bits, computes only the values
 * whose mask matches, and then writes each view only when its mask is set. The model's locked
 * state decides gold versus grey styling, which icon is shown, and the text type passed to
 * ZListItemData.ztextview_color.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources3.ResourceUtils;
import app.ui.databinding2.StringIds;
import com.application.zomato.R;
import com.application.zomato.red.data.PlanSectionItem;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.nitro.textViewNew.ResizableTextView;
import plan.viewmodel.PlanItemSelectionHandler;
import plan.viewmodel.PlanSectionItemViewModel;
import ui.click.DelayedClickView;

public class ItemVerticalPlanElementBinding extends ExpandableTextBinding {
    /**
     * Maps the separator's view id to slot 5; the other views are found through their layout tags.
     */
    public static final SparseIntArray webUrlCondition;
    /**
     * Bit 1 is the model itself and bits 2, 4, 8, 16 and 32 are single properties, as set in
     * onChangeTextModel. Bit 64 is a full refresh from invalidateAll, and 127 covers all of them.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        webUrlCondition = sparseIntArray;
        sparseIntArray.put(R.id.separator, 5);
    }

    public ItemVerticalPlanElementBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, webUrlCondition));
    }

    private ItemVerticalPlanElementBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 5 is the separator and slot 0 is cast to RelativeLayout; the slots are passed in
        // the order 4, 1, 5, 3, 2, 0 that the superclass constructor takes.
        super(dataBindingComponent, view, 1, (ResizableTextView) bindings[4], (IconFont) bindings[1], (View) bindings[5],
                (NitroTextView) bindings[3], (ResizableTextView) bindings[2], (RelativeLayout) bindings[0]);
        this.primaryText.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.descriptionText.setTag(null);
        this.containerLayout.setTag(null);
        // Clearing these tags after mapping and then calling setRootTag ties the binding to this
        // view tree, and invalidateAll requests the first full pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (832 != i) {
            return false;
        }
        setTextModel((PlanSectionItemViewModel) obj);
        return true;
    }

    /**
     * Each listed property id sets one bit; ids not listed return false, so no rebind follows. For
     * example, id 771 sets bit 8, which masks 73 and 75 contain, so the next pass redoes the lock
     * styling, the click handler and the icon.
     */
    public final boolean onChangeTextModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 143) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 778) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 771) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 714) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i == 489) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0, the model registered by setTextModel, is the only field watched.
        if (i != 0) {
            return false;
        }
        PlanSectionItemViewModel planSectionItemViewModel = (PlanSectionItemViewModel) obj;
        return onChangeTextModel(i2);
    }

    @Override // app.ui.binding3.ExpandableTextBinding
    public void setTextModel(PlanSectionItemViewModel planSectionItemViewModel) {
        // Registering under local field id 0 makes later property changes on the model reach
        // onFieldChange. Bit 1 then forces every value that depends on the model to be recomputed.
        updateRegistration(0, planSectionItemViewModel);
        this.textModel = planSectionItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Bits are taken and zeroed in one locked step, so a change during this pass sets
            // fresh bits and causes another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlanSectionItemViewModel viewModel = this.textModel;
        int iconColor = 0;
        String title;
        int textType;
        String formattedBuyAmount;
        DelayedClickView clickListener;
        Drawable drawable;
        String subtitle;
        String iconText;
        // Masks used below are 69 = 64|4|1 for the title, 97 = 64|32|1 for the buy amount and 81 =
        // 64|16|1 for the subtitle; 73 and 75 are explained further down.
        if ((127 & flags) != 0) {
            if ((flags & 69) != 0 && viewModel != null) {
                PlanSectionItem planItem = viewModel.planItem;
                // A missing plan item or a null title becomes an empty string, while no model
                // leaves null.
                if (planItem != null) {
                    title = planItem.getTitle();
                    if (title == null) {
                        title = "";
                    }
                } else {
                    title = "";
                }
            } else {
                title = null;
            }
            if ((flags & 73) != 0 && viewModel != null && viewModel.locked) {
                // Type 9 for a locked item and 0 otherwise is later passed to ztextview_color for
                // both text views.
                textType = 9;
            } else {
                textType = 0;
            }
            if ((flags & 97) != 0 && viewModel != null) {
                PlanSectionItem planItem = viewModel.planItem;
                if (planItem != null) {
                    formattedBuyAmount = planItem.getFormattedBuyAmount();
                    if (formattedBuyAmount == null) {
                        formattedBuyAmount = "";
                    }
                } else {
                    formattedBuyAmount = "";
                }
            } else {
                formattedBuyAmount = null;
            }
            // 73 = 64|8|1. Only a model swap, a locked change or a full invalidate recomputes the
            // click listener, background and icon color.
            long clickFlags = flags & 73;
            int colorFromResource;
            if (clickFlags != 0) {
                boolean locked;
                if (viewModel != null) {
                    locked = viewModel.locked;
                    // A new DelayedClickView wrapping a PlanItemSelectionHandler is built on each
                    // pass that matches 73. With no model the listener is null, which removes any
                    // earlier click handler from the container.
                    clickListener = new DelayedClickView(new PlanItemSelectionHandler(viewModel));
                } else {
                    locked = false;
                    clickListener = null;
                }
                // The bits added here are 128 to 1024, outside the 127 range that every later mask
                // test checks, so they change none of the writes below.
                if (clickFlags != 0) {
                    long withStateFlag;
                    long extraFlag;
                    if (locked) {
                        withStateFlag = flags | 256;
                        extraFlag = 1024;
                    } else {
                        withStateFlag = flags | 128;
                        extraFlag = 512;
                    }
                    flags = withStateFlag | extraFlag;
                }
                // Locked items get the gold-bordered background and the gold icon color; unlocked
                // ones get the grey background and the default text color.
                drawable = AppCompatResources.getDrawable(this.containerLayout.getContext(),
                        locked ? R.drawable.rounded_rect_gold_filled_border_large
                        : R.drawable.rounded_rect_grey_filled_border_large);
                colorFromResource = ViewDataBinding.getColorFromResource(this.iconView,
                        locked ? R.color.z_gold_text_color : R.color.z_text_color);
            } else {
                colorFromResource = 0;
                clickListener = null;
                drawable = null;
            }
            if ((flags & 81) != 0 && viewModel != null) {
                PlanSectionItem planItem = viewModel.planItem;
                if (planItem != null) {
                    subtitle = planItem.getSubtitle();
                    if (subtitle == null) {
                        subtitle = "";
                    }
                } else {
                    subtitle = "";
                }
            } else {
                subtitle = null;
            }
            // 75 = 64|8|2|1. An unlocked item always shows the unselected radio icon. A locked item
            // shows ctaIcon when it is accepted, and the calendar icon otherwise.
            if ((flags & 75) != 0 && viewModel != null) {
                if (viewModel.locked) {
                    PlanSectionItem planItem = viewModel.planItem;
                    String ctaIcon;
                    if (planItem != null) {
                        ctaIcon = planItem.getCtaIcon();
                    } else {
                        ctaIcon = null;
                    }
                    if (ctaIcon != null) {
                        // a non-empty icon without the "&#x" prefix is read as a hex code point
                        boolean isHexCode = ctaIcon.length() > 0 && !kotlin.text.StringsKt.startsWith(ctaIcon, "&#x", false);
                        if (!isHexCode) {
                            ctaIcon = null;
                        }
                        if (ctaIcon != null) {
                            try {
                                // The icon string is parsed as base 16 and the value is cast to
                                // one char, so "41" gives 65 and the glyph "A". Text that is not
                                // valid hex is logged and replaced by "0".
                                iconText = String.valueOf((char) Integer.parseInt(ctaIcon, 16));
                            } catch (NumberFormatException e) {
                                ZCrashLogger.e(e);
                                iconText = "0";
                            }
                            if (iconText == null) {
                                iconText = ResourceUtils.getString(StringIds.iconfont_calendar);
                            }
                        } else {
                            iconText = ResourceUtils.getString(StringIds.iconfont_calendar);
                        }
                    } else {
                        iconText = ResourceUtils.getString(StringIds.iconfont_calendar);
                    }
                } else {
                    iconText = ResourceUtils.getString(R.string.zicon_unselected_radio_button);
                }
                // This color was chosen in the bit 73 block. It stays 0 when none of bits 64, 8
                // and 1 is set.
                iconColor = colorFromResource;
            } else {
                iconColor = colorFromResource;
                iconText = null;
            }
        } else {
            iconText = null;
            title = null;
            textType = 0;
            clickListener = null;
            formattedBuyAmount = null;
            drawable = null;
            subtitle = null;
        }
        // Each view is written only when its mask matches, so a pass triggered by one property
        // leaves the others untouched. For example, flags 32 alone reach only the primaryText
        // write.
        if ((flags & 97) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, formattedBuyAmount);
        }
        if ((75 & flags) != 0) {
            TextViewBindingAdapter.setText(this.iconView, iconText);
        }
        if ((flags & 73) != 0) {
            this.iconView.setTextColor(iconColor);
            this.containerLayout.setBackground(drawable);
            this.containerLayout.setOnClickListener(clickListener);
        }
        if ((flags & 81) != 0) {
            // The subtitle goes into titleView and, further down, the title goes into
            // descriptionText.
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((73 & flags) != 0) {
            // Both text views share the text type chosen from the locked state.
            ZListItemData.ztextview_color(this.titleView, textType);
            ZListItemData.ztextview_color(this.descriptionText, textType);
        }
        if ((flags & 69) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, title);
        }
    }
}
