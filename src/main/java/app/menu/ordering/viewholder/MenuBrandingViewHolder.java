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
        // An empty text hides the view. It is never made visible again, so a recycled holder keeps
        // it hidden.
        if (TextUtils.isEmpty(itemData.getBrandingText())) {
            brandingText.setVisibility(View.GONE);
        } else {
            brandingText.setText(itemData.getBrandingText());
        }
        // An empty image URL hides the image in the same one-way manner.
        if (TextUtils.isEmpty(itemData.getBrandingImage())) {
            brandingImage.setVisibility(View.GONE);
        } else {
            ZImageLoader.loadUrlWithProgress(brandingImage, null, itemData.getBrandingImage());
        }
    }
}
