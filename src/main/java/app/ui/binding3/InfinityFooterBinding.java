/*
 * Renders an InfinityFooterVM into a footer made of an icon, a text view and a root constraint
 * layout. Setting the view model, or a whole-object change notification from it, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, then writes the item's image URL, background color, spacing, click listener and text to
 * the views in one pass. Missing item fields fall back to empty strings, white and a zero-size
 * dimension resource.
 */
package app.ui.binding3;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.infinity.confirmation.listeners.FooterClickListener;
import app.lib.ui.kit.common.image.ImageUtils;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;
import app.ui.view.ViewUtils2;

import com.application.zomato.R;
import com.application.zomato.infinity.confirmation.viewmodels.InfinityFooterVM;
import com.zomato.ui.lib.data.config.LayoutConfigData;

public class InfinityFooterBinding extends BaseFooterBinding {
    /**
     * Maps the two views that have ids but no binding expressions to slots 3 and 4 of the array
     * built by mapBindings, which the private constructor hands to the base class.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.view_footer, 3);
        VIEW_IDS.put(R.id.if_footer_end, 4);
    }

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.zomato.ui.lib.atom.ZTextView footerText;
    public InfinityFooterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the icon, 2 the footer text, and 3 and 4 the views
        // named in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private InfinityFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Drops the binding tag that mapBindings used to find each view, so the tag is free for
        // other uses.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText = (com.zomato.ui.lib.atom.ZTextView) bindings[2];
        this.footerText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first pass writes every view even before
        // a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; nothing is lost, because the 0x2 bit alone makes
                // executeBindings recompute every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 832, the view model, is accepted; any other id returns false so the
        // caller knows it was not set here.
        if (832 == variableId) {
            setViewModel((InfinityFooterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfinityFooterVM Vm) {
        // Moves the change listener for local field 0 to the new view model and off the previous
        // one; a null argument just unregisters.
        updateRegistration(0, Vm);
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                InfinityFooterVM changedVm = (InfinityFooterVM) object;
                return onChangeVm(fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the view model dirty; notifications
        // for single properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemDataText = null;
        int vmItemDataLayoutConfigDataMarginBottom = 0;
        int vmItemDataBgColor = 0;
        java.lang.String vmItemDataImageURL = null;
        InfinityFooterVM vm = mViewModel;
        InfinityFooterVM.Companion.ItemData vmItemData = null;
        int vmItemDataLayoutConfigDataMarginStart = 0;
        int vmItemDataLayoutConfigDataMarginEnd = 0;
        FooterClickListener vmOnClickListener = null;
        LayoutConfigData vmItemDataLayoutConfigData = null;
        int vmItemDataLayoutConfigDataMarginTop = 0;

            // 0x3 covers the view model bit and the invalidate-all bit; either one recomputes
            // every value, since all views depend only on the view model.
            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null view model every local keeps its initial value: null text and
                    // URL, color 0 (a transparent drawable), zero margins and no click listener.
                    // If instead the item data is null, text and URL become empty, margins resolve
                    // R.dimen.dimen_0 and the background is white.
                    if (vm != null) {
                        // read vm.item
                        vmItemData = vm.getItemData();
                        // read vm.item.text, empty when missing
                        vmItemDataText = (vmItemData != null) ? vmItemData.getText() : null;
                        if (vmItemDataText == null) {
                            vmItemDataText = "";
                        }
                        // read vm.item.layoutConfigData.marginBottom
                        vmItemDataLayoutConfigData = (vmItemData != null) ? vmItemData.getLayoutConfigData() : null;
                        // The layout config holds dimension resource ids, not pixels;
                        // ResourceUtils resolves them, using R.dimen.dimen_0 whenever the item or
                        // its layout config is null.
                        vmItemDataLayoutConfigDataMarginBottom = ResourceUtils.getDimensionFromResource((vmItemDataLayoutConfigData != null) ? vmItemDataLayoutConfigData.getMarginBottom() : R.dimen.dimen_0);
                        // read vm.item.bgColor
                        vmItemDataBgColor = (vmItemData != null) ? vmItemData.getBgColor() : ResourceUtils.getColorById(R.color.color_white);
                        // read vm.item.imageURL, empty when missing
                        vmItemDataImageURL = (vmItemData != null) ? vmItemData.getImageURL() : null;
                        if (vmItemDataImageURL == null) {
                            vmItemDataImageURL = "";
                        }
                        // A new listener wrapping the current view model is made on each pass, so
                        // after a pass clicks reach the model that was bound at that time.
                        vmOnClickListener = new FooterClickListener(vm);

                        // read vm.item.layoutConfigData.marginStart
                        vmItemDataLayoutConfigData = (vmItemData != null) ? vmItemData.getLayoutConfigData() : null;
                        vmItemDataLayoutConfigDataMarginStart = ResourceUtils.getDimensionFromResource((vmItemDataLayoutConfigData != null) ? vmItemDataLayoutConfigData.getMarginStart() : R.dimen.dimen_0);

                        // read vm.item.layoutConfigData.marginEnd
                        vmItemDataLayoutConfigData = (vmItemData != null) ? vmItemData.getLayoutConfigData() : null;
                        vmItemDataLayoutConfigDataMarginEnd = ResourceUtils.getDimensionFromResource((vmItemDataLayoutConfigData != null) ? vmItemDataLayoutConfigData.getMarginEnd() : R.dimen.dimen_0);

                        // read vm.item.layoutConfigData.marginTop
                        vmItemDataLayoutConfigData = (vmItemData != null) ? vmItemData.getLayoutConfigData() : null;
                        vmItemDataLayoutConfigDataMarginTop = ResourceUtils.getDimensionFromResource((vmItemDataLayoutConfigData != null) ? vmItemDataLayoutConfigData.getMarginTop() : R.dimen.dimen_0);
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                ImageUtils.loadImage(this.icon, vmItemDataImageURL);
                this.rootLayout.setBackground(new ColorDrawable(vmItemDataBgColor));
                ViewBindings.setTopMargin(this.rootLayout, vmItemDataLayoutConfigDataMarginTop);
                ViewUtils2.setBottomMargin(this.rootLayout, vmItemDataLayoutConfigDataMarginBottom);
                // The start and end values from the layout config are applied as padding of the
                // root, while top and bottom go through the margin helpers above.
                ViewBindingAdapter.setPaddingStart(this.rootLayout, vmItemDataLayoutConfigDataMarginStart);
                this.rootLayout.setOnClickListener(vmOnClickListener);
                ViewBindingAdapter.setPaddingEnd(this.rootLayout, vmItemDataLayoutConfigDataMarginEnd);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, vmItemDataText);
            }
        }

}
