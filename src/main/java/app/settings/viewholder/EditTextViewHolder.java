/*
 * Holder for edit-text rows; it looks up the et_primary ZEditTextFinal once so every bind reuses
 * it.
 */
package app.settings.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;

public class EditTextViewHolder extends RecyclerView.ViewHolder {

    public ZEditTextFinal view;

    public EditTextViewHolder(View itemView) {
        super(itemView);
        view = (ZEditTextFinal) itemView.findViewById(R.id.et_primary);
    }

}
