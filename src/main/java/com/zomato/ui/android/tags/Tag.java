/*
 * A configurable label view whose look is chosen by an integer type constant. The constructors
 * either take the type directly or read it from XML attributes, together with the text, colours,
 * font icon text and text size. initView then inflates the layout for that type, binds whichever
 * child views it has and applies the stored values. The setters for text, colour, text colour and
 * size check the type, so a call may reformat, apply or ignore its value depending on which layout
 * was inflated.
 */
package com.zomato.ui.android.tags;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.snippet.misc.ViewStyler;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.ResourceIds;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.StringRes;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;

public class Tag extends LinearLayout
{
	/**
	 * These fields hold the current values so initView can apply them after inflation; the
	 * initializers are the defaults used when no attributes are read.
	 */
	public int tagType = COLORED_TAG;
	public View tagView;
	public String tagText;
	public int tagColor = ResourceUtils.getColorById(ColorRes.color_pink_separator);
	public int tagTextColor = ResourceUtils.getColorById(ColorRes.color_white);
	public TextView tagTextView;
	public String fontText;
	public float fontTextSize;
	public IconFont tagFontTextView;
	/**
	 * When true, setTagColor draws a rounded shape instead of a flat colour fill.
	 */
	public boolean circular;

	/**
	 * Skips readAttributes, so tagText and fontText stay null, fontTextSize stays 0 and the
	 * colours keep their field defaults.
	 */
	public Tag(Context context, int tagType)
	{
		super(context);
		this.tagType = tagType;
		initView();
	}

	public Tag(Context context)
	{
		super(context);
		readAttributes(context, null);
		initView();
	}

	public Tag(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		readAttributes(context, attrs);
		initView();
	}

	public Tag(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		readAttributes(context, attrs);
		initView();
	}

	public Tag(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		readAttributes(context, attrs);
		initView();
	}

	public final void readAttributes(Context context, AttributeSet attrs)
	{
		// Missing attributes fall back to COLORED_TAG, non-circular, the pink and white colour
		// resources and the textview_tag dimension. With a null AttributeSet, every default is
		// used.
		TypedArray a = context.obtainStyledAttributes(attrs, Styleable.Tag);
		tagType = a.getInt(Styleable.Tag_tag_type, COLORED_TAG);
		circular = a.getBoolean(Styleable.Tag_tag_circular, false);
		tagColor = a.getColor(Styleable.Tag_tag_color, ResourceUtils.getColorById(ColorRes.color_pink_separator));
		tagTextColor = a.getColor(Styleable.Tag_tag_text_color, ResourceUtils.getColorById(ColorRes.color_white));
		tagText = a.getString(Styleable.Tag_tag_text);
		fontText = a.getString(Styleable.Tag_tag_font_text);
		fontTextSize = a.getDimension(Styleable.Tag_tag_font_text_size,
				ResourceUtils.getDimension2(DimenRes.textview_tag));
		a.recycle();
	}

	public final void initView()
	{
		setOrientation(HORIZONTAL);
		// A type with no case here inflates nothing, leaving tagView and tagTextView null; the
		// closing setTagTextColor handles that.
		switch(tagType)
		{
			case ATTRIBUTE_TAG:
			{
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.attribute_tag, this, true);
				tagTextView = (TextView) tagView.findViewById(ResourceIds.tag_text);
				setTagText(tagText);
				setBackground(ResourceUtils.getDrawable(DrawableRes.attribute_tag_background));
				break;
			}

			case DISCOUNT_TAG:
			{
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.discount_tag, this, true);
				tagTextView = (TextView) tagView.findViewById(ResourceIds.tag_text);
				setTagText(tagText);
				setBackground(ResourceUtils.getDrawable(DrawableRes.discount_tag_background));
				break;
			}

			case BIG_DISCOUNT_TAG:
			{
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.discount_tag_large, this, true);
				tagTextView = (TextView) tagView.findViewById(ResourceIds.tag_text);
				setTagText(tagText);
				setBackground(ResourceUtils.getDrawable(DrawableRes.discount_tag_large_background));
				break;
			}

			case COLORED_TAG:
			{
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.colored_tag, this, true);
				tagTextView = (TextView) tagView.findViewById(ResourceIds.tag_text);
				setTagText(tagText);
				setTagColor(tagColor);
				setTagTextSize(fontTextSize);
				break;
			}

			case FOOD_LABEL_VEG:
			{
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.food_label_layout, this, true);
				tagTextView = (TextView) tagView.findViewById(ResourceIds.tag_text);
				// Food labels ignore tagText and show fixed veg or non-veg strings, each with its
				// own colour.
				tagTextView.setText(ResourceUtils.getString2(StringRes.veg));
				tagTextView.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_green));
				break;
			}

			case FOOD_LABEL_NON_VEG:
			{
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.food_label_layout, this, true);
				tagTextView = (TextView) tagView.findViewById(ResourceIds.tag_text);
				tagTextView.setText(ResourceUtils.getString2(StringRes.non_veg));
				tagTextView.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_brown));
				break;
			}

			case EXCLUSIVE_TAG:
			{
				// The exclusive, cross and tick layouts bind no text view, so tagTextView stays
				// null for them.
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.zomato_exclusive_tag, this, true);
				break;
			}

			case MORE_COUNT_TAG:
			{
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.more_count_tag, this, true);
				tagTextView = (TextView) tagView.findViewById(ResourceIds.tag_text);
				setTagText(tagText);
				// setTagColor has no effect for this type, so the background colour is also set
				// directly.
				setTagColor(ResourceUtils.getColorById(ColorRes.z_text_color));
				setBackgroundColor(ResourceUtils.getColorById(ColorRes.z_text_color));
				break;
			}

			case AD_TAG:
			{
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.ad_tag, this, true);
				tagTextView = (TextView) tagView.findViewById(ResourceIds.tag_text);

				int cornerRadius = ResourceUtils.getDimensionPixelOffset2(DimenRes.corner_radius_small);
				ViewStyler.applyCornerRadius(tagTextView, cornerRadius);
				break;
			}

			case CROSS_TAG:
			{
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.cross_tag, this, true);
				break;
			}

			case TICK_TAG:
			{
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.tick_tag, this, true);
				break;
			}

			case GOLD_TAG:
			{
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.gold_tag, this, true);
				tagTextView = (TextView) tagView.findViewById(ResourceIds.tag_text);
				setTagText(tagText);
				setBackground(getGradientDrawable());
				break;
			}

			case COLORED_TAG_NEW:
			{
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.colored_tag, this, true);
				tagTextView = (TextView) tagView.findViewById(ResourceIds.tag_text);
				// Unlike COLORED_TAG, the text size comes from a fixed resource rather than from
				// fontTextSize.
				tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						ResourceUtils.getDimensionPixelSize2(DimenRes.textview_sectionsubtext));
				setTagText(tagText);
				setTagColor(tagColor);
				break;
			}

			case COLORED_FONT_ICON_TAG: {
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.colored_font_icon_tag, this, true);
				tagTextView = (TextView) tagView.findViewById(ResourceIds.tag_text);
				tagFontTextView = (IconFont) tagView.findViewById(ResourceIds.tag_font_text);
				setTagText(tagText);
				setTagFontText(fontText);
				setTagColor(tagColor);
				break;
			}

			case BMD_DISCOUNT_TAG: {
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.bmd_discount_tag, this, true);
				tagTextView = (TextView) tagView.findViewById(ResourceIds.tag_text);
				setTagText(tagText);
				setBackground(ResourceUtils.getDrawable(DrawableRes.discount_tag_large_background));
				break;
			}

			case NO_CAPS_ROUND_RECT:
			{
				// Forced off so setTagColor paints a plain background colour; the rounded corners
				// come from the outline clip below instead.
				circular = false;
				tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.no_caps_round_rect_tag, this, true);
				// This layout's text child is a NitroTextView, and its style is set by a type code
				// before the text and colour are applied.
				tagTextView = (NitroTextView) tagView.findViewById(ResourceIds.tag_text);
				((NitroTextView) tagTextView).setNitroTextViewType(38);
				// Overwrites any text colour from the attributes; the final setTagTextColor after
				// the switch applies this value.
				tagTextColor = NitroTextView.colorForType(5);
				setTagText(tagText);
				final int cornerRadius = ResourceUtils.getDimensionPixelSize2(DimenRes.corner_radius_small);
				ViewOutlineProvider roundedOutline = new ViewOutlineProvider() {
					@Override
					public void getOutline(View view, Outline outline) {
						// The outline is recomputed from the view's current size, so the clip
						// follows layout changes.
						outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
					}
				};

				tagView.setOutlineProvider(roundedOutline);
				tagView.setClipToOutline(true);
				break;
			}
		}
		// Runs for every type after the switch. The field is always stored, but the view is only
		// updated when the type bound a text view.
		setTagTextColor(tagTextColor);
	}

	/**
	 * Builds a new drawable on each call: a left-to-right gradient between two colour resources,
	 * with the small corner radius.
	 */
	private Drawable getGradientDrawable()
	{
		int[] colors = {
				ResourceUtils.getColorById(ColorRes.black_light_gradient),
				ResourceUtils.getColorById(ColorRes.black_dark_gradient)
		};

		GradientDrawable gd = new GradientDrawable(
				GradientDrawable.Orientation.LEFT_RIGHT, colors);
		gd.setCornerRadius(ResourceUtils.getDimensionPixelOffset2(DimenRes.corner_radius_small));
		return gd;
	}

	/**
	 * The text is stored even when the layout has no icon view; only COLORED_FONT_ICON_TAG binds
	 * one and shows it.
	 */
	public void setTagFontText(String fontText)
	{
		this.fontText = fontText;
		if(tagFontTextView == null)
		{
			return;
		}
		tagFontTextView.setText(fontText);
	}

	/**
	 * Null is ignored and leaves both the view and tagText unchanged. BIG_DISCOUNT_TAG and
	 * MORE_COUNT_TAG insert the text into a string resource, so for example "3" becomes the
	 * argument to more_count_tag_string. The food label and exclusive types show nothing, yet the
	 * value is still stored.
	 */
	public void setTagText(String tagText)
	{
		if(tagText != null)
		{
			switch(tagType)
			{
				case DISCOUNT_TAG:
				{
					tagTextView.setText(tagText);
					break;
				}

				case BIG_DISCOUNT_TAG:
				{
					tagTextView.setText(String.format(ResourceUtils.getString2(StringRes.discount_tag_string), tagText));
					break;
				}

				case FOOD_LABEL_VEG:
				case FOOD_LABEL_NON_VEG:
				case EXCLUSIVE_TAG:
				{
					break;
				}

				case MORE_COUNT_TAG:
				{
					tagTextView.setText(String.format(ResourceUtils.getString2(StringRes.more_count_tag_string), tagText));
					break;
				}

				default:
				{
					tagTextView.setText(tagText);
					break;
				}
			}

			// The raw text is stored, not the formatted string, so a later initView formats it
			// again.
			this.tagText = tagText;
		}
	}

	public void setTagColor(int tagColor)
	{
		// Only the four colour-driven types accept a colour; for any other type, neither the field
		// nor the background changes.
		if(tagType == COLORED_TAG || tagType == COLORED_TAG_NEW || tagType == COLORED_FONT_ICON_TAG || tagType == NO_CAPS_ROUND_RECT)
		{
			this.tagColor = tagColor;
			if(!circular)
				setBackgroundColor(tagColor);
			else
			{
				// Circular tags get a shape with a 30 px radius on every corner instead of a flat
				// colour fill.
				RoundRectShape rr = new RoundRectShape(new float[]{30, 30, 30, 30,30,30,30,30},
						null, null);
				ShapeDrawable drawable = new ShapeDrawable(rr);
				drawable.getPaint().setColor(tagColor);
				setBackground(drawable);
			}
		}
	}

	public void setTagTextColor(int tagTextColor)
	{
		this.tagTextColor = tagTextColor;
		if(tagTextView == null)
		{
			return;
		}
		tagTextView.setTextColor(tagTextColor);
	}

	/**
	 * The size is in pixels and applies only to the three colored types; NO_CAPS_ROUND_RECT is not
	 * among them, although setTagColor accepts it.
	 */
	public void setTagTextSize(float size)
	{
		if(tagTextView == null)
		{
			return;
		}
		if(tagType == COLORED_TAG || tagType == COLORED_TAG_NEW || tagType == COLORED_FONT_ICON_TAG)
		{
			tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		}
	}

	private void setTagType(int tagType)
	{
		initView();
	}

	/**
	 * Static wrappers that forward to the instance setters, with the same null and type checks.
	 */
	public static void applyTagText(Tag tag, String text)
	{
		tag.setTagText(text);
	}

	public static void applyTagColor(Tag tag, int color)
	{
		tag.setTagColor(color);
	}

	public static void setTagType(Tag tag, int tagType)
	{
		tag.setTagType(tagType);
	}

	/**
	 * The type codes match the switch cases in initView and the integer values read from the
	 * tag_type attribute.
	 */
	public static final int ATTRIBUTE_TAG = 0;
	public static final int DISCOUNT_TAG = 1;
	public static final int BIG_DISCOUNT_TAG = 2;
	public static final int COLORED_TAG = 3;
	public static final int FOOD_LABEL_VEG = 4;
	public static final int FOOD_LABEL_NON_VEG = 5;
	public static final int EXCLUSIVE_TAG = 6;
	public static final int MORE_COUNT_TAG = 7;
	public static final int AD_TAG = 8;
	public static final int CROSS_TAG = 9;
	public static final int TICK_TAG = 10;
	public static final int GOLD_TAG = 11;
	public static final int COLORED_TAG_NEW = 12;
	public static final int COLORED_FONT_ICON_TAG = 13;
	public static final int BMD_DISCOUNT_TAG = 14;
	public static final int NO_CAPS_ROUND_RECT = 15;

}
