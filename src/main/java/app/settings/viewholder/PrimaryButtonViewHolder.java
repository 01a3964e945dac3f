/*
 * Holder for primary-button rows wrapping a ZUKButton.
 */
package app.settings.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.zomato.ui.android.buttons.ZUKButton;

public class PrimaryButtonViewHolder extends RecyclerView.ViewHolder {
    public ZUKButton button;


    /**
     * Used by the adapter for layout_button, which must contain a ZUKButton with id b_primary.
     */
    public PrimaryButtonViewHolder(View itemView) {
        super(itemView);
        button = (ZUKButton) itemView.findViewById(R.id.b_primary);
    }

    /**
     * For layouts whose button has another id, passed as resId.
     */
    public PrimaryButtonViewHolder(View itemView, int resId) {
        super(itemView);
        button = (ZUKButton) itemView.findViewById(resId);
    }

}
