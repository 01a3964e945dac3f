/*
 * Click handler for one option row in a required-parameter dialog. It makes this row the only
 * checked radio button and builds a fresh Mapping on the fragment from the config and the option
 * at index. It then writes into two one-element arrays: whether the pick differs from
 * lastRequestId, and which index was picked. DialogConfirmListener reads arrays of the same shape
 * when the choice is confirmed.
 */
package app.book.checkavailability.observers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.zomato.android.book.checkavailability.fragments.ZBookCheckAvailabilityFragment;
import com.zomato.android.book.models.ConfigResponse;
import com.zomato.android.book.models.Mapping;

import java.util.ArrayList;

public class ReqParamClickListener implements View.OnClickListener {
    public final ZBookCheckAvailabilityFragment fragment;
    public final ArrayList items;
    public final LinearLayout layout;
    public final AppCompatRadioButton button;
    public final ConfigResponse.ReqParamsConfig config;
    public final int index;
    public final boolean[] checked;
    public final int[] selected;

    public ReqParamClickListener(ZBookCheckAvailabilityFragment fragment, ArrayList items, LinearLayout layout, AppCompatRadioButton button, ConfigResponse.ReqParamsConfig config, int index, boolean[] checked, int[] selected) {
        this.fragment = fragment;
        this.items = items;
        this.layout = layout;
        this.button = button;
        this.config = config;
        this.index = index;
        this.checked = checked;
        this.selected = selected;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < items.size(); i++) {
            // Option rows sit at even child positions of layout (i << 1), so option 2 is child 4,
            // and each row's first child must be its radio button.
            LinearLayout itemView = (LinearLayout) layout.getChildAt(i << 1);
            AppCompatRadioButton radioButton = (AppCompatRadioButton) itemView.getChildAt(0);
            radioButton.setChecked(false);
        }
        button.setChecked(true);
        // A new Mapping replaces the previous one, so nothing from an earlier pick survives.
        fragment.mapping = new Mapping();
        fragment.mapping.setName(config.getName());
        fragment.mapping.setLabel(config.getLabel());
        // items must hold ReqParamsConfig.Option objects, since they are cast here.
        fragment.mapping.setOptionValue(((ConfigResponse.ReqParamsConfig.Option) items.get(index)).getValue());
        fragment.mapping.setOptionLabel(((ConfigResponse.ReqParamsConfig.Option) items.get(index)).getLabel());
        // True only when the pick changes: with lastRequestId 1, clicking index 1 stores false.
        checked[0] = fragment.lastRequestId != index;
        selected[0] = index;
    }
}
