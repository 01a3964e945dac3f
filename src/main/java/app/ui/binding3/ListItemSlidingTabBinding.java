/*
 * Binds a ZTabsLayout to an InfinitySlidingTabVM. setViewModel, or a whole-object change (field 0)
 * on the view model, sets bit 1, and invalidateAll sets bit 2. On either bit, executeBindings
 * rebuilds the strip: it collects one title per slot through item, model, slot data and each
 * slot's title text, replaces the selection listener with one built on the view model, and
 * recreates the tabs with the first one selected.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.listeners2.TabSelectionListener;
import infinity.booking.model.SlotData;
import infinity.booking.model.Slots;
import com.application.zomato.infinity.booking.viewmodels.InfinitySlidingTabVM;
import com.google.android.material.tabs.TabLayout;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.organisms.navigation.ZTabsLayout;

import java.util.ArrayList;
import java.util.List;

public class ListItemSlidingTabBinding extends SlidingTabItemBinding {
    public long dirtyFlags;
    public final ZTabsLayout tabLayout;

    public ListItemSlidingTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Only slot 0 is mapped: the tab layout, which is also the root view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.dirtyFlags = -1;
        this.tabLayout = (ZTabsLayout) bindings[0];
        this.tabLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(InfinitySlidingTabVM viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmFieldChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only property id 0 marks the binding dirty, so the tabs are rebuilt only on whole-object
     * notifications.
     */
    public final boolean onVmFieldChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        List<String> titles;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InfinitySlidingTabVM viewModel = this.viewModel;
        TabSelectionListener tabSelectionListener = null;
        // Bits 1 and 2 lead to the same rebuild.
        long j2 = j & 3;
        if (j2 != 0 && viewModel != null) {
            ArrayList<String> titleList = new ArrayList<>();
            InfinitySlidingTabVM.Companion.ItemData itemData = viewModel.getItem();
            if (itemData != null) {
                SlotData model = itemData.getModel();
                if (model != null) {
                    Iterable<Slots> slots = model.getSlotData();
                    if (slots != null) {
                        // Slots whose title or title text is null are skipped, so there can be
                        // fewer tabs than slots; for example, three slots with one null title give
                        // two tabs.
                        for (Slots slot : slots) {
                            TextData slotTitle = slot.getTitle();
                            if (slotTitle != null) {
                                String text = slotTitle.getText();
                                if (text != null) {
                                    titleList.add(text);
                                }
                            }
                        }
                    }
                }
            }
            // A new listener is built on every rebind. The listeners are cleared before adding it, so only
            // the latest one is kept.
            tabSelectionListener = new TabSelectionListener(viewModel);
            titles = titleList;
        } else {
            // Without a view model titles stays null, so the listeners are cleared below but the
            // existing tabs stay as they are.
            titles = null;
        }
        if (j2 != 0) {
            TabLayout tabs = this.tabLayout;
            // The new listener is attached before the tabs are rebuilt, so selection changes made
            // during the rebuild reach it.
            tabs.clearOnTabSelectedListeners();
            if (tabSelectionListener != null) {
                tabs.addOnTabSelectedListener(tabSelectionListener);
            }
            // Rebuild the tabs from the titles and select the first one
            TabLayout tabs1 = this.tabLayout;
            if (titles != null && tabs1 != null) {
                // Old tabs are removed first, so an empty title list leaves the strip empty.
                tabs1.removeAllTabs();
                // For titles ["A", "B"], A is added at position 0 as the selected tab, then B is
                // added at position 1 unselected.
                for (int i = 0; i < titles.size(); i++) {
                    TabLayout.Tab tab = tabs1.newTab();
                    tab.setText((CharSequence) titles.get(i));
                    // Only index 0 gets tab.select(), and it happens before the tab is added.
                    if (i == 0) {
                        tab.select();
                    }
                    boolean empty = tabs1.getTabCount() == 0;
                    // Each tab is appended at the current tab count. empty is true only for the
                    // first tab added to an empty strip.
                    tabs1.addTab(tab, tabs1.getTabCount(), empty);
                }
            }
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
            // Bit 2 alone is enough to pass the j & 3 check.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 832 is accepted.
        if (832 != variableId) {
            return false;
        }
        setViewModel((InfinitySlidingTabVM) variable);
        return true;
    }
}
