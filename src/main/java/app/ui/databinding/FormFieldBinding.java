package app.ui.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.buttonSet.ZCheckboxGroup;
import com.zomato.ui.android.buttonSet.ZRadioGroup;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;

import java.util.ArrayList;

import app.listener.ItemListener;
import app.checkbox.CheckboxGroupViewModel;

/**
 * Binds a form block: title, top and bottom separators, a radio or checkbox group, an edit text
 * and a button.
 */
public class FormFieldBinding extends ResponseItemBinding {
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final NitroTextView mboundView1;
    public final NitroZSeparator mboundView2;
    public final ZRadioGroup mboundView3;
    public final ZCheckboxGroup mboundView4;
    public final NitroZSeparator mboundView5;
    public final ZUKButton mboundView7;

    public FormFieldBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private FormFieldBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 1, (ZEditTextFinal) views[6]);
        // All bits set so the first pass writes every view.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) views[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (NitroTextView) views[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (NitroZSeparator) views[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (ZRadioGroup) views[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (ZCheckboxGroup) views[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (NitroZSeparator) views[5];
        this.mboundView5.setTag((Object)null);
        this.mboundView7 = (ZUKButton) views[7];
        this.mboundView7.setTag((Object)null);
        this.inputEditText.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(CheckboxGroupViewModel object) {
        this.updateRegistration(0, object);
        this.viewModel = object;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(835);
        super.requestRebind();
    }

    /**
     * Field-change ids map to bits 2 to 32768; ids 95 and 94 both map to 8192, so either one
     * refreshes the button-loading state.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 770) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 784) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 678) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 392) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        if (fieldId == 320) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        if (fieldId == 546) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        if (fieldId == 116) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
        if (fieldId == 641) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
        if (fieldId == 667) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
        if (fieldId == 525) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
        if (fieldId == 446) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
        if (fieldId == 731) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }
        if (fieldId == 95) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        }
        if (fieldId == 94) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        }
        if (fieldId == 642) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
                return true;
            }
        }
        if (fieldId == 86) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Every mask below includes 131072 (bit 17, full rebind) and 1 (the view model), plus one
        // field bit, e.g. 131075 = 131072 + 2 + 1 for the title.
        CheckboxGroupViewModel checkboxGroupViewModel = this.viewModel;
        ArrayList items = null;
        TextWatcher textWatcher = null;
        int visible = 0;
        int checkboxGroupVisibility;
        int radioGroupVisibility;
        ItemListener radioSelectionListener;
        int titleVisibility;
        ZCheckboxGroup.CheckboxGroupListener checkboxListener;
        String title;
        View.OnClickListener buttonClickListener;
        int editTextVisibility;
        int buttonVisibility;
        String hint;
        int bottomSeparatorVisibility;
        boolean buttonLoading;
        int topSeparatorVisibility;
        boolean buttonEnabled;
        // 262143 is bits 1 to 2^17, every input bit.
        if ((262143L & dirtyFlags) != 0L) {
            long groupsDirty = dirtyFlags & 131089L;
            // With no view model every show flag reads false, so separators, edit text and radio
            // group go to gone and the checkbox group too, except the radio group, which is shown.
            if (groupsDirty != 0L) {
                boolean showCheckboxGroup;
                if (checkboxGroupViewModel != null) {
                    showCheckboxGroup = checkboxGroupViewModel.multiSelect;
                } else {
                    showCheckboxGroup = false;
                }
                if (groupsDirty != 0L) {
                    // Bits from 2^18 up are local branch markers OR'd into the working copy only;
                    // they are never stored and no view write tests them.
                    dirtyFlags |= showCheckboxGroup ? 8388608L : 4194304L;
                }
                checkboxGroupVisibility = showCheckboxGroup ? 0 : 8;
                // The radio and checkbox groups are mutually exclusive: exactly one is visible.
                boolean showRadioGroup = !showCheckboxGroup;
                if ((dirtyFlags & 131089L) != 0L) {
                    dirtyFlags |= showRadioGroup ? 33554432L : 16777216L;
                }
                radioGroupVisibility = showRadioGroup ? 0 : 8;
            } else {
                radioGroupVisibility = 0;
                checkboxGroupVisibility = 0;
            }
            radioSelectionListener = (dirtyFlags & 131105L) != 0L && checkboxGroupViewModel != null ? checkboxGroupViewModel.adapter : null;
            titleVisibility = (dirtyFlags & 131077L) != 0L && checkboxGroupViewModel != null ? checkboxGroupViewModel.visibility : 0;
            if ((dirtyFlags & 163841L) != 0L && checkboxGroupViewModel != null) {
                buttonEnabled = checkboxGroupViewModel.required;
            } else {
                buttonEnabled = false;
            }
            checkboxListener = (dirtyFlags & 131201L) != 0L && checkboxGroupViewModel != null ? checkboxGroupViewModel.groupListener : null;
            title = (dirtyFlags & 131075L) != 0L && checkboxGroupViewModel != null ? checkboxGroupViewModel.title : null;
            if ((dirtyFlags & 132097L) != 0L && checkboxGroupViewModel != null) {
                hint = checkboxGroupViewModel.hint;
            } else {
                hint = null;
            }
            long topSeparatorDirty = dirtyFlags & 131081L;
            if (topSeparatorDirty != 0L) {
                boolean showTopSeparator;
                if (checkboxGroupViewModel != null) {
                    showTopSeparator = checkboxGroupViewModel.showTopSeparator;
                } else {
                    showTopSeparator = false;
                }
                if (topSeparatorDirty != 0L) {
                    dirtyFlags |= showTopSeparator ? 524288L : 262144L;
                }
                if (!showTopSeparator) {
                    topSeparatorVisibility = 8;
                } else {
                    topSeparatorVisibility = 0;
                }
            } else {
                topSeparatorVisibility = 0;
            }
            if ((dirtyFlags & 133121L) != 0L && checkboxGroupViewModel != null) {
                textWatcher = checkboxGroupViewModel.textWatcher;
            } else {
                textWatcher = null;
            }
            long editTextDirty = dirtyFlags & 131585L;
            if (editTextDirty != 0L) {
                boolean showEditText;
                if (checkboxGroupViewModel != null) {
                    showEditText = checkboxGroupViewModel.visible;
                } else {
                    showEditText = false;
                }
                if (editTextDirty != 0L) {
                    dirtyFlags |= showEditText ? 2097152L : 1048576L;
                }
                if (!showEditText) {
                    editTextVisibility = 8;
                } else {
                    editTextVisibility = 0;
                }
            } else {
                editTextVisibility = 0;
            }
            long bottomSeparatorDirty = dirtyFlags & 131329L;
            if (bottomSeparatorDirty != 0L) {
                boolean showBottomSeparator;
                if (checkboxGroupViewModel != null) {
                    showBottomSeparator = checkboxGroupViewModel.showBottomSeparator;
                } else {
                    showBottomSeparator = false;
                }
                if (bottomSeparatorDirty != 0L) {
                    dirtyFlags |= showBottomSeparator ? 134217728L : 67108864L;
                }
                if (!showBottomSeparator) {
                    bottomSeparatorVisibility = 8;
                } else {
                    bottomSeparatorVisibility = 0;
                }
            } else {
                bottomSeparatorVisibility = 0;
            }
            buttonClickListener = (dirtyFlags & 135169L) != 0L && checkboxGroupViewModel != null ? checkboxGroupViewModel.clickListener : null;
            if ((dirtyFlags & 131137L) != 0L && checkboxGroupViewModel != null) {
                items = checkboxGroupViewModel.items;
            }
            buttonLoading = (dirtyFlags & 147457L) != 0L && checkboxGroupViewModel != null ? checkboxGroupViewModel.loading : false;
            if ((dirtyFlags & 139265L) != 0L && checkboxGroupViewModel != null) {
                // The button is gone when showButton is false and visible otherwise.
                buttonVisibility = !checkboxGroupViewModel.enabled ? 8 : visible;
            } else {
                buttonVisibility = 0;
            }
        } else {
            items = null;
            title = null;
            checkboxListener = null;
            radioSelectionListener = null;
            buttonClickListener = null;
            hint = null;
            topSeparatorVisibility = 0;
            buttonLoading = false;
            radioGroupVisibility = 0;
            checkboxGroupVisibility = 0;
            buttonEnabled = false;
            bottomSeparatorVisibility = 0;
            titleVisibility = 0;
            buttonVisibility = 0;
            editTextVisibility = 0;
        }
        if ((dirtyFlags & 131075L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 131077L) != 0L) {
            this.mboundView1.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 131081L) != 0L) {
            this.mboundView2.setVisibility(topSeparatorVisibility);
        }
        if ((dirtyFlags & 131089L) != 0L) {
            this.mboundView3.setVisibility(radioGroupVisibility);
            this.mboundView4.setVisibility(checkboxGroupVisibility);
        }
        if ((dirtyFlags & 131105L) != 0L) {
            this.mboundView3.setItemSelectionListener(radioSelectionListener);
        }
        // Both groups receive the same items list even though only one of them is visible.
        if ((dirtyFlags & 131137L) != 0L) {
            this.mboundView3.setValuesWithNitroSidePadding(items);
            this.mboundView4.setValuesWithNitroSidePadding(items);
        }
        if ((dirtyFlags & 131201L) != 0L) {
            this.mboundView4.setCheckboxListener(checkboxListener);
        }
        if ((dirtyFlags & 131329L) != 0L) {
            this.mboundView5.setVisibility(bottomSeparatorVisibility);
        }
        if ((dirtyFlags & 135169L) != 0L) {
            this.mboundView7.setOnClickListener(buttonClickListener);
        }
        if ((139265L & dirtyFlags) != 0L) {
            this.mboundView7.setVisibility(buttonVisibility);
        }
        if ((147457L & dirtyFlags) != 0L) {
            this.mboundView7.setLoading(buttonLoading);
        }
        if ((dirtyFlags & 163841L) != 0L) {
            this.mboundView7.setEnabled(buttonEnabled);
        }
        if ((131585L & dirtyFlags) != 0L) {
            this.inputEditText.setVisibility(editTextVisibility);
        }
        if ((dirtyFlags & 132097L) != 0L) {
            this.inputEditText.setHint(hint);
        }
        if ((dirtyFlags & 133121L) != 0L) {
            this.inputEditText.setTextWatcher(textWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.mDirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 131072 is bit 17, the full-rebind bit that every view write also tests.
            this.mDirtyFlags = 131072L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        // Only slot 0, the view model, is observed.
        if (i != 0) return false;
        CheckboxGroupViewModel checkboxGroupViewModel = (CheckboxGroupViewModel)object;
        return this.onChangeViewModel(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (835 == variableId) {
            this.setViewModel((CheckboxGroupViewModel)object);
            return true;
        }
        return false;
    }
}
