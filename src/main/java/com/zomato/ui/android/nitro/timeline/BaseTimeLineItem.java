/*
 * Renders one row of a vertical timeline: a dot with an optional icon and ripple, the line
 * segments above and below it, a title, two subtitles and an optional deep-link button. Each
 * constructor stores the context and calls inflateLayout, which data-binds the layout into this
 * view and gathers its children in a TimeLineViews holder. bindData then reads a BaseTimeLineData.
 * It fills the texts, shows or hides the button, styles the segment above the dot from dotStyle,
 * and styles the dot, line and title from timeLineType. The drawable helpers build each line and
 * dot shape in colors picked by a small integer type code.
 */
package com.zomato.ui.android.nitro.timeline;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.customViews.ripplePulse.RippleBackground;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.nitro.timeline.data.BaseTimeLineData;

import app.core.ui.kit.databinding.TimelineItemBinding;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.resources3.ResourceUtils;
import app.ui.timeline.TimelineItemRunnable;
import app.ui.timeline.data.TimelineSnippet;
import app.ui.util.CommonUtils;
import app.utils.ActivityUtils;

public class BaseTimeLineItem extends FrameLayout {

    /**
     * Filled by inflateLayout during construction; bindData and bindText use it without null
     * checks.
     */
    public TimeLineViews timeLineViews;
    public Context context;
    public TimelineItemBinding binding;
    /**
     * Null until setTimeLineVM is called; inflateLayout binds whatever value it holds at that
     * moment.
     */
    public TimelineSnippet timeLineVM;
    /**
     * timeLineType and dotStyle are copied from each bindData call and stay at 0 until the first
     * bind.
     */
    public int timeLineType = 0;
    public int dotStyle = 0;
    /**
     * Overwritten on each bindData and read only when the button is clicked, so a click uses the
     * most recently bound URL.
     */
    public String actionUrl = "";

    // Holds the views of a single timeline item.
    public class TimeLineViews {

        public View timeLine;
        public LinearLayout textContainer;
        public RippleBackground rippleLayout;
        public View dot;
        public IconFont dotIcon;
        public TextView title, headerSubtitle, subtitle;
        public View dotTop, dotBottom;
        public View paddedView;
        public ZTextButton actionButton;

        /**
         * The first three lookups search the given root. The rest call the enclosing item's
         * findViewById, which reaches the same children because inflateLayout attaches that root
         * to this item before building the holder.
         */
        public TimeLineViews(View view) {
            timeLine = view.findViewById(ResourceIds.time_line);
            textContainer = (LinearLayout) view.findViewById(ResourceIds.text_container);
            rippleLayout = (RippleBackground) view.findViewById(ResourceIds.ripple_layout);
            dot = findViewById(ResourceIds.dot);
            dotTop = findViewById(ResourceIds.dot_top);
            dotBottom = findViewById(ResourceIds.dot_bottom);
            paddedView = findViewById(ResourceIds.padded_view);
            // The text views are cast to NitroTextView but stored as TextView, so the layout must
            // declare that type for these ids or construction throws ClassCastException.
            title = (NitroTextView) findViewById(ResourceIds.title);
            headerSubtitle = (NitroTextView) findViewById(ResourceIds.header_subtitle);
            subtitle = (NitroTextView) findViewById(ResourceIds.subtitle);
            dotIcon = (IconFont) findViewById(ResourceIds.dot_icon);
            actionButton = (ZTextButton) findViewById(ResourceIds.timeline_textbutton);
        }
    }

    /**
     * Builds a fresh listener on each call. If actionUrl is null or empty at click time the click
     * does nothing; otherwise the URL is opened as a deep link from the clicked view's context.
     */
    private View.OnClickListener getActionButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(actionUrl)) {
                    return;
                }
                ActivityUtils.openDeeplink(v.getContext(), actionUrl, null);
            }
        };
    }

    /**
     * Sets equal start and end margins from the fourdp dimension. The item's layout params must be
     * LinearLayout.LayoutParams, or the cast fails.
     */
    public static void applyHorizontalMargins(BaseTimeLineItem baseTimeLineItem) {
        int margin = ResourceUtils.getDimensionPixelOffset2(DimenRes.fourdp);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseTimeLineItem.getLayoutParams();
        layoutParams.setMarginStart(margin);
        layoutParams.setMarginEnd(margin);
        baseTimeLineItem.setLayoutParams(layoutParams);
    }

    public void bindData(BaseTimeLineData baseTimeLineData) {
        // A null item leaves every view and field as the previous bind left it.
        if (baseTimeLineData == null) {
            return;
        }

        timeLineType = baseTimeLineData.timeLineType;
        bindText(timeLineViews.title, baseTimeLineData.title);
        bindText(timeLineViews.subtitle, baseTimeLineData.subtitle);
        bindText(timeLineViews.headerSubtitle, baseTimeLineData.headerSubtitle);
        // The button shows only when showButton is true and buttonText is non-empty; otherwise it
        // is set GONE and takes no space.
        if (!baseTimeLineData.showButton || TextUtils.isEmpty(baseTimeLineData.buttonText)) {
            timeLineViews.actionButton.setVisibility(View.GONE);
        } else {
            timeLineViews.actionButton.setButtonText(baseTimeLineData.buttonText);
            timeLineViews.actionButton.setVisibility(VISIBLE);
            timeLineViews.actionButton.setOnClickListener(getActionButtonListener());
        }

        dotStyle = baseTimeLineData.dotStyle;
        // Styles only the segment above the dot: styles 1 and 4 give the blue line, 0 and 2 the
        // divider-colored line, and 3 the dashed drawable. Any other value keeps the previous
        // background.
        switch (dotStyle) {
            case 1:
                timeLineViews.dotTop.setBackground(createLineDrawable(1));
                break;

            case 2:
                timeLineViews.dotTop.setBackground(createLineDrawable(0));
                break;

            case 3:
                timeLineViews.dotTop.setBackground(ResourceUtils.getDrawable(DrawableRes.vertical_dashed_line));
                break;

            case 4:
                timeLineViews.dotTop.setBackground(createLineDrawable(1));
                break;

            case 0:
                timeLineViews.dotTop.setBackground(createLineDrawable(0));
                break;
        }

        // These visibilities are set before the type switch, so type 4 can still force the line
        // and bottom segment GONE. For example, hideLine false with type 4 ends with both hidden.
        timeLineViews.dotTop.setVisibility(baseTimeLineData.hideDotTop ? View.GONE : View.VISIBLE);
        timeLineViews.dotBottom.setVisibility(baseTimeLineData.hideLine ? View.GONE : View.VISIBLE);
        timeLineViews.timeLine.setVisibility(baseTimeLineData.hideLine ? View.GONE : View.VISIBLE);

        actionUrl = baseTimeLineData.actionUrl;

        // Types 0 to 4 each restyle the dot, title color and ripple; an unknown type changes none
        // of them. A case changes only the views it names, so values it leaves alone, such as the
        // dotIcon text or the dotBottom background, carry over from earlier binds of this view.
        switch (timeLineType) {
            case 1:
                timeLineViews.timeLine.setBackground(createLineDrawable(1));
                timeLineViews.dot.setBackground(createFilledDrawable(1));
                timeLineViews.dotIcon.setVisibility(View.VISIBLE);
                timeLineViews.dotIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.new_padding_7));
                timeLineViews.title.setTextColor(ResourceUtils.getColorById(ColorRes.z_text_color));
                timeLineViews.rippleLayout.stopRippleAnimation();
                setViewSize(timeLineViews.dot,
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_regular),
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_regular));
                timeLineViews.dotBottom.setBackground(createLineDrawable(1));
                break;

            case 2:
                timeLineViews.timeLine.setBackground(createLineDrawable(0));
                // Type 2 uses a larger, 18-size outlined blue dot and hides the icon.
                timeLineViews.dot.setBackground(createDotDrawable(1));
                timeLineViews.dotIcon.setVisibility(View.GONE);
                setViewSize(timeLineViews.dot,
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.new_padding_size_18),
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.new_padding_size_18));
                timeLineViews.dotIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_rating_circle_big));
                timeLineViews.title.setTextColor(ResourceUtils.getColorById(ColorRes.z_text_color));
                // Only type 2 starts the ripple; the other types stop it.
                timeLineViews.rippleLayout.startRippleAnimation();
                break;

            case 3:
                // Type 3 draws both the line and the bottom segment dashed and shows a blue error
                // icon inside an outlined blue dot.
                timeLineViews.timeLine.setBackground(ResourceUtils.getDrawable(DrawableRes.vertical_dashed_line));
                timeLineViews.dotBottom.setBackground(ResourceUtils.getDrawable(DrawableRes.vertical_dashed_line));
                timeLineViews.dot.setBackground(createDotDrawable(1));
                timeLineViews.title.setTextColor(ResourceUtils.getColorById(ColorRes.z_text_color));
                timeLineViews.rippleLayout.stopRippleAnimation();
                timeLineViews.dotIcon.setText(ResourceUtils.getString2(StringRes.iconfont_crystal_error));
                setViewSize(timeLineViews.dot,
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_regular),
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_regular));
                timeLineViews.dotIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.new_padding_7));
                timeLineViews.dotIcon.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_blue));
                break;

            case 4:
                // Type 4 is the only type with a red title and a red filled dot; the dot carries a
                // white cross icon.
                timeLineViews.title.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_primary_red));
                timeLineViews.dot.setBackground(createFilledDrawable(2));
                timeLineViews.dotIcon.setVisibility(View.VISIBLE);
                timeLineViews.rippleLayout.stopRippleAnimation();
                timeLineViews.dotIcon.setText(ResourceUtils.getString2(StringRes.iconfont_cross));
                setViewSize(timeLineViews.dot,
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_regular),
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_regular));
                timeLineViews.dotIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.new_padding_7));
                timeLineViews.dotIcon.setTextColor(ResourceUtils.getColorById(ColorRes.color_white));
                timeLineViews.dotBottom.setVisibility(View.GONE);
                timeLineViews.timeLine.setVisibility(View.GONE);
                break;

            case 0:
                // Type 0 is the muted look: a divider-colored line and outlined dot, a grey title
                // and no icon.
                timeLineViews.timeLine.setBackground(createLineDrawable(0));
                timeLineViews.dot.setBackground(createDotDrawable(0));
                timeLineViews.dotIcon.setVisibility(View.GONE);
                timeLineViews.rippleLayout.stopRippleAnimation();
                setViewSize(timeLineViews.dot,
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_regular),
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_regular));
                timeLineViews.title.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_grey));
                break;
        }
    }

    /**
     * Type 1 picks blue; any other value picks the divider color. A corner radius of 0 gives
     * square ends.
     */
    public final Drawable createLineDrawable(int type) {
        GradientDrawable gradientDrawable = CommonUtils.createShapeDrawable(0);
        gradientDrawable.setColor(type == 1 ?
                ResourceUtils.getColorById(ColorRes.z_color_blue)
                : ResourceUtils.getColorById(ColorRes.z_color_divider));
        gradientDrawable.setCornerRadius(0);
        return gradientDrawable;
    }

    /**
     * Outlined dot: a white fill with a padding_tiny stroke, blue for type 1 and the divider color
     * otherwise. Its intrinsic size is a square whose side is zimageview_restaurant_small_height.
     */
    public final Drawable createDotDrawable(int type) {
        GradientDrawable gradientDrawable = CommonUtils.createShapeDrawable(1);
        gradientDrawable.setSize(ResourceUtils.getDimensionPixelOffset2(DimenRes.zimageview_restaurant_small_height),
                ResourceUtils.getDimensionPixelOffset2(DimenRes.zimageview_restaurant_small_height));
        gradientDrawable.setCornerRadius(ResourceUtils.getDimension(DimenRes.zimageview_restaurant_big_height));
        gradientDrawable.setStroke(ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_tiny),
                type == 1 ? ResourceUtils.getColorById(ColorRes.z_color_blue)
                        : ResourceUtils.getColorById(ColorRes.z_color_divider));
        gradientDrawable.setColor(ResourceUtils.getColorById(ColorRes.color_white));
        return gradientDrawable;
    }

    /**
     * Solid dot whose stroke and fill share one color: blue for type 1 and primary red for any
     * other value.
     */
    public final Drawable createFilledDrawable(int type) {
        int color = (type == 1) ? ResourceUtils.getColorById(ColorRes.z_color_blue) :
                ResourceUtils.getColorById(ColorRes.z_color_primary_red);
        GradientDrawable gradientDrawable = CommonUtils.createShapeDrawable(1);
        gradientDrawable.setCornerRadius(ResourceUtils.getDimension(DimenRes.zimageview_restaurant_big_height));
        gradientDrawable.setStroke(ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_tiny), color);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * Takes height before width. The view's parent must be a FrameLayout, because the params are
     * cast to FrameLayout.LayoutParams.
     */
    public final void setViewSize(View view, int height, int width) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Inflates with attachToParent true, so the layout root becomes a child of this item before
     * the holder is built. The posted TimelineItemRunnable runs later from the view's message
     * queue, not during construction.
     */
    public final void inflateLayout() {
        binding = TimelineItemBinding.inflate(LayoutInflater.from(context),
                this, true);
        binding.setViewModel(timeLineVM);
        timeLineViews = new TimeLineViews(binding.getRoot());
        post(new TimelineItemRunnable(this));
    }

    public BaseTimeLineItem(Context context) {
        super(context);
        // The context must be stored before inflateLayout, which reads this field to get the
        // LayoutInflater.
        this.context = context;
        inflateLayout();
    }

    public BaseTimeLineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }

    public BaseTimeLineItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout();
    }

    public BaseTimeLineItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        inflateLayout();
    }

    public TimelineSnippet getTimeLineVM() {
        return timeLineVM;
    }

    /**
     * Null or empty text hides the view and marks textContainer for relayout. Non-empty text is
     * set and the view is made visible again, which undoes a hide left by an earlier bind.
     */
    public final void bindText(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            timeLineViews.textContainer.forceLayout();
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * executePendingBindings pushes the new model to the views at once instead of waiting for the
     * next frame.
     */
    public void setTimeLineVM(TimelineSnippet timeLineVM) {
        this.timeLineVM = timeLineVM;
        binding.setViewModel(timeLineVM);
        binding.executePendingBindings();
    }
}
