/*
 * Holds a text row; textView is set only when the row view is itself a NitroTextView, otherwise it
 * stays null and callers must check.
 */
package app.payments.banks.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class TextViewHolder extends RecyclerView.ViewHolder {

    public NitroTextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
        if (itemView instanceof NitroTextView) {
            textView = (NitroTextView) itemView;
        }
    }
}
