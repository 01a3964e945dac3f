/*
 * Holds the rating block of a list row, found once from the row view when the holder is created.
 */
package app.order.summary.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.rating.InterstitialRatingBlock;

import app.view.ids.ViewIds;

public class RatingViewHolder extends RecyclerView.ViewHolder {
    public InterstitialRatingBlock ratingBlock;

    public RatingViewHolder(View itemView) {
        super(itemView);
        this.ratingBlock = (InterstitialRatingBlock) itemView.findViewById(ViewIds.rating_block);
    }
}
