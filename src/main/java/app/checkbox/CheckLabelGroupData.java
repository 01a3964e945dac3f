/*
 * Plain holder of a title and label items, read by CheckboxGroupViewModel.setItem.
 */
package app.checkbox;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;

import java.util.ArrayList;

public class CheckLabelGroupData<T extends ZCheckLabel.LabelData2> {
    public String title;
    public ArrayList<T> items;
}
