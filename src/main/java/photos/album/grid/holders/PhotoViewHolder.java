/*
 * Holder for a grid photo cell whose item view is itself a RoundedImageView. It keeps the grid's
 * start position so binding can compute the column.
 */
package photos.album.grid.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public class PhotoViewHolder extends RecyclerView.ViewHolder {

    public RoundedImageView imageView;
    public int gridOffset;

    public PhotoViewHolder(View view, int gridOffset) {
        super(view);
        this.imageView = (RoundedImageView) view;
        this.gridOffset = gridOffset;
    }
}
