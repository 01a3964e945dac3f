/*
 * Shows a Tag child beside a description TextView, both inflated from one layout into this
 * horizontal LinearLayout. The two-argument constructor reads the tag and description strings from
 * XML attributes first, and then initView binds the children and pushes those strings into them.
 * The one-argument constructor skips the attribute step, so both strings stay null and nothing is
 * shown until a caller uses the setters.
 */
package com.zomato.ui.android.tags;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources2.ResourceIds;
import app.resources2.LayoutRes;
import app.resources2.Styleable;

public class DiscountTagAndText extends LinearLayout
{
	public String tagText;
	public String descriptionText;
	public TextView descriptionView;
	public Tag tag;

	public DiscountTagAndText(Context context)
	{
		super(context);
		initView();
	}

	public final void initView()
	{
		setOrientation(HORIZONTAL);
		View tagView = LayoutInflater.from(getContext()).inflate(LayoutRes.tag_and_text, this, true);
		descriptionView = (TextView) tagView.findViewById(ResourceIds.description_text);
		tag = (Tag) tagView.findViewById(ResourceIds.tag);

		setTagText(tagText);
		setDescriptionText(descriptionText);
	}

	/**
	 * A null argument is ignored, so this method never clears text that is already shown. The
	 * value is also not stored in descriptionText.
	 */
	public void setDescriptionText(String descriptionText)
	{
		if(descriptionText != null)
		{
			descriptionView.setText(descriptionText);
		}
	}

	public void setTagText(String tagText)
	{
		if(tagText != null)
		{
			tag.setTagText(tagText);
		}
	}

	private void readAttributes(Context context, AttributeSet attrs)
	{
		TypedArray a = context.obtainStyledAttributes(attrs, Styleable.DiscountTagAndText);
		tagText = a.getString(Styleable.DiscountTagAndText_tag_text_string);
		descriptionText = a.getString(Styleable.DiscountTagAndText_description_text);
		a.recycle();
	}

	public DiscountTagAndText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		readAttributes(context, attrs);
		initView();
	}

}
