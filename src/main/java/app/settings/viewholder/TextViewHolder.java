/*
 * Holder whose row view is the text view itself; the view passed in must be a NitroTextView, or
 * the cast throws.
 */
package app.settings.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class TextViewHolder extends RecyclerView.ViewHolder {
    public NitroTextView textView;

    public TextViewHolder(View view) {
        super(view);
        textView = (NitroTextView) view;
    }

}
