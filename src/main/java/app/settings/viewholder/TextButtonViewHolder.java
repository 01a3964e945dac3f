/*
 * Holder for text-button rows; it finds the ZTextButton with id button once so binding reuses it.
 */
package app.settings.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.zomato.ui.android.buttons.ZTextButton;

public class TextButtonViewHolder extends RecyclerView.ViewHolder {
    public ZTextButton button;

    public TextButtonViewHolder(View itemView) {
        super(itemView);
        button = (ZTextButton) itemView.findViewById(R.id.button);
    }

}
