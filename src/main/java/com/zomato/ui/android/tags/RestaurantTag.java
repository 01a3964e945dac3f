/*
 * A bold, centred, white-text label drawn over a filled shape: a rectangle with rounded right
 * corners plus a small triangular flap below its left edge. init sizes the flap from a dimension
 * resource and reads an arrow type that picks a red or a black fill. onMeasure adds the flap
 * height to the measured text height. onDraw builds the path once, caches it and reuses it until
 * invalidate clears the cache.
 */
package com.zomato.ui.android.tags;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.zomato.ui.android.utils.fonts.FontWrapper;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;

public class RestaurantTag extends TextView
{

	public float arrowHeight;
	public float arrowWidth;
	public Paint fillPaint;
	public Path trianglePath;
	public int arrowType;

	public RestaurantTag(Context context)
	{
		super(context);
		init(null);
	}

	public RestaurantTag(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(attrs);
	}

	public RestaurantTag(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(attrs);
	}

	public RestaurantTag(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs);
	}

	public final void init(AttributeSet attrs)
	{
		setIncludeFontPadding(false);
		setGravity(Gravity.CENTER);
		// Sizes scale against a 474-unit reference width. If the resource is 474 px, arrowWidth is
		// 31 px and arrowHeight is 24.8 px; at 948 px they double to 62 and 49.6.
		float scale = ResourceUtils.getDimensionPixelSize2(DimenRes.zomato_exclusive_width) / 474f;
		arrowWidth = 31f * scale;
		arrowHeight = 0.8f * arrowWidth;
		TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.RestaurantTag);
		try
		{
			arrowType = a.getInt(Styleable.RestaurantTag_arrow_type, 0);
		}
		finally
		{
			a.recycle();
		}

		setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize2(DimenRes.padding_medium));
		setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
		setTextColor(ResourceUtils.getColorById(ColorRes.color_white));
	}

	@Override
	public void invalidate()
	{
		super.invalidate();

		// Dropping the cached paint and path forces onDraw to rebuild them on the next frame, so a
		// new size or arrowType is picked up.
		fillPaint = null;
		trianglePath = null;
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		if(fillPaint == null || trianglePath == null)
		{
			fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			if(arrowType == 1)
			{
				fillPaint.setColor(ResourceUtils.getColorById(ColorRes.sushi_color_red));
			}
			else
			{
				fillPaint.setColor(ResourceUtils.getColorById(ColorRes.sushi_color_black));
			}
			trianglePath = new Path();
			Rect r = canvas.getClipBounds();
			RectF rectF = new RectF(r);
			// The body is inset by arrowHeight at the top and at the bottom; the band left below
			// it holds the flap.
			rectF.bottom -= arrowHeight;
			rectF.top += arrowHeight;

			float radius = ResourceUtils.getDimension2(DimenRes.nitro_vertical_padding_4);

			// Radii run as x/y pairs for top-left, top-right, bottom-right and bottom-left, so
			// only the right-hand corners are rounded.
			float[] radii2 = {0, 0, radius, radius, radius, radius, 0, 0};

			trianglePath.addRoundRect(rectF, radii2, Path.Direction.CW);
			trianglePath.moveTo(arrowWidth, getHeight());
			trianglePath.lineTo(0, rectF.bottom);
			trianglePath.lineTo(arrowWidth, rectF.bottom);
			trianglePath.close();
		}
		canvas.drawPath(trianglePath, fillPaint);
		super.onDraw(canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + (int) (arrowHeight));
	}
}
