/*
 * Rounded image tile with a caption, backed by a data-binding layout whose model is a
 * CaptionImageViewModel holding the item data and click listener. Data arrives either through
 * setData on the view or through the model's setItem when used as a recycler row; both notify the
 * binding of the change. createViewHolder builds one model, hands it to both the view and the
 * holder, and attaches the click listener only when the supplied contract also implements
 * CaptionClickListener. The border view is clipped to the full radius and the inner image to the
 * radius less the border width.
 */
package com.zomato.ui.android.nitro;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import app.base.ui.kit.databinding.CaptionImageViewBinding;
import app.resources2.DimenRes;
import app.resources3.ResourceUtils;
import app.ui.adapter.AdapterItemViewModel;
import app.ui.adapter.BindingViewHolder;
import app.recyclerview.core.LegacyItemContract;
import app.recyclerview.core.TypedItem;
import app.grid.SpacingProvider;

import java.util.ArrayList;

public class CaptionImageView extends FrameLayout {
    /**
     * Static finals, so both sizes are read once when the class is first loaded.
     */
    public static final int CORNER_RADIUS = ResourceUtils.getDimensionPixelSize2(DimenRes.sushi_corner_radius);
    public static final int BORDER_WIDTH = ResourceUtils.getDimensionPixelSize2(DimenRes.restaurant_image_border_large);

    public CaptionImageViewModel viewModel = new CaptionImageViewModel();
    public CaptionImageViewBinding binding;

    /**
     * Field initializers run after super(context), so the passed model replaces the default one
     * before setupViews binds it; calling setupViews first would bind the discarded default.
     */
    public CaptionImageView(Context context, CaptionImageViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        setupViews();
    }


    public CaptionImageView(Context context) {
        super(context);
        setupViews();
    }

    public CaptionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public CaptionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    public final void setupViews() {
        // Attaches the inflated layout to this frame, so the view needs no separate addView.
        binding = CaptionImageViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setViewModel(viewModel);
        ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), CORNER_RADIUS);
            }
        };
        // The image sits inside the border, so its corners use a smaller radius
        ViewOutlineProvider borderOutlineProvider= new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // For example, a 12px corner radius with a 2px border leaves a 10px radius on the
                // image.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), CORNER_RADIUS-BORDER_WIDTH);
            }
        };
        binding.imageBorder.setOutlineProvider(outlineProvider);
        binding.imageBorder.setClipToOutline(true);
        binding.image.setOutlineProvider(borderOutlineProvider);
        binding.image.setClipToOutline(true);

    }

    public void setData(CaptionImageData data) {
        // Mutates the current model in place; notifyChange makes the binding re-read it.
        viewModel.data = data;
        viewModel.notifyChange();
    }

    public interface PhotosLoadedListener {
        void onPhotosLoaded(int position, ArrayList<ZPhotoDetails> photos);
    }

    public void setOnCaptionImageClickListener(CaptionClickListener listener) {
        viewModel.clickListener = listener;
    }

    public interface CaptionClickListener {
        void onCaptionImageClick(ZPhotoDetails photo);
    }

    public static class CaptionImageData implements TypedItem, SpacingProvider {
        public ZPhotoDetails photo;
        public String caption;
        public String imageUrl;
        public int position;

        public CaptionImageData(ZPhotoDetails photo, String caption, String imageUrl, int position) {
            ResourceUtils.getDimensionPixelSize2(DimenRes.showcase_image_height);
            this.photo = photo;
            this.caption = caption;
            this.imageUrl = imageUrl;
            this.position = position;

        }

        @Override
        public int getType() {
            return 1000;
        }

        @Override
        public int getSpacing() {
            // The spacing value reported is the item's position, not a pixel size.
            return position;
        }
    }

    public void setViewModel(CaptionImageViewModel viewModel) {
        this.viewModel = viewModel;
        binding.setViewModel(viewModel);
        // Executed immediately so the new model's values show before the next frame.
        binding.executePendingBindings();
    }

    public static class CaptionImageViewHolder extends BindingViewHolder {

        public CaptionImageViewHolder(CaptionImageView caption, CaptionImageViewModel viewModel) {
            super(caption, viewModel);
        }

        public static CaptionImageViewHolder createViewHolder(ViewGroup parent, LegacyItemContract categoryClickListener) {
            CaptionImageViewModel vm = new CaptionImageViewModel();
            CaptionImageView view = new CaptionImageView(parent.getContext(), vm);
            // A listener that does not implement CaptionClickListener is ignored, leaving
            // clickListener null.
            if (categoryClickListener instanceof CaptionClickListener) {
                view.setOnCaptionImageClickListener((CaptionClickListener) categoryClickListener);
            }

            return new CaptionImageViewHolder(view, vm);
        }
    }

    public static class CaptionImageViewModel extends AdapterItemViewModel {

        public CaptionImageData data;
        public CaptionClickListener clickListener;

        @Override
        public void setItem(Object item) {
            // Any item that is not a CaptionImageData fails with ClassCastException; null is
            // accepted and clears the data.
            data = (CaptionImageData) item;
            notifyChange();
        }
    }

}
