/*
 * setViewModel, or setVariable with the single accepted id, registers the model at local field 0,
 * sets bit 0x1 and requests a rebind. invalidateAll sets 0x2, and a whole-object change of the
 * model sets 0x1 again. executeBindings ignores which bit was set: each pass rewrites all three
 * texts and the button's visibility. The click listener is attached once and reads mViewModel when
 * tapped, so it acts on the model current at that moment.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.restaurant.header.SectionHeaderVM;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantSectionHeaderRendererData;
import com.library.zomato.ordering.restaurant.data.RestaurantSectionHeader;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Binds item_res_section_header (SectionHeaderRenderer) to its SectionHeaderVM, which it observes: the header's title
 * and subtitle, its disclosure as the action button (shown only with one), whose tap hands the header to the page
 * (RestaurantView.showSectionHeader).
 */
public class ItemResSectionHeaderBinding extends SectionHeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The value -1 marks everything as pending for a new binding until invalidateAll narrows it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // These slot numbers match the casts in the private constructor. Slot 0 is the root, so
        // the array has 5 slots.
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.headerText, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
    }

    public ItemResSectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemResSectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ZButton) bindings[1], (ZTextView) bindings[2], (ZRoundedImageView) bindings[3], (ZTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // With no model, or a model without header data, a tap does nothing. getInteraction() is
        // called without a check, so a model that has header data is expected to supply an
        // interaction.
        actionButton.setOnClickListener(v -> {
            if (mViewModel != null && mViewModel.getSectionHeaderData() != null) {
                mViewModel.getInteraction().showSectionHeader(mViewModel.getSectionHeaderData());
            }
        });
        setRootTag(root);
        // Schedules the first bind. Until a model arrives, that bind clears the title, the
        // subtitle and the button text, and hides the button.
        invalidateAll();
    }

    @Override
    public void setViewModel(SectionHeaderVM viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (832 == variableId) {
            setViewModel((SectionHeaderVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) of the view model marks the binding dirty. Any
        // other change returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the model is read. A change that arrives during the bind
        // therefore marks the binding dirty again instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Example: a header with a title and a subtitle but no disclosure sets both texts, gives
        // the button null text and hides it. With no model, every text becomes null and the button
        // is GONE.
        RestaurantSectionHeaderRendererData data = mViewModel == null ? null : mViewModel.getSectionHeaderData();
        RestaurantSectionHeader header = data == null ? null : data.getRestaurantSectionHeaderData();
        headerText.setText(header == null || header.getTitle() == null ? null : header.getTitle().getText());
        subtitleText.setText(header == null || header.getSubtitle() == null ? null : header.getSubtitle().getText());
        actionButton.setText(header == null || header.getDisclosure() == null ? null : header.getDisclosure().getText());
        // Visibility uses the same null test as the button text. The button is shown whenever a
        // disclosure exists, even if that disclosure's text is null.
        actionButton.setVisibility(header == null || header.getDisclosure() == null ? View.GONE : View.VISIBLE);
    }
}
