package app.ordering.combo.customisation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.view.ids.ViewIds;

/**
 * Holds the single text view of a savings row. The view is looked up once at construction so binds
 * can set its text directly.
 */
public class SavingTextViewHolder extends RecyclerView.ViewHolder {
    public NitroTextView savingText;


    public SavingTextViewHolder(View itemView) {
        super(itemView);
        savingText = (NitroTextView) itemView.findViewById(ViewIds.saving_text);
    }
}
