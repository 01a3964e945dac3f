/*
 * Holder for checklist rows that finds the ZCheckLabel with id checklist_item once, so binding
 * reuses it.
 */
package app.settings.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.zomato.ui.android.buttonsNew.ZCheckLabel;

public class ChecklistViewHolder extends RecyclerView.ViewHolder {
    public ZCheckLabel checkLabel;

    public ChecklistViewHolder(View view) {
        super(view);
        checkLabel = (ZCheckLabel) view.findViewById(R.id.checklist_item);
    }

}
