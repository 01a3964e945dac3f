/*
 * Backs a checkbox or check-label group form field for data binding, holding its title, items,
 * selection mode, typed text and state flags. Each setter, like the constructors, writes a field
 * and then sends a change notification so bound views refresh. setItem rebinds the group from a
 * CheckLabelGroupData. The argument constructor builds the group directly and installs a
 * TextWatcher that copies typed text into text and passes it to an optional listener.
 */
package app.checkbox;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zomato.ui.android.buttonSet.ZCheckboxGroup;
import com.zomato.ui.android.buttonsNew.ZCheckLabel;

import app.resources3.ListUtils;
import app.listener.ItemListener;
import app.ui.adapter.AdapterItemViewModel;

import java.util.ArrayList;

public class CheckboxGroupViewModel<T extends ZCheckLabel.LabelData2> extends AdapterItemViewModel {
    public boolean multiSelect;
    public ArrayList<T> items;
    public String title;
    public boolean required;

    public String hint;

    public String text;

    public boolean enabled;

    public TextWatcher textWatcher;

    public View.OnClickListener clickListener;

    public ItemListener<T> adapter;

    public ZCheckboxGroup.CheckboxGroupListener<T> groupListener;

    public int visibility;

    public boolean editable;

    public boolean checked;

    public boolean loading;

    public boolean visible;

    /** Read by the form field's binding (item_response): separators above and below the group. */
    public boolean showTopSeparator;

    public boolean showBottomSeparator;

    /**
     * Only editable is set here; enabled stays false and items stays null until setEnabledState
     * and setItems or setItem are called.
     */
    public CheckboxGroupViewModel()
    {
        editable = true;
    }

    /**
     * Returns "" for null as well as for empty text, so callers need no null check.
     */
    public String getTextOrEmpty(){
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(95);
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(525);
    }

    public void setItems(ArrayList<T> items) {
        this.items = items;
        notifyPropertyChanged(546);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(667);
    }

    /**
     * data must be a CheckLabelGroupData or the cast throws. The hint is cleared, and items takes
     * the data's list as given, with no empty-list fallback.
     */
    @Override
    public void setItem(Object data) {
        CheckLabelGroupData<T> compCountModel = (CheckLabelGroupData<T>) data;
        this.title = compCountModel.title;
        notifyPropertyChanged(770);
        setHint(null);
        setItems(compCountModel.items);
    }

    public interface TextChangeListener {
        void onTextChanged(String changedText);
    }

    public CheckboxGroupViewModel(String title, ArrayList<T> items, boolean allowMultiSelection, View.OnClickListener listener,
                                  boolean required, TextChangeListener textChangeListener) {
        // title must not be null because isEmpty is called on it. An empty title hides the whole
        // group with GONE and leaves the title field unset.
        if (title.isEmpty()) {
            this.visibility = View.GONE;
            notifyPropertyChanged(784);
        } else {
            this.title = title;
            notifyPropertyChanged(770);
        }
        // Null or empty items become a fresh empty list, so items is never null after this
        // constructor.
        if (!ListUtils.isNullOrEmpty(items)) {
            this.items = items;
            notifyPropertyChanged(546);
        } else {
            this.items = new ArrayList<T>(0);
            notifyPropertyChanged(546);
        }
        multiSelect = allowMultiSelection;
        notifyPropertyChanged(392);
        this.required = required;
        notifyPropertyChanged(86);
        clickListener = listener;
        notifyPropertyChanged(731);
        loading = false;
        notifyPropertyChanged(642);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit, so text always holds the full current contents; the
                // listener, when given, receives the same string.
                text = s.toString();
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged(text);
                }
            }
        };
        notifyPropertyChanged(446);
        // The group starts enabled and editable whatever the arguments are.
        setEnabledState(true);
        editable = true;

    }
}
