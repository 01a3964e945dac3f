/*
 * Holds a row with a title, subtitle, button and icon font, each found by id. onClick forwards any
 * routed click to the ButtonClickListener's single callback.
 */
package app.cart.gold;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.sushilib.atoms.buttons.SushiButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.ViewIds;

public class SubtitleButtonViewHolder extends RecyclerView.ViewHolder {
    public ZTextView title, subtitle;
    public SushiButton button;
    public ZIconFontTextView iconFont;
    public ButtonClickListener listener;

    public interface ButtonClickListener{
        void onButtonClick();
    }

    public SubtitleButtonViewHolder(View itemView, ButtonClickListener listener) {
        super(itemView);
        title = (ZTextView) itemView.findViewById(ViewIds.title);
        subtitle = (ZTextView) itemView.findViewById(ViewIds.subtitle);
        button = (SushiButton) itemView.findViewById(ViewIds.button);
        iconFont = (ZIconFontTextView) itemView.findViewById(ViewIds.iconfont);
        this.listener = listener;
    }

    /**
     * The listener comes straight from the constructor without a null check, so it must be set
     * whenever this can run.
     */
    public void onClick(View view) {
        listener.onButtonClick();
    }
}
