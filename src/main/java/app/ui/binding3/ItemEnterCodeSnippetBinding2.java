/*
 * Binds an input field, an apply button, a progress bar and an error text to a TitleInputViewModel
 * and its item. Each property change on the model arrives through onFieldChange and maps to its
 * own dirty bit, and executeBindings updates only the views those bits cover. Clicks on the apply
 * button go through a ClickForwarder to _internalCallbackOnClick. That handler marks the item as
 * highlighted, notifies fields 360 and 145 so the progress bar and the button visibility are
 * recomputed, and passes the current text to the model's listener.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.ZTextInputField;

import java.util.Locale;

import app.editorial.review.ui.TextInputWatcher;
import app.editorial.review.ui.TitleInputViewModel;
import app.gold.benefit.item.GoldPlanBenefitType0Data;
import app.view.click.ClickForwarder;
import app.resources3.ResourceUtils;

public class ItemEnterCodeSnippetBinding2 extends ItemEnterCodeSnippetBinding implements ClickForwarder.Callback {
    /**
     * Bit 1 is the model itself, bits 2 through 128 are model fields 274, 143, 280, 145, 360, 187
     * and 188 in that order, and bit 256 is a full invalidation. Each view setter checks 256 plus
     * 1 plus its own field bit.
     */
    public long dirtyFlags;

    public final LinearLayout rootLayout;

    public final View.OnClickListener clickListener;

    public ItemEnterCodeSnippetBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ItemEnterCodeSnippetBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ZTextView) bindings[2], (ZTextView) bindings[4], (ProgressBar) bindings[3], (ZTextInputField) bindings[1]);
        this.dirtyFlags = -1;
        this.applyButton.setTag(null);
        this.errorText.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        setRootTag(view);
        // Created once with source id 1; it is attached to the button only during a full
        // invalidation.
        this.clickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override // app.view.click.ClickForwarder.Callback
    public final void _internalCallbackOnClick(int sourceId, View view) {
        TitleInputViewModel titleInputViewModel = this.viewModel;
        // With no model the click does nothing.
        if ((titleInputViewModel != null ? 1 : 0) != 0) {
            GoldPlanBenefitType0Data item = titleInputViewModel.item;
            String description = item != null ? item.description : null;
            // Handed to the listener when the description turns out to be null.
            String fallback = "";
            // Only applies when the entered text differs from the empty string.
            if (!kotlin.text.StringsKt.equals(description, "", false)) {
                GoldPlanBenefitType0Data goldPlanBenefitType0Data = titleInputViewModel.item;
                if (goldPlanBenefitType0Data != null) {
                    // Setting the flag and then notifying fields 360 and 145 sets dirty bits 32
                    // and 16. On the next pass the progress bar shows loading as true and, because
                    // the item is now highlighted, the apply button is hidden.
                    goldPlanBenefitType0Data.isHighlighted = true;
                }
                titleInputViewModel.notifyPropertyChanged(360);
                titleInputViewModel.notifyPropertyChanged(145);
                // The item is read again after the notifications, so the listener receives
                // whichever item the model holds at that point.
                GoldPlanBenefitType0Data goldPlanBenefitType0Data2 = titleInputViewModel.item;
                if (goldPlanBenefitType0Data2 != null) {
                    TitleInputViewModel.TextChangeListener textChangeListener = titleInputViewModel.listener;
                    if (textChangeListener != null) {
                        String text = goldPlanBenefitType0Data2.description;
                        textChangeListener.onTextUpdated(text != null ? text : fallback, goldPlanBenefitType0Data2);
                    }
                }
            }
        }
    }

    @Override // app.ui.binding3.ItemEnterCodeSnippetBinding
    public void setViewModel(TitleInputViewModel titleInputViewModel) {
        // Watch the new model as local field 0 before storing it.
        updateRegistration(0, titleInputViewModel);
        this.viewModel = titleInputViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Maps a model field id to one dirty bit; unknown ids return false and schedule nothing.
     */
    public final boolean onChangeApplyViewModelField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 274) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 143) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 280) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 145) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 360) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 188) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving mid-pass schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleInputViewModel titleInputViewModel = this.viewModel;
        int applyVisibility = 0;
        String hint;
        TextInputWatcher textInputWatcher;
        String text;
        boolean loading;
        String errorMessage;
        int errorVisibility;
        int applyColor;
        String applyLabel;
        // Mask 511 covers all nine bits. Each value below keeps its default unless its mask
        // matches, and it is applied to a view only under that same mask.
        if ((511 & dirtyFlags) != 0) {
            // The error text is VISIBLE (0) only when the item exists and isEnabled is true;
            // otherwise it is GONE (8).
            if ((dirtyFlags & 385) != 0 && titleInputViewModel != null) {
                GoldPlanBenefitType0Data item = titleInputViewModel.item;
                if (item == null || !item.isEnabled) {
                    errorVisibility = 8;
                } else {
                    errorVisibility = 0;
                }
            } else {
                errorVisibility = 8;
            }
            // The hint is the item's title, or an empty string if the item or the title is null.
            if ((dirtyFlags & 259) != 0 && titleInputViewModel != null) {
                GoldPlanBenefitType0Data item = titleInputViewModel.item;
                if (item != null) {
                    hint = item.title;
                    if (hint == null) {
                        hint = "";
                    }
                } else {
                    hint = "";
                }
            } else {
                hint = null;
            }
            // The button color is the item's backgroundColor when the description is non-empty,
            // otherwise its textColor; safeUnbox turns a null color into 0.
            if ((dirtyFlags & 265) != 0) {
                Integer color;
                if (titleInputViewModel != null) {
                    GoldPlanBenefitType0Data item = titleInputViewModel.item;
                    String description;
                    if (item != null && (description = item.description) != null && description.length() != 0) {
                        GoldPlanBenefitType0Data currentItem = titleInputViewModel.item;
                        if (currentItem != null) {
                            color = currentItem.backgroundColor;
                        } else {
                            color = null;
                        }
                    } else {
                        GoldPlanBenefitType0Data currentItem = titleInputViewModel.item;
                        if (currentItem == null) {
                            color = null;
                        } else {
                            color = currentItem.textColor;
                        }
                    }
                } else {
                    color = null;
                }
                applyColor = ViewDataBinding.safeUnbox(color);
            } else {
                applyColor = 0;
            }
            if ((dirtyFlags & 257) != 0 && titleInputViewModel != null) {
                // A new watcher wrapping the model is built on each pass through this mask; the
                // field's text is the description or an empty string.
                textInputWatcher = new TextInputWatcher(titleInputViewModel);
                GoldPlanBenefitType0Data item = titleInputViewModel.item;
                if (item != null) {
                    text = item.description;
                    if (text == null) {
                        text = "";
                    }
                } else {
                    text = "";
                }
            } else {
                textInputWatcher = null;
                text = null;
            }
            GoldPlanBenefitType0Data loadingItem;
            // Loading follows isHighlighted and is false when the model or the item is null.
            if ((dirtyFlags & 289) != 0 && titleInputViewModel != null && (loadingItem = titleInputViewModel.item) != null) {
                loading = loadingItem.isHighlighted;
            } else {
                loading = false;
            }
            // The button stays VISIBLE (0) only when the item exists, is not highlighted and has a
            // non-empty description. For example, description "ABC" with isHighlighted false gives
            // 0, while an empty description gives 8. When this mask does not match, the value
            // stays 0 but is never applied.
            if ((dirtyFlags & 273) != 0 && titleInputViewModel != null) {
                GoldPlanBenefitType0Data item = titleInputViewModel.item;
                if (item != null ? !item.isHighlighted : true) {
                    GoldPlanBenefitType0Data currentItem = titleInputViewModel.item;
                    if (currentItem != null) {
                        String description = currentItem.description;
                        if (description == null || description.length() == 0) {
                            applyVisibility = 8;
                        }
                    } else {
                        applyVisibility = 8;
                    }
                } else {
                    applyVisibility = 8;
                }
            }
            // The label is the apply string upper-cased in the device's default locale; it does
            // not depend on the item.
            if ((dirtyFlags & 261) != 0 && titleInputViewModel != null) {
                String apply = ResourceUtils.getString(R.string.apply);
                Locale locale = Locale.getDefault();
                applyLabel = apply.toUpperCase(locale);
            } else {
                applyLabel = null;
            }
            // The error text is the item's iconUrl, or the generic error string when the item or
            // iconUrl is null.
            if ((dirtyFlags & 321) != 0 && titleInputViewModel != null) {
                GoldPlanBenefitType0Data item = titleInputViewModel.item;
                if (item != null) {
                    errorMessage = item.iconUrl;
                    if (errorMessage == null) {
                        errorMessage = ResourceUtils.getString(R.string.chatsdk_something_went_wrong_generic);
                    }
                } else {
                    errorMessage = ResourceUtils.getString(R.string.chatsdk_something_went_wrong_generic);
                }
            } else {
                errorMessage = null;
            }
        } else {
            // With nothing dirty, every value keeps its default and none of the guarded setters
            // below run.
            errorMessage = null;
            applyColor = 0;
            hint = null;
            applyVisibility = 0;
            errorVisibility = 0;
            textInputWatcher = null;
            text = null;
            applyLabel = null;
            loading = false;
        }
        // The click listener and the single-line limit are set only on a full invalidation (bit
        // 256), which the constructor triggers.
        if ((dirtyFlags & 256) != 0) {
            this.applyButton.setOnClickListener(this.clickListener);
            this.inputField.setMaxLines(1);
        }
        if ((dirtyFlags & 261) != 0) {
            TextViewBindingAdapter.setText(this.applyButton, applyLabel);
        }
        if ((dirtyFlags & 265) != 0) {
            this.applyButton.setTextColor(applyColor);
        }
        if ((dirtyFlags & 273) != 0) {
            this.applyButton.setVisibility(applyVisibility);
        }
        if ((dirtyFlags & 321) != 0) {
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
        if ((dirtyFlags & 385) != 0) {
            this.errorText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 289) != 0) {
            d.k.d.j.e.k.r0.Q3(this.progressBar, loading);
        }
        if ((dirtyFlags & 259) != 0) {
            this.inputField.setHint(hint);
        }
        if ((dirtyFlags & 257) != 0) {
            // Set together, so a new model replaces both the watcher and the text at once.
            this.inputField.setTextWatcher(textInputWatcher);
            this.inputField.setTextWithSelection(text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 256, which every mask in executeBindings contains.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the model is watched, as local field 0.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeApplyViewModelField(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 832.
        if (832 != variableId) {
            return false;
        }
        setViewModel((TitleInputViewModel) variable);
        return true;
    }
}
