/*
 * Holder for a grid header whose item view is itself a NitroTextView, cast once and kept for
 * binding.
 */
package photos.album.grid.holders;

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
