/*
 * Static helpers that push values into views: outline clipping, image loading, text and colours
 * from server data, sizes, margins and padding, shadows, and one inflated child per list item
 * inside a ViewGroup. Many return without change when the view or the data is null. The
 * layout-param setters write the params back with setLayoutParams, so the new size or margin is
 * applied on the next layout pass.
 */
package app.ui.binding;

import android.graphics.Outline;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.zomato.ui.android.nitro.textViewNew.NitroIconFontTextView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.config.LayoutConfigData;
import com.zomato.ui.lib.data.text.ZTextData;
import com.zomato.ui.lib.snippets.RatingSnippetItem;
import com.zomato.ui.lib.snippets.RatingSnippetItemData;
import com.zomato.zimageloader.ZImageLoader;

import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.ResourceIds;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import kit.views.ViewUtils2;

import java.util.List;

public class ViewBindings {
    public static void setRoundedCorners(View view, float roundRadius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view2, Outline outline) {
                // The rectangle runs roundRadius past the bottom edge, so only the top corners
                // look rounded. For example, radius 12 on a view 100 high gives a rectangle from 0
                // to 112, and the bottom corners are clipped away.
                outline.setRoundRect(0, 0, view2.getWidth(), (int) (view2.getHeight() + roundRadius), roundRadius);
            }
        });
        // Without clipping to the outline, only the shadow follows the rounded shape and the
        // content keeps square corners.
        view.setClipToOutline(true);
    }

    public static void loadImage(ImageView view, String url, int placeholder) {
        ZImageLoader.loadUrlInternal(view, null, url, 0, null, -2147483647, placeholder, null);
    }

    public static void setTextOrHide(TextView textView, CharSequence text, TextView.BufferType type) {
        // A null buffer type falls back to NORMAL, so a binding may leave the type unset.
        if (type == null) {
            type = TextView.BufferType.NORMAL;
        }
        textView.setText(text, type);
        // Null or empty text sets the view GONE, which frees its layout space. Any other text
        // makes it VISIBLE.
        textView.setVisibility(TextUtils.isEmpty(text) ? 8 : 0);
    }

    public static void setButtonData(ZButton zButton, ButtonData buttonData) {
        // Non-null data shows and binds the button. Null data hides it. A null button is ignored.
        if (zButton != null && buttonData != null) {
            zButton.setVisibility(0);
            zButton.bindData(buttonData, DimenRes.sushi_spacing_micro, true);
        } else if (zButton != null) {
            zButton.setVisibility(8);
        }
    }

    public static void setBackgroundColorData(View view, ColorData color) {
        if (view == null || color == null) {
            return;
        }
        Integer num = ViewUtils2.getColorFromData(view.getContext(), color);
        // A colour that can't be resolved leaves the current background as it is.
        if (num != null) {
            view.setBackgroundColor(num.intValue());
        }
    }

    /** The text colour from the server's colour data; a colour that can't be resolved keeps the current one. */
    public static void setTextColor(TextView textView, ColorData color) {
        if (textView == null || color == null) {
            return;
        }
        Integer num = ViewUtils2.getColorFromData(textView.getContext(), color);
        if (num != null) {
            textView.setTextColor(num.intValue());
        }
    }

    public static void setMarginEndPx(View view, int margin) {
        // Only views whose params are MarginLayoutParams take the margin. Other views are left
        // unchanged.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMarginEnd(margin);
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * Reuses children by index instead of rebuilding them. Every child is first hidden. Then each
     * item i either rebinds child i, if that child was inflated from the same layout, or gets a
     * newly inflated child at index i. Children past the last item stay GONE and are not removed.
     * For example, 3 children and 2 items of the same layout show and rebind children 0 and 1, and
     * child 2 stays hidden.
     */
    public static <T> void bindItemViews(ViewGroup viewGroup, List<T> items, int _LAYOUT) {
        int viewTag = ResourceIds.view_tag;
        // A layout id of 0, or a null or empty list, clears every child.
        if (_LAYOUT == 0 || ListUtils.isNullOrEmpty(items)) {
            viewGroup.removeAllViews();
            return;
        }
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
            viewGroup.getChildAt(i2).setVisibility(8);
        }
        for (int i3 = 0; i3 < items.size(); i3++) {
            View childAt = viewGroup.getChildAt(i3);
            Object tag = childAt != null ? childAt.getTag(viewTag) : null;
            T t = items.get(i3);
            // Only a child tagged with this exact layout id can take the item, because a view from
            // another layout holds another binding.
            if (tag == null || !(tag instanceof Integer) || ((Integer) tag).intValue() != _LAYOUT) {
                if (childAt != null) {
                    // Removing at i and then adding at i keeps the children in the items' order.
                    viewGroup.removeViewAt(i3);
                }
                ViewDataBinding binding = DataBindingUtil.inflate(from, _LAYOUT, viewGroup, false);
                // When the binding has no variable with this id, setVariable returns false. Only
                // the layout's entry name is then looked up, and the item is not bound.
                if (!binding.setVariable(151, t)) {
                    viewGroup.getResources().getResourceEntryName(_LAYOUT);
                }
                // The tag marks which layout built the view, so the next call can reuse it.
                binding.getRoot().setTag(viewTag, Integer.valueOf(_LAYOUT));
                viewGroup.addView(binding.getRoot(), i3);
            } else {
                ViewDataBinding existingBinding = DataBindingUtil.getBinding(childAt);
                childAt.setVisibility(0);
                // A view that has no data binding is shown again but not rebound.
                if (existingBinding != null) {
                    existingBinding.setVariable(151, t);
                }
            }
        }
    }

    public static void setIconColorData(ZIconFontTextView zIconFontTextView, ColorData colorData) {
        // A null view or data, or a colour that can't be resolved, leaves the icon colour
        // unchanged.
        if (zIconFontTextView == null || colorData == null || ViewUtils2.getColorFromData(zIconFontTextView.getContext(), colorData) == null) {
            return;
        }
        zIconFontTextView.setTextColor(ViewUtils2.getColorFromData(zIconFontTextView.getContext(), colorData).intValue());
    }

    public static void loadPlaceholderImage(ImageView view, String url, String assetCode, float defaultRatio) {
        // The condition is always false here.
        if (!TextUtils.isEmpty(null)) {
            String.valueOf(view.getWidth() * (defaultRatio == 0.0f ? 1.0f : defaultRatio));
            throw null;
        }
        int placeholder = DrawableRes.icon_ads_place_holder;
        // The ad placeholder drawable is passed in both drawable slots of the loader call.
        ZImageLoader.loadUrlInternal(view, null, url, 0, null, placeholder, placeholder, null);
    }

    public static void addItemDecorations(RecyclerView view, List<RecyclerView.ItemDecoration> decorations) {
        // Decorations are added in list order after any the view already has. None of the existing
        // ones are removed.
        if (ListUtils.isNullOrEmpty(decorations)) {
            return;
        }
        int size = decorations.size();
        for (int i = 0; i < size; i++) {
            view.addItemDecoration(decorations.get(i));
        }
    }

    /** The view's height in pixels, as setHeight sets it (the separators' binding adapter name). */
    public static void setViewHeight(View view, int height) {
        setHeight(view, height);
    }

    /**
     * The height is in pixels. A view with no layout params yet is left unchanged.
     */
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Width and height both become size pixels.
     */
    public static void setSquareSize(View view, int size) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        view.setLayoutParams(layoutParams);
    }

    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    public static void applyShadow(View view, float blurRadius, int angle, int shadowColor, float elevation) {
        int elevationPx;
        // An elevation of 0 is replaced by the dpi_1 dimension in pixels. Other values are cut to
        // an int, so 4.7f becomes 4.
        if (elevation == 0.0f) {
            elevationPx = ResourceUtils.getDimensionPixelSize2(DimenRes.dpi_1);
        } else {
            elevationPx = (int) elevation;
        }
        ViewUtils.applyShadow(view, angle, blurRadius, shadowColor, elevationPx);
    }

    public static void setRatingItems(RatingSnippetItem ratingSnippet, List<RatingSnippetItemData> ratingList) {
        // A null or empty list leaves the snippet's current ratings.
        if (ratingSnippet == null || ratingList == null || ratingList.size() == 0) {
            return;
        }
        ratingSnippet.bindRatingData(ratingList, null);
    }

    public static void setMarginStartPx(View view, int margin) {
        // Same rule as setMarginEndPx: views without margin params are left unchanged.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMarginStart(margin);
        view.setLayoutParams(marginLayoutParams);
    }

    public static void setTextData(ZTextView zTextView, ZTextData textData) {
        if (zTextView == null || textData == null) {
            return;
        }
        ViewUtils2.setZTextData(zTextView, textData, 8);
    }

    public static void setTopMargin(View view, float topMarginDp) {
        if (view == null) {
            return;
        }
        // The value is rounded to whole pixels and set with no density scaling in this method, so
        // 7.6 becomes 8. The left, right and bottom margins are kept.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, Math.round(topMarginDp), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        view.setLayoutParams(marginLayoutParams);
    }

    public static void applyLayoutConfig(View view, LayoutConfigData data) {
        if (view == null || data == null) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Each value passes through ResourceUtils.getDimension2 and is rounded. All four margins
        // and all four paddings are replaced. For padding, the start and end values are passed as
        // left and right.
        marginLayoutParams.setMargins(Math.round(ResourceUtils.getDimension2(data.getMarginStart())), Math.round(ResourceUtils.getDimension2(data.getMarginTop())), Math.round(ResourceUtils.getDimension2(data.getMarginEnd())), Math.round(ResourceUtils.getDimension2(data.getMarginBottom())));
        view.setLayoutParams(marginLayoutParams);
        view.setPadding(Math.round(ResourceUtils.getDimension2(data.getPaddingStart())), Math.round(ResourceUtils.getDimension2(data.getPaddingTop())), Math.round(ResourceUtils.getDimension2(data.getPaddingEnd())), Math.round(ResourceUtils.getDimension2(data.getPaddingBottom())));
    }

    public static void setTextWithSpans(NitroIconFontTextView view, CharSequence text, String[] placeholders, int[] placeholdersColor, float[] iconSizes, boolean hideWhenEmpty) {
        // The text is always set. Visibility changes only when hideWhenEmpty is true: GONE for
        // empty text, VISIBLE otherwise.
        if (!hideWhenEmpty) {
            view.setPlaceholderText(text, placeholders, placeholdersColor, iconSizes);
            return;
        }
        view.setPlaceholderText(text, placeholders, placeholdersColor, iconSizes);
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(8);
        } else {
            view.setVisibility(0);
        }
    }
}
