/*
 * Binds an OptionSelectKeyValueVM to a selectable row: a radio button checked from the item's
 * selected flag, a value text, horizontal margins from the item's dimension resource, and a fixed
 * bottom margin. A row click goes through a ClickForwarder with source id 1 into
 * _internalCallbackOnClick, which posts an InteractionModel holding the item and -1 to the model's
 * result LiveData. setViewModel sets 0x1 and observes the model, and only field id 0 marks it
 * again; invalidateAll sets 0x2, the only bit that attaches the click listener.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.rating.interaction.InteractionModel;
import app.resources3.ResourceUtils;
import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.OptionSelectKeyValueVM;
import com.zomato.ui.lib.atom.ZRadioButton;
import com.zomato.ui.lib.atom.ZTextView;

public class ListItemOptionKeyValueBinding extends OptionKeyValueBinding implements app.view.click.ClickForwarder.Callback {

    public final LinearLayout container;
    public final ZRadioButton radioButton;
    /**
     * Created once and forwards clicks back to this binding through the Callback interface.
     */
    public final View.OnClickListener clickListener;
    public final ZTextView valueView;
    public long mDirtyFlags = -1L;

    public ListItemOptionKeyValueBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListItemOptionKeyValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.radioButton = (ZRadioButton) bindings[1];
        this.radioButton.setTag(null);
        this.valueView = (ZTextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.view.click.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 both rebinds the data (mask 0x3) and installs the click listener (mask 0x2).
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 832 is accepted; any other id returns false.
        if (832 == variableId) {
            setViewModel((OptionSelectKeyValueVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OptionSelectKeyValueVM viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                OptionSelectKeyValueVM viewModel = (OptionSelectKeyValueVM) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Only a whole-model notification (field id 0) triggers a rebind; notifications for single
        // properties return false and leave the views unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelItemSelected = false;
        com.zomato.ui.lib.data.text.ZTextData viewModelItemValueTextData = null;
        int viewModelItemStartEndMarginDimenGetDimensionPixelSizeViewModelItemStartEndMarginDimen = 0;
        int sushiSpacingMiniResourceUtilsGetDimensionPixelSize2SushiSpacingMiniCom = 0;
        OptionSelectKeyValueVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    com.application.zomato.infinity.misc.viewmodels.OptionSelectKeyValueVM.Companion.ItemData viewModelItemValueTextData1 = viewModel.item;
                    // read viewModel.item.valueTextData
                    viewModelItemValueTextData = viewModelItemValueTextData1 == null ? null : viewModelItemValueTextData1.getValueTextData();
                }


                if (viewModel != null) {
                    // read viewModel.item
                    com.application.zomato.infinity.misc.viewmodels.OptionSelectKeyValueVM.Companion.ItemData viewModelItemStartEndMarginDimen1 = viewModel.item;
                    // read viewModel.item.selected
                    viewModelItemSelected = viewModelItemStartEndMarginDimen1 == null ? false : viewModelItemStartEndMarginDimen1.getSelected();
                }


                if (viewModel != null) {
                    // read viewModel.item
                    com.application.zomato.infinity.misc.viewmodels.OptionSelectKeyValueVM.Companion.ItemData viewModelItemSelected2 = viewModel.item;


                    // read ResourceUtils.getDimensionPixelSize2(viewModel.item.startEndMarginDimen), sushi_spacing_extra without an item
                    viewModelItemStartEndMarginDimenGetDimensionPixelSizeViewModelItemStartEndMarginDimen = ResourceUtils.getDimensionPixelSize2(viewModelItemSelected2 != null ? viewModelItemSelected2.getStartEndMarginDimen() : R.dimen.sushi_spacing_extra);


                    // read ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_spacing_mini)
                    sushiSpacingMiniResourceUtilsGetDimensionPixelSize2SushiSpacingMiniCom = ResourceUtils.getDimensionPixelSize2(com.application.zomato.R.dimen.sushi_spacing_mini);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same pixel value is applied to the start and end margins.
            app.ui.binding.ViewBindings.setMarginStartPx(this.container, viewModelItemStartEndMarginDimenGetDimensionPixelSizeViewModelItemStartEndMarginDimen);
            app.ui.binding.ViewBindings.setMarginEndPx(this.container, viewModelItemStartEndMarginDimenGetDimensionPixelSizeViewModelItemStartEndMarginDimen);
            app.ui.view.ViewUtils2.setBottomMargin(this.container, sushiSpacingMiniResourceUtilsGetDimensionPixelSize2SushiSpacingMiniCom);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelItemSelected);
            app.ui.binding.ViewBindings.setTextData(this.valueView, viewModelItemValueTextData);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener does not depend on the model, so it is attached only on a full
            // invalidation, not on each new model.
            this.container.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        OptionSelectKeyValueVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so a click always reports the model bound at that
        // moment.
        viewModelJavaLangObjectNull = ((viewModel) != (null));
        if (viewModelJavaLangObjectNull) {
            // read viewModel.itemClickEvent
            MutableLiveData<InteractionModel> viewModelItemClickEvent = viewModel.getResultLiveData();
            if (viewModelItemClickEvent != null) {
                // A null model or a null LiveData drops the click silently; setValue delivers on
                // the calling thread, which is the main thread for a click.
                viewModelItemClickEvent.setValue(new InteractionModel(viewModel.item, -1));
            }
        }
    }
}
