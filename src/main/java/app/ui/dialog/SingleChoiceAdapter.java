/*
 * Adapter that draws each string as a row with a radio button and tracks one selected position. A
 * tap on a row reads the position back from the row's tag, stores it, redraws the rows so only
 * that radio is checked, then reports the position to the optional ChoiceListener.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.zomato.ui.android.textViews.ZTextView;

import app.resources2.ColorRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources3.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This is an adapter to provide single selection using radio buttons
 */

public class SingleChoiceAdapter extends ArrayAdapter<String>
{
    public Context context;

    /**
     * Holds the row whose radio is checked; while it is -1, getView does not set any radio's
     * checked state.
     */
    public int selectedPosition = -1;

    public ChoiceListener listener;

    public ArrayList<String> items;

    /**
     * States are matched in order: checked (green) and unchecked (light grey) must come before the
     * empty set, which matches anything and gives white.
     */
    public final ColorStateList checkedTint = new ColorStateList(
            new int[][]{
                    new int[]{android.R.attr.state_checked}, //1
                    new int[]{-android.R.attr.state_checked}, //2
                    new int[]{}, //3
            },
            new int[]
                    {
                            ResourceUtils.getColorById(ColorRes.color_material_green), //1
                            ResourceUtils.getColorById(ColorRes.color_light_grey), // 2
                            ResourceUtils.getColorById(ColorRes.color_white), // 3
                    });

    public interface ChoiceListener
    {
        void onItemSelected(int position);
    }

    public SingleChoiceAdapter(Context context, int resource, List<String> items, int selectedIndex)
    {
        super(context, resource, items);
        this.context = context;
        this.items = (ArrayList<String>) items;
        this.selectedPosition = selectedIndex;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            LayoutInflater inflator = LayoutInflater.from(context);
            convertView = inflator.inflate(LayoutRes.single_choice_radio_button, null);
        }

        // The radio is made non-clickable and non-focusable so that taps reach the row's click
        // listener.
        RadioButton radioButton = (AppCompatRadioButton) convertView.findViewById(ResourceIds.radiobutton);
        radioButton.setFocusable(false);
        radioButton.setClickable(false);
        radioButton.setFocusableInTouchMode(false);
        ZTextView tv = convertView.findViewById(ResourceIds.text_view);
        tv.setText(items.get(position));

        // The tag carries the position so the click handler can read it back from the tapped view.
        convertView.setTag(position);

        radioButton.setButtonTintList(checkedTint);
        if (selectedPosition != -1)
        {
            radioButton.setChecked(position == selectedPosition);
        }
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedPosition = (int) v.getTag();
                // Redraws the visible rows so only the new position stays checked.
                notifyDataSetChanged();
                if (null != listener)
                {
                    listener.onItemSelected(position);
                }
            }
        });

        return convertView;
    }
}
