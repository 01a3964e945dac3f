/*
 * Binds a BuffetMenuViewModel to a daily-menu screen: a scroll view holding a header container, a
 * list of menu sections and a description text, with a page header and a section header brought in
 * as included layouts. setVm, invalidateAll and the onXxxChanged handlers record changes as bits
 * in dirtyFlags. executeBindings later snapshots and clears those bits, derives header models and
 * visibilities from the view model, and writes only the views whose bits were set. The header
 * models it builds are themselves observed, so a change inside one marks only its own bit and
 * rebuilds just that header. The included bindings are invalidated, checked and executed together
 * with this one.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.zomato.restaurantkit.newRestaurant.models.kt.RestaurantSectionHeaderData;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import java.util.ArrayList;

import app.buffet.BuffetMenuViewModel;
import app.pageheader.PageHeaderViewModel;
import app.restaurant.feed.DailyMenuSectionItem;
import app.ui.databinding.ItemHeaderBinding;
import app.ui.databinding.PageHeaderBinding2;
import app.ui.list.ListBindingAdapters;
import app.client.android.ui.snippets.header.section.viewmodel.HeaderInteraction;

public class DailyMenuBinding extends BuffetDetailsBinding {

    /**
     * Six mapped views in total; setIncludes(1, ...) places the two included layouts inside the
     * view at index 1, the header container, and their bindings land at indexes 4 and 5 of the
     * array mapBindings returns.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    static {
        
        int[] includeIndexes = {4,5};
        int[] layoutIds = {R.layout.page_header_layout,R.layout.item_header_layout};
        String[] includeIds = {"page_header_layout","item_header_layout"};

        sIncludes.setIncludes(1,
            includeIds,
            includeIndexes,
            layoutIds);
        // Null means no view is looked up by id; every mapped view comes from a binding tag or an
        // include slot.
        sViewsWithIds = null;
    }
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ScrollView scrollView;
    public final LinearLayout headerContainer;
    public final LinearLayout sectionsContainer;

    /**
     * Bit layout: 0x1 page header model, 0x2 page header binding, 0x4 section header model, 0x8
     * view model, 0x10 section header binding (the observed local fields 0 to 4), 0x20 full
     * invalidate. Starts as -1, so every bit is set until the constructor's invalidateAll replaces
     * it.
     */
    public long dirtyFlags = -1L;

    public DailyMenuBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns six entries, indexed as the private
        // constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DailyMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching the ids 0 to 4 handled in
        // onFieldChange; indexes 3, 4 and 5 supply the title text and the two included bindings
        // held by the superclass.
        super(bindingComponent, root, 5
            , (NitroTextView) bindings[3]
            , (PageHeaderBinding2) bindings[4]
            , (ItemHeaderBinding) bindings[5]
            );
        // Clears the tag mapBindings used to locate this view; the same is done for each mapped
        // view below.
        this.titleText.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerContainer = (android.widget.LinearLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.sectionsContainer = (android.widget.LinearLayout) bindings[2];
        this.sectionsContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because every mask in
                // executeBindings (0x2d, 0x28, 0x29, 0x2c) includes it.
                dirtyFlags = 0x20L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        this.footerBinding.invalidateAll();
        this.bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs them too.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 835 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (835 == variableId) {
            setVm((app.buffet.BuffetMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(app.buffet.BuffetMenuViewModel viewModel) {
        // Moves observation slot 3 to the new model, so property changes on the old model no
        // longer reach onFieldChange.
        updateRegistration(3, viewModel);
        this.vm = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that variable 835 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0 and 2 are the header
        // models built in executeBindings, 3 is the view model, and 1 and 4 are the included
        // bindings. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                PageHeaderViewModel pageHeaderData = (PageHeaderViewModel) object;
                return onPageHeaderDataChanged(fieldId);
            case 1 :
                PageHeaderBinding2 pageHeaderBinding = (PageHeaderBinding2) object;
                return onPageHeaderBindingChanged(fieldId);
            case 2 :
                HeaderInteraction sectionHeaderData = (HeaderInteraction) object;
                return onSectionHeaderDataChanged(fieldId);
            case 3 :
                BuffetMenuViewModel viewModel = (BuffetMenuViewModel) object;
                return onViewModelChanged(fieldId);
            case 4 :
                ItemHeaderBinding sectionHeaderBinding = (ItemHeaderBinding) object;
                return onSectionHeaderBindingChanged(fieldId);
        }
        return false;
    }
    /**
     * Every handler below accepts only fieldId 0, so a change reported for a single property
     * returns false and schedules nothing.
     */
    public final boolean onPageHeaderDataChanged(int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPageHeaderBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSectionHeaderDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSectionHeaderBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change arriving while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BuffetMenuViewModel viewModel = vm;
        int descriptionVisibility = 0;
        ArrayList<DailyMenuSectionItem> menuItems;
        int pageHeaderVisibility;
        PageHeaderViewModel pageHeaderData;
        HeaderInteraction sectionHeaderData;
        int sectionHeaderVisibility;
        String description;

        // 0x2d combines full invalidate, view model, section header model and page header model.
        // Bits 0x2 and 0x10 appear in no mask, so included-binding changes only lead to the
        // executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x2dL) != 0) {
            long viewModelDirty = dirtyFlags & 0x28L;
            if (viewModelDirty != 0) {
                boolean hasRestaurantName;
                boolean hasSectionTitle;
                boolean hasDescription;
                // A null model leaves all three flags false, so both headers and the description
                // end up GONE and the section list receives null.
                if (viewModel != null) {
                    menuItems = viewModel.menuItems;
                    hasRestaurantName = !TextUtils.isEmpty(viewModel.restaurantName);
                    hasSectionTitle = !TextUtils.isEmpty(viewModel.sectionTitle);
                    description = viewModel.description;
                    hasDescription = !TextUtils.isEmpty(description);
                } else {
                    menuItems = null;
                    hasRestaurantName = false;
                    description = null;
                    hasDescription = false;
                    hasSectionTitle = false;
                }
                if (viewModelDirty != 0) {
                    dirtyFlags |= hasRestaurantName ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= hasSectionTitle ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= hasDescription ? 0x800L : 0x400L;
                }
                // Example: restaurantName "Cafe", an empty sectionTitle and description "Fresh"
                // give page header VISIBLE, section header GONE, and titleText VISIBLE showing
                // "Fresh".
                descriptionVisibility = View.GONE;
                pageHeaderVisibility = hasRestaurantName ? View.VISIBLE : View.GONE;
                sectionHeaderVisibility = hasSectionTitle ? View.VISIBLE : View.GONE;
                if (hasDescription) {
                    descriptionVisibility = View.VISIBLE;
                }
            } else {
                // Reached when only a header model changed; these defaults are never applied,
                // because the view writes below need 0x28.
                menuItems = null;
                pageHeaderVisibility = 0;
                description = null;
                sectionHeaderVisibility = 0;
                descriptionVisibility = 0;
            }
            // Runs on a view model change, a full invalidate or a change inside the current page
            // header model (0x1); each run builds a new PageHeaderViewModel from the restaurant
            // name and address.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    pageHeaderData = new PageHeaderViewModel(new PageHeaderItem(viewModel.restaurantName, viewModel.restaurantAddress));
                } else {
                    pageHeaderData = null;
                }
                // Observing the new header model in slot 0 drops the previous one, so later
                // changes in it set bit 0x1 and rebuild it on the next pass.
                updateRegistration(0, pageHeaderData);
            } else {
                pageHeaderData = null;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // Same pattern for the section header: a fresh HeaderInteraction wraps the
                    // section title and description and is observed in slot 2, so its changes set
                    // 0x4.
                    sectionHeaderData = new HeaderInteraction<>();
                    sectionHeaderData.setItem(new RestaurantSectionHeaderData(viewModel.sectionTitle, viewModel.sectionDescription, null, false));
                } else {
                    sectionHeaderData = null;
                }
                updateRegistration(2, sectionHeaderData);
            } else {
                sectionHeaderData = null;
            }
        }
        else {
            sectionHeaderData = null;
            menuItems = null;
            pageHeaderData = null;
            description = null;
            sectionHeaderVisibility = 0;
            pageHeaderVisibility = 0;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // The description is shown in titleText, which is hidden when the description is
            // empty.
            this.titleText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.titleText, description);
            // Each DailyMenuSectionItem is laid out with item_daily_menu_section inside
            // sectionsContainer; null is passed when the view model is null.
            ListBindingAdapters.setItems(this.sectionsContainer, menuItems, R.layout.item_daily_menu_section);
            // footerBinding carries the page header and bottomBinding the section header; their
            // roots are hidden when the restaurant name or the section title is empty.
            this.footerBinding.getRoot().setVisibility(pageHeaderVisibility);
            this.bottomBinding.getRoot().setVisibility(sectionHeaderVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.footerBinding.setViewModel(pageHeaderData);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.bottomBinding.setData(sectionHeaderData);
        }
        // Runs the included bindings' pending work in this same pass, after their data has been
        // set above.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.bottomBinding);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings, so anything they observe follows the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
    }
}
