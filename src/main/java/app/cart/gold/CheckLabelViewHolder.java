/*
 * Wraps a row whose root view is itself a ZCheckLabel, and keeps the given check-label listener on
 * the holder for binding code.
 */
package app.cart.gold;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;

public class CheckLabelViewHolder extends RecyclerView.ViewHolder {

    public ZCheckLabel checkLabel;
    public ZCheckLabel.CheckLabelListener listener;

    public CheckLabelViewHolder(View itemView, ZCheckLabel.CheckLabelListener listener) {
        super(itemView);
        checkLabel = (ZCheckLabel) itemView;
        this.listener = listener;
    }
}
