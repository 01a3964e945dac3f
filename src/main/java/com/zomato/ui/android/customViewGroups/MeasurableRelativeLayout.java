package com.zomato.ui.android.customViewGroups;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.ui.size.SizeChangeListener;

/**
 * this class is made so that user can put listeners on changes in the layout
 *  dimension.
 * To use this one has to :
 * 
 * 1. Implement the SizeChangeListener
 * 2. In onRectChanged() method add your own logic for resizing views. The
 * 	dimensions of the new rect is readily available.
 * 3. Set the listener to the layout.
 */
public class MeasurableRelativeLayout extends RelativeLayout {

	public SizeChangeListener layoutCallBack;
	
	public MeasurableRelativeLayout(Context context) {
		super(context);
	}
	
	public MeasurableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MeasurableRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public MeasurableRelativeLayout(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
		
	/**
	 * The callback runs after RelativeLayout has placed the children, so it sees their final
	 * positions.
	 */
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (this.layoutCallBack!=null) {
			// The values are relative to the parent, and the callback runs on every layout pass,
			// not only when changed is true.
			layoutCallBack.onRectChanged(l, t, r, b);
		}
	}
	
	/**
	 * Passing null turns the callback off; a later call replaces the earlier listener.
	 */
	public void setMeasurableLayoutCallBack(SizeChangeListener callback) {
		this.layoutCallBack = callback;
	}
	
}
