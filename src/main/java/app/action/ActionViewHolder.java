/*
 * Wraps a recycler list row whose root view is itself a ZActionView, casting it once so binders
 * can reach it through a field.
 */
package app.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.actionviews.ZActionView;

public class ActionViewHolder extends RecyclerView.ViewHolder {
    public ZActionView actionView;

    public ActionViewHolder(View itemView) {
        super(itemView);
        this.actionView = (ZActionView) itemView;
    }
}
