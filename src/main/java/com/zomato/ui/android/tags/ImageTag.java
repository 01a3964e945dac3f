/*
 * Displays a rounded image next to a text label, inflated from a layout into this horizontal
 * LinearLayout. The text and an image reference can come from XML attributes, which the
 * two-argument constructor reads before initView binds the child views and applies those values.
 * The image can also be replaced later with a Drawable.
 */
package com.zomato.ui.android.tags;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.zimageloader.ZImageLoader;

import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;

public class ImageTag extends LinearLayout
{
	public String tagText;
	public String tagImageUrl;
	public TextView tagTextView;
	public RoundedImageView tagImageView;

	public ImageTag(Context context)
	{
		super(context);
		initView();
	}

	public final void initView()
	{
		setOrientation(HORIZONTAL);
		View bmdTagView = LayoutInflater.from(getContext()).inflate(LayoutRes.image_tag, this, true);
		tagTextView = (TextView) bmdTagView.findViewById(ResourceIds.tag_text);
		tagImageView = (RoundedImageView) bmdTagView.findViewById(ResourceIds.tag_image);

		setTagText(tagText);
		setTagImage(tagImageUrl);
	}

	private void readAttributes(Context context, AttributeSet attrs)
	{
		TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ZImageTag);
		tagText = a.getString(Styleable.ZImageTag_imagetag_text);
		tagImageUrl = a.getString(Styleable.ZImageTag_imagetag_image);

		a.recycle();
	}

	public ImageTag(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		readAttributes(context, attrs);
		initView();
	}

	private void setTagImage(String url)
	{
		if(url == null)
		{
			return;
		}
		if(url.contains("http"))
		{
			ZImageLoader.loadUrlWithPlaceholder(tagImageView, null, url, 5);
		}
		else
		{
			ZImageLoader.loadUrlWithPlaceholder(tagImageView, null, "drawable://" + url, 5);
		}
	}

	public void setTagText(String tagText)
	{
		if(tagText != null)
		{
			this.tagText = tagText;
			tagTextView.setText(tagText);
		}
	}

	/**
	 * Unlike the string overload, null here hides the image view entirely (GONE) instead of
	 * leaving it as it was.
	 */
	public void setTagImage(Drawable image)
	{
		if(image != null)
		{
			tagImageView.setVisibility(VISIBLE);
			tagImageView.setImageDrawable(image);
		}
		else
		{
			tagImageView.setVisibility(GONE);
		}
	}
}
