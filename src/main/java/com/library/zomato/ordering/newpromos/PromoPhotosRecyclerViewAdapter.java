/*
 * Adapter that shows voucher images as rounded tiles of a fixed size. Each item must be a
 * PromoPhotoData, whose constructor sets type 1, the only view type it builds or binds.
 */
package com.library.zomato.ordering.newpromos;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.R;
import com.zomato.ui.lib.data.image.ImageData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.zimageloader.ZImageLoader;

import java.util.List;

public class PromoPhotosRecyclerViewAdapter extends SexyAdapter {

    public PromoPhotosRecyclerViewAdapter(List<CustomRecyclerViewData> items) {
        setItems(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (type) {
            case 1:
                View view = createItemView(R.layout.item_promo_image, viewGroup);
                viewHolder = new PhotoViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        CustomRecyclerViewData item = items.get(position);
        switch (items.get(position).getType()) {
            case 1:
                // This cast holds only because type 1 is set by PromoPhotoData alone.
                PromoPhotoData data = (PromoPhotoData) item;
                PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
                // The image URL comes from the item's ImageData and loads straight into the
                // holder's image view.
                ZImageLoader.loadUrl(holder.imageView, data.getImageData().getUrl());
                break;
        }
    }

    public static class PromoPhotoData extends CustomRecyclerViewData {
        public final ImageData imageData;

        public PromoPhotoData(ImageData imageData) {
            this.imageData = imageData;
            type = 1;
        }

        public ImageData getImageData() {
            return imageData;
        }

    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ZRoundedImageView imageView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            // The tile width is the screen width divided by 2.2, and the height is that width
            // divided by 1.8, both truncated. For example, a 1080 px screen gives a width of 490
            // and a height of 272. requestLayout applies the new size.
            int width = (int) (((double) ViewUtils.getScreenWidth()) / 2.2);
            int height = (int) (((double) width) / 1.8);
            imageView.getLayoutParams().height = height;
            imageView.getLayoutParams().width = width;
            imageView.requestLayout();
        }
    }
}
