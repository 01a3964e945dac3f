package app.ordering.combo.customisation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.nitro.menu.customisation.ComboCustomizationTabData;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.tags.ZTriangle;

import app.resources2.DimenRes;
import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;
import app.view.ids.ViewIds;

/**
 * Holds the views of one combo tab. It looks the views up once when built, so binds can restyle
 * them without searching the layout again. It also builds the rounded, bordered background each
 * tab gets and passes a tap on with the tab's clickable flag and title.
 */
public class ComboTabViewHolder extends RecyclerView.ViewHolder {

    public View tabView;

    public NitroTextView titleText;
    public NitroTextView subtitleText;

    public IconFont iconFont;

    public ZTriangle triangle;

    public View background;


    public ComboTabViewHolder(View itemView) {
        super(itemView);

        // The whole item view is the tap target, while background is a separate inner view that
        // takes the rounded shape.
        tabView = itemView;
        titleText = (NitroTextView)itemView.findViewById(ViewIds.title);
        subtitleText = (NitroTextView)itemView.findViewById(ViewIds.subtitle);
        iconFont = (IconFont) itemView.findViewById(ViewIds.iconfont);
        triangle = (ZTriangle) itemView.findViewById(ViewIds.triangle_view);
        background = itemView.findViewById(ViewIds.tab);

    }

    public interface TabClickListener{
        void onTabClick(boolean clickable, String title);
    }

    /**
     * The clicked View is not used. Only the item's clickable flag and title reach the listener.
     */
    public static void dispatchTabClick(final TabClickListener listener,
                                        ComboCustomizationTabData item, View v) {
        listener.onTabClick(item.isClickable(), item.getTitle());
    }

    /**
     * Returns a new drawable on each call, so tabs never share a mutable background.
     */
    public final Drawable createTabBackground(int borderColor, int bgColor) {

        Drawable drawable;

        int radius = ResourceUtils.getDimensionPixelSize2(DimenRes.combo_customisation_tab_corner);
        GradientDrawable shapeDrawable = CommonUtils.createShapeDrawable(Color.TRANSPARENT);
        // GradientDrawable expects eight values, an x and y radius for each of the four corners.
        // Repeating one radius gives evenly rounded corners.
        shapeDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        // Replaces the transparent fill the helper started with.
        shapeDrawable.setColor(bgColor);
        // The stroke width comes from a dimension resource, and the stroke is drawn in the given
        // border colour.
        shapeDrawable.setStroke(ResourceUtils.getDimensionPixelOffset2(DimenRes.combo_customisation_tab_stroke), borderColor);
        drawable = shapeDrawable;

        return drawable;
    }

}
