/*
 * Holds the header row's views, found once by ID when the holder is built, so binds do not search
 * the view tree again. The adapter fills its texts and images, and BrandHeaderImageCallback uses
 * rootLayout as the root of its transition.
 */
package app.brandpage.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BrandHeaderViewHolder extends RecyclerView.ViewHolder {

    public RoundedImageView brandImage;
    public RoundedImageView ccpImage;
    public TextView brandName;
    public TextView cftText;
    public TextView establishmentText;
    public LinearLayout rootLayout;

    public BrandHeaderViewHolder(View view) {
        super(view);
        // Each cast throws ClassCastException if the layout's view under that ID is of another
        // class.
        brandImage = (RoundedImageView) view.findViewById(R.id.brand_image);
        ccpImage = (RoundedImageView) view.findViewById(R.id.ccp_image_view);
        brandName = (TextView) view.findViewById(R.id.brand_name);
        cftText = (TextView) view.findViewById(R.id.cft_text);
        establishmentText = (TextView) view.findViewById(R.id.establishment_text);
        rootLayout = (LinearLayout) view.findViewById(R.id.brand_page_header_root_layout);
    }
}
