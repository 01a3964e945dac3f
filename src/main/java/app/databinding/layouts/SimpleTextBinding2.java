/*
 * Binds one row of selectable text to a LinearLayout that holds a text view and a separator,
 * driven by a SimpleTextViewModel. Changes to the view model or to its observed properties set
 * bits in mDirtyFlags and request a rebind. executeBindings then recomputes only the view
 * properties whose bits are set and clears the flags. A tap on the text view reaches
 * _internalCallbackOnClick, which hands the item's location and building ids to the view model's
 * listener.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListener;
import app.location.select.list.SimpleTextViewModel;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;
import app.ui.view.ViewUtils2;

import com.library.tonguestun.faworderingsdk.location.rv.simpletext.SimpleTextData;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.data.text.ZTextData;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;

public class SimpleTextBinding2 extends SimpleTextBinding implements ClickListener.ItemClickCallback {

    /**
     * Bit set of stale bindings: bit 1 is the view model object, bits 2, 4, 8 and 16 are its
     * observed properties, and 32 is a full refresh. Starting at all ones marks everything stale
     * until the constructor's invalidateAll narrows it to 32, which every mask in executeBindings
     * includes.
     */
    public long mDirtyFlags = -1L;
    public final NitroZSeparator mboundView2;
    /**
     * Built with this binding as its callback host and source id 1, and attached to textView only
     * on a full refresh.
     */
    public final View.OnClickListener mCallback19;
    public final LinearLayout rootLayout;
    public final ZTextView textView;

    public SimpleTextBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three tagged views of the layout into an array by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SimpleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once its reference is taken, so only the root
        // keeps a binding tag, set by setRootTag.
        this.rootLayout.setTag(null);
        this.textView = (ZTextView) bindings[1];
        this.textView.setTag(null);
        this.mboundView2 = (NitroZSeparator) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        this.mCallback19 = new ClickListener(this, 1);
        // Forces the first executeBindings to set every view, including the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here because every mask tested in
            // executeBindings includes bit 32.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, which is the view model registered in setViewModel.
        if (localFieldId != 0) {
            return false;
        }
        SimpleTextViewModel viewModel = (SimpleTextViewModel) object;
        return onChangeViewModel(fieldId);
    }

    /**
     * Maps a changed property id to its dirty bit and returns true so a rebind is requested; id 0
     * means the whole object changed. In executeBindings, bit 2 refreshes the top margin, 4 the
     * bottom margin, 8 the text and 16 the separator. Unknown ids return false and leave the flags
     * untouched.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 791) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 750) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 617) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 151 is accepted; any other id is reported back as not handled.
        if (151 != variableId) {
            return false;
        }
        setViewModel((SimpleTextViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(SimpleTextViewModel ViewModel) {
        // Registers the new model under local field 0 so its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 alone re-evaluates every binding that depends on the view model, because each
            // mask except the full-refresh bit includes it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int topMarginInt;
        int bottomMarginInt;
        // The flags are read and cleared under the lock, so bits set by another thread during this
        // pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SimpleTextViewModel viewModel = this.mViewModel;
        ZTextData textData;
        int mboundView2VConvertinteger;
        // 63 covers all six bits; when none are set, every value takes its default.
        if ((63 & dirtyFlags) != 0) {
            String str;
            // Mask 41 (bits 1, 8 and 32) drives the text. A null item falls back to view type 33,
            // null text and a grey color resource.
            if ((dirtyFlags & 41) != 0 && viewModel != null) {
                ZTextData.Companion companion = ZTextData.Companion;
                SimpleTextData data = viewModel.getData();
                int textViewType = data != null ? data.getTextViewType() : 33;
                SimpleTextData data2 = viewModel.getData();
                if (data2 != null) {
                    str = data2.getText();
                } else {
                    str = null;
                }
                SimpleTextData data3 = viewModel.getData();
                textData = companion.create(textViewType, new TextData(str), data3 != null ? data3.getTextColorType() : app.R.color.sushi_grey_600);
            } else {
                textData = null;
            }
            if ((dirtyFlags & 49) != 0 && viewModel != null) {
                SimpleTextData data4 = viewModel.getData();
                // The separator shows only when the flag is exactly TRUE; null or FALSE gives GONE
                // (8).
                if (Intrinsics.areEqual(data4 != null ? data4.getShouldShowSeparator() : null, Boolean.TRUE)) {
                    mboundView2VConvertinteger = 0;
                } else {
                    mboundView2VConvertinteger = 8;
                }
            } else {
                // With a null view model the separator stays VISIBLE (0).
                mboundView2VConvertinteger = 0;
            }
            // Mask 35 (bits 1, 2 and 32) drives the top margin. A null item or a null top margin
            // uses the side padding dimension; an item with top margin 12 gives 12.
            if ((dirtyFlags & 35) != 0 && viewModel != null) {
                SimpleTextData data5 = viewModel.getData();
                if (data5 != null) {
                    Integer topMargin2 = data5.getTopMargin();
                    if (topMargin2 != null) {
                        topMarginInt = topMargin2;
                    } else {
                        topMarginInt = ResourceUtils.getDimensionPixelOffset(app.R.dimen.nitro_side_padding);
                    }
                } else {
                    topMarginInt = ResourceUtils.getDimensionPixelOffset(app.R.dimen.nitro_side_padding);
                }
            } else {
                topMarginInt = 0;
            }

            // Mask 37 (bits 1, 4 and 32) drives the bottom margin, which falls back to the zero-dp
            // dimension.
            if ((dirtyFlags & 37) != 0 && viewModel != null) {
                SimpleTextData data6 = viewModel.getData();
                if (data6 != null) {
                    Integer num = data6.getBottomMargin();
                    if (num != null) {
                        bottomMarginInt = num;
                    } else {
                        bottomMarginInt = ResourceUtils.getDimensionPixelOffset(app.R.dimen.zerodp);
                    }
                } else {
                    bottomMarginInt = ResourceUtils.getDimensionPixelOffset(app.R.dimen.zerodp);
                }
            } else {
                bottomMarginInt = 0;
            }

        } else {
            textData = null;
            bottomMarginInt = 0;
            mboundView2VConvertinteger = 0;
            topMarginInt = 0;
        }

        if ((dirtyFlags & 35) != 0) {
            ViewBindings.setTopMargin(this.rootLayout, topMarginInt);
        }
        if ((dirtyFlags & 37) != 0) {
            ViewUtils2.setBottomMargin(this.rootLayout, bottomMarginInt);
        }

        // The listener never changes, so it is attached only on a full refresh.
        if ((32 & dirtyFlags) != 0) {
            this.textView.setOnClickListener(this.mCallback19);
        }
        if ((41 & dirtyFlags) != 0) {
            ViewBindings.setTextData(this.textView, textData);
        }
        if ((dirtyFlags & 49) != 0) {
            this.mboundView2.setVisibility(mboundView2VConvertinteger);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because mCallback19 is the only callback here. Nothing happens
        // without a view model or listener, and a null item passes null for both ids.
        SimpleTextViewModel vm = this.mViewModel;
        if (vm != null) {
            SimpleTextViewModel.Listener listener = vm.getListener();
            if (listener != null) {
                String str = null;
                SimpleTextData data = vm.getData();
                String locationId = data != null ? data.getLocationId() : null;
                SimpleTextData data2 = vm.getData();
                if (data2 != null) {
                    str = data2.getBuildingId();
                }
                listener.onValueChosen(locationId, str);
            }
        }
    }
}
