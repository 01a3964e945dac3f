package app.menu.ordering.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.ViewIds;

import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.MenuBrandingData;
import com.zomato.zimageloader.ZImageLoader;

/**
 * Shows an optional branding line and image above the menu.
 */
public class MenuBrandingViewHolder extends RecyclerView.ViewHolder {

    public final TextView brandingText;
    public final ImageView brandingImage;

    public MenuBrandingViewHolder(View itemView) {
        super(itemView);
        brandingText = (TextView) itemView.findViewById(ViewIds.branding_text);
        brandingImage = (ImageView) itemView.findViewById(ViewIds.image);
    }

    public void bind(@NonNull MenuBrandingData itemData) {
        // An empty text hides the view. Otherwise it is made visible again, so a recycled holder shows
        // it.
        if (TextUtils.isEmpty(itemData.getBrandingText())) {
            brandingText.setVisibility(View.GONE);
        } else {
            brandingText.setVisibility(View.VISIBLE);
            brandingText.setText(itemData.getBrandingText());
        }
        // An empty image URL hides the image in the same manner.
        if (TextUtils.isEmpty(itemData.getBrandingImage())) {
            brandingImage.setVisibility(View.GONE);
        } else {
            brandingImage.setVisibility(View.VISIBLE);
            ZImageLoader.loadUrlWithProgress(brandingImage, null, itemData.getBrandingImage());
        }
    }
}
