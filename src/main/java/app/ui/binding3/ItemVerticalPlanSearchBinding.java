/*
 * Binds a two-part search plan card. The left section has a heading, image, subheading and primary
 * button. The right section has a heading, image, subheading, secondary button and an action area.
 * The plan view model is observed in slot 0: setPlanData and whole-object changes set bit 1,
 * invalidateAll sets bit 2, and executeBindings rebuilds and writes every view whenever either bit
 * is set. Texts and images fall back to empty strings when a section or field is missing, and each
 * button hides itself when its call-to-action text is empty.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.red.data.SearchPlanSectionItem;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

import plan.viewmodel.SearchPlanLeftClickHandler;
import plan.viewmodel.SearchPlanRightClickHandler;
import plan.viewmodel.SearchPlanViewModel;

import ui.click.DelayedClickView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lib.ui.kit.common.image.ImageUtils;

public class ItemVerticalPlanSearchBinding extends InteractionContext {
    public static final SparseIntArray VIEW_IDS;
    /**
     * -1 sets all bits so the first pass fills every view.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final ZButton primaryButton;
    public final ZButton secondaryButton;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The container with this id takes slot 10 and is handed to the superclass as its first
        // view.
        sparseIntArray.put(R.id.first_search_container, 10);
    }

    public ItemVerticalPlanSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots map the root, the bound views and the id-only container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private ItemVerticalPlanSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 9 hold the two buttons kept in this class, and the other slots are passed to
        // the superclass.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[10], (ZTextView) bindings[2], (ImageView) bindings[1], (ZTextView) bindings[7],
                (ImageView) bindings[6], (RelativeLayout) bindings[5], (ZTextView) bindings[8], (ZTextView) bindings[3]);
        this.titleView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.primaryButton = (ZButton) bindings[4];
        this.primaryButton.setTag((Object) null);
        this.secondaryButton = (ZButton) bindings[9];
        this.secondaryButton.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.arrowIcon.setTag((Object) null);
        this.actionLayout.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.detailView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPlanData(SearchPlanViewModel data) {
        updateRegistration(0, data);
        this.planData = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Only field id 0 marks bit 1. Finer property changes return false and trigger no rebind.
     */
    public final boolean markDirtyFlag(int bindingFlag) {
        if (bindingFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int data0RightSectionVISIBLEGONE;
        String data0LeftSectionCtaText;
        String data0RightSectionHeading;
        DelayedClickView leftSectionClickListener;
        int data0RightSectionCtaVisibility;
        String data0LeftSectionImage;
        String data0LeftSectionSubheading;
        String data0RightSectionSubheading;
        DelayedClickView rightSectionClickListener;
        String data0LeftSectionHeading;
        String data0RightSectionImage;
        String data0RightSectionCtaText;
        int data0LeftSectionCtaVisibility;
        long dirtyFlags2;
        // Flags are copied and zeroed under the lock. A change that arrives during the pass sets
        // fresh bits and is picked up on a later rebind.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchPlanViewModel vm = this.planData;
        // Mask 3 covers both bits, so setPlanData and invalidateAll both refresh the whole card at
        // once.
        long planDataDirty = dirtyFlags2 & 3;
        if (planDataDirty != 0 && vm != null) {
            // sectionData is read without a null check, so a bound model needs non-null section
            // data.
            SearchPlanSectionItem dataRightSection = vm.sectionData.rightSection;
            if (dataRightSection == null || (data0RightSectionImage = dataRightSection.getImage()) == null) {
                data0RightSectionImage = "";
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so a missing right section hides the action
            // area.
            data0RightSectionVISIBLEGONE = vm.sectionData.rightSection == null ? 8 : 0;
            SearchPlanSectionItem dataLeftSection = vm.sectionData.leftSection;
            if (dataLeftSection == null || (data0LeftSectionCtaText = dataLeftSection.getCtaText()) == null) {
                data0LeftSectionCtaText = "";
            }
            SearchPlanSectionItem dataRightSection2 = vm.sectionData.rightSection;
            if (dataRightSection2 == null || (data0RightSectionHeading = dataRightSection2.getHeading()) == null) {
                data0RightSectionHeading = "";
            }
            // A new listener pair is built each pass, so both buttons refer to the model bound at
            // that moment.
            leftSectionClickListener = new DelayedClickView(new SearchPlanLeftClickHandler(vm));
            SearchPlanSectionItem dataRightSection3 = vm.sectionData.rightSection;
            CharSequence data0RightSectionCta = dataRightSection3 != null ? dataRightSection3.getCtaText() : null;
            // A null or empty right call-to-action hides the secondary button. Its text is still
            // set, to an empty string, below.
            data0RightSectionCtaVisibility = (data0RightSectionCta == null || data0RightSectionCta.length() == 0) ? 8 : 0;
            SearchPlanSectionItem dataLeftSection2 = vm.sectionData.leftSection;
            if (dataLeftSection2 == null || (data0LeftSectionHeading = dataLeftSection2.getHeading()) == null) {
                data0LeftSectionHeading = "";
            }
            SearchPlanSectionItem dataLeftSection3 = vm.sectionData.leftSection;
            if (dataLeftSection3 == null || (data0LeftSectionImage = dataLeftSection3.getImage()) == null) {
                data0LeftSectionImage = "";
            }
            SearchPlanSectionItem dataLeftSection4 = vm.sectionData.leftSection;
            if (dataLeftSection4 == null || (data0LeftSectionSubheading = dataLeftSection4.getSubheading()) == null) {
                data0LeftSectionSubheading = "";
            }
            SearchPlanSectionItem dataRightSection4 = vm.sectionData.rightSection;
            if (dataRightSection4 == null || (data0RightSectionSubheading = dataRightSection4.getSubheading()) == null) {
                data0RightSectionSubheading = "";
            }
            SearchPlanSectionItem dataRightSection5 = vm.sectionData.rightSection;
            if (dataRightSection5 == null || (data0RightSectionCtaText = dataRightSection5.getCtaText()) == null) {
                data0RightSectionCtaText = "";
            }
            SearchPlanSectionItem dataLeftSection5 = vm.sectionData.leftSection;
            CharSequence data0LeftSectionCta = dataLeftSection5 != null ? dataLeftSection5.getCtaText() : null;
            // The same rule applies to the primary button: a null or empty left call-to-action
            // gives 8, which hides it.
            if (data0LeftSectionCta == null || data0LeftSectionCta.length() == 0) {
                data0LeftSectionCtaVisibility = 8;
            } else {
                data0LeftSectionCtaVisibility = 0;
            }
            rightSectionClickListener = new DelayedClickView(new SearchPlanRightClickHandler(vm));
        } else {
            // With no model bound, every text and image is cleared to null, both listeners are
            // removed, and all visibilities reset to 0, which is VISIBLE.
            rightSectionClickListener = null;
            data0RightSectionCtaText = null;
            data0RightSectionVISIBLEGONE = 0;
            data0RightSectionImage = null;
            data0LeftSectionCtaText = null;
            data0LeftSectionCtaVisibility = 0;
            data0LeftSectionHeading = null;
            data0RightSectionHeading = null;
            leftSectionClickListener = null;
            data0RightSectionCtaVisibility = 0;
            data0RightSectionSubheading = null;
            data0LeftSectionImage = null;
            data0LeftSectionSubheading = null;
        }
        // Left values go to the title, icon, primary button and detail view. Right values go to
        // the subtitle, arrow icon, secondary button, action area and price view. For example, a
        // model with no right section gets empty right texts and an empty image, and both the
        // action area and the secondary button are hidden.
        if (planDataDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, data0LeftSectionHeading);
            ImageUtils.loadImage(this.iconView, data0LeftSectionImage);
            this.primaryButton.setOnClickListener(leftSectionClickListener);
            TextViewBindingAdapter.setText(this.primaryButton, data0LeftSectionCtaText);
            this.primaryButton.setVisibility(data0LeftSectionCtaVisibility);
            this.secondaryButton.setOnClickListener(rightSectionClickListener);
            TextViewBindingAdapter.setText(this.secondaryButton, data0RightSectionCtaText);
            this.secondaryButton.setVisibility(data0RightSectionCtaVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, data0RightSectionHeading);
            ImageUtils.loadImage(this.arrowIcon, data0RightSectionImage);
            this.actionLayout.setVisibility(data0RightSectionVISIBLEGONE);
            TextViewBindingAdapter.setText(this.priceView, data0RightSectionSubheading);
            TextViewBindingAdapter.setText(this.detailView, data0LeftSectionSubheading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 alone, which mask 3 includes.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SearchPlanViewModel viewModel = (SearchPlanViewModel) object;
        return markDirtyFlag(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 832 is accepted.
        if (832 != variableId) {
            return false;
        }
        setPlanData((SearchPlanViewModel) variable);
        return true;
    }
}
