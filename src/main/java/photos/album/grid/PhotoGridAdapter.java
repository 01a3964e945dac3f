/*
 * Recycler adapter for a restaurant photo grid that mixes five item kinds by view type: a text
 * header (0), a photo cell (1), a progress footer (2), a logo footer (3) and a page header (4).
 * Headers and photo cells are built in code, with sizes taken from dimension resources; the other
 * kinds are inflated from layouts. Each photo cell loads its url and gets a click listener that
 * carries its adapter position. gridOffset marks where the cells start, and binding uses it to
 * place each cell in its column.
 */
package photos.album.grid;

import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.library.garsario.photos.photo.recyclerview.viewmodel.HeaderRvData;
import com.zomato.library.garsario.photos.photo.recyclerview.viewmodel.PhotoRvData;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zimageloader.ZImageLoader;

import app.resources3.ResourceUtils;
import app.binding.reviews.AppDimens;
import app.binding.reviews.AppLayoutIds;
import app.lib.media.kit.ColorRes;
import app.binding.reviews.DrawableRes;
import photos.album.grid.holders.PhotoClickListener;
import photos.album.grid.holders.PhotoViewHolder;
import photos.album.grid.holders.TextViewHolder;
import app.lib.ui.common.UiColorRes;
import app.pageheader.holder.PageHeaderViewHolder2;
import app.ui.util.CommonUtils;

import java.util.ArrayList;

public class PhotoGridAdapter extends SexyAdapter {

    /**
     * Adapter position of the first grid cell. Every photo holder copies it to work out its
     * column.
     */
    public int gridOffset;

    /**
     * Empty marker type. PhotoClickListener casts the stored callback to PhotoItemClickListener to
     * reach the fragment.
     */
    public interface PhotoClickCallback {

    }

    public PhotoGridAdapter(ArrayList<CustomRecyclerViewData> data, int gridOffset) {
        setItems(data);
        this.gridOffset = gridOffset;
    }

    /**
     * Passed to every photo cell's click listener. The constructor does not set it, so it stays
     * null until assigned.
     */
    public PhotoClickCallback listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 to 4 reaches the end and returns null.
        switch (viewType) {
            case 0:
                // Header margins come from the 12, 20, 12 and 12 padding dimensions, in left, top,
                // right and bottom order. With COMPLEX_UNIT_PX, applyDimension returns each pixel
                // value unchanged, and the cast truncates it.
                ViewGroup.MarginLayoutParams lp = new GridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                lp.setMargins(
                        (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension2(AppDimens.nitro_vertical_padding_12), ResourceUtils.getDisplayMetrics2()),
                        (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension2(AppDimens.nitro_vertical_padding_20), ResourceUtils.getDisplayMetrics2()),
                        (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension2(AppDimens.nitro_vertical_padding_12), ResourceUtils.getDisplayMetrics2()),
                        (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension2(AppDimens.nitro_vertical_padding_12), ResourceUtils.getDisplayMetrics2()));

                NitroTextView text = new NitroTextView(parent.getContext());
                text.setLayoutParams(lp);
                text.setNitroTextViewType(2);
                return new TextViewHolder(text);
            case 1:
                // Small padding in pixels. It feeds the cell height calculation and also serves as
                // the cell margin on every side.
                int spacingSmall = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension2(AppDimens.padding_bit_small),
                        ResourceUtils.getDisplayMetrics2());

                // height of one cell in a three-column grid
                int remainingSpace = CommonUtils.computeRemainder(spacingSmall,
                        6,
                        parent.getMeasuredWidth(),
                        3);
                // Cells fill the width of their column and take the computed height.
                ViewGroup.MarginLayoutParams imageLayoutParams = new GridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        remainingSpace);

                imageLayoutParams.setMargins(spacingSmall, spacingSmall, spacingSmall, spacingSmall);
                RoundedImageView image = new RoundedImageView(parent.getContext());
                image.setCornerRadius(ResourceUtils.getDimension2(AppDimens.corner_radius_small));
                image.setLayoutParams(imageLayoutParams);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBorderWidth(ResourceUtils.getDimension2(AppDimens.half_dp));

                // A view foreground drawable exists from API 23 (M), so the ripple is used there;
                // older versions get a rounded grey background instead.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    image.setForeground(ResourceUtils.getDrawable(DrawableRes.universal_foreground_ripple));
                } else {
                    image.setBackground(ViewUtils.createRoundedDrawable(
                            ResourceUtils.getColorById(UiColorRes.color_disabled_grey_with_alpha),
                            ResourceUtils.getDimension2(AppDimens.corner_radius_small)));
                }

                image.setBorderColor(ResourceUtils.getColorById(ColorRes.color_light_grey));

                // The holder keeps gridOffset so that binding can find the cell's column.
                return new PhotoViewHolder(image, gridOffset);

            case 2:
                View progressFooterView = LayoutInflater.from(parent.getContext()).inflate(AppLayoutIds.progress_footer,
                        parent, false);
                // Footers are never bound, so an empty anonymous holder is enough.
                return new RecyclerView.ViewHolder(progressFooterView) {
                };

            case 3:
                View logoFooterView = createItemView(AppLayoutIds.zomato_logo_footer, parent);
                return new RecyclerView.ViewHolder(logoFooterView) {
                };

            case 4:
                View pageHeaderView = createItemView(AppLayoutIds.page_header_layout, parent);
                return new PageHeaderViewHolder2(pageHeaderView);
        }

        return null;
    }

    /**
     * Removes the last item only when it is a progress footer. An empty list, or any other last
     * item, leaves the items unchanged.
     */
    public void removeProgressFooter() {
        if (items.size() > 0 && getItemViewType(items.size() - 1) == 2) {
            removeItem(items.size() - 1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = items.get(position).getType();
        switch (type) {
            case 0: {
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                // Type 0 items must be HeaderRvData for this cast.
                String title = (((HeaderRvData)items.get(position)).title);
                textViewHolder.textView.setText(title);
                textViewHolder.textView.setNitroTextViewType(2);
                textViewHolder.textView.setTextColorType(0);
                break;
            }
            case 1: {
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                String url = ((PhotoRvData)items.get(position)).photoUrl;
                ZImageLoader.loadImage(photoViewHolder.imageView, null, url);
                // The listener gets the adapter position; PhotoClickListener subtracts the header
                // count to get the photo index.
                photoViewHolder.imageView.setOnClickListener(new PhotoClickListener(photoViewHolder, listener, position));
                // Column in the three-wide grid. With gridOffset 2, positions 2, 5 and 8 are left
                // cells with start padding, 4 and 7 are right cells with end padding, and 3 is a
                // middle cell. A position before gridOffset gives a negative remainder and falls
                // to no padding.
                switch ((position - photoViewHolder.gridOffset) % 3) {
                    case 0:
                        photoViewHolder.imageView.setPadding(ResourceUtils.getDimensionPixelOffset2(AppDimens.nitro_padding_8), 0 , 0, 0);
                        break;
                    case 2:
                        photoViewHolder.imageView.setPadding(0, 0, ResourceUtils.getDimensionPixelOffset2(AppDimens.nitro_padding_8), 0);
                        break;
                    default:
                        // Padding is reset here because a recycled holder may have been used in an
                        // edge column before.
                        photoViewHolder.imageView.setPadding(0, 0, 0, 0);
                        break;
                }
                break;
            }
            case 4: {
                ((PageHeaderViewHolder2) holder).bind((PageHeaderItem) items.get(position));
                break;
            }
        }
    }
}
