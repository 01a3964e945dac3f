/*
 * Shows a like count and a comment count side by side in a horizontal row. Every constructor
 * inflates the row layout into this view and caches its two text views, so setNumLikes and
 * setNumComments can be called right after construction to turn a number into a count-dependent
 * label.
 */
package com.zomato.ui.android.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.resources3.ResourceUtils;

public class LikeAndCommentView extends LinearLayout {

	public ZTextView likesView;
	public ZTextView commentsView;

	public LikeAndCommentView(Context context) {
		super(context);
		initViews();
	}

	public LikeAndCommentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public LikeAndCommentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	public LikeAndCommentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews();
	}

	public final void initViews() {
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);

		this.setOrientation(HORIZONTAL);
		// Passing this as the root attaches the inflated children directly, so the lookups below
		// search this view's own subtree.
		inflate(getContext(), LayoutRes.customview_like_and_comment_view, this);

		likesView = (ZTextView) findViewById(ResourceIds.like_and_comment_view_likes);
		commentsView = (ZTextView) findViewById(ResourceIds.like_and_comment_view_comments);
	}

	public void setNumLikes(int likes) {
		// All three string variants are formatted with the count first, and
		// ViewUtils.chooseStringByCount then picks one of them from the same count, so whichever
		// variant wins can show the number.
		String text = ViewUtils.chooseStringByCount(
				ResourceUtils.getFormattedString(StringRes.number_of_like_photo_1, likes),
				ResourceUtils.getFormattedString(StringRes.number_of_likes_photo_1, likes),
				ResourceUtils.getFormattedString(StringRes.number_of_likes_photo_2, likes),
				likes, true);
		likesView.setText(text);
	}

	public void setNumComments(int comments) {
		// Works the same way as setNumLikes, using the comment strings.
		String text = ViewUtils.chooseStringByCount(
				ResourceUtils.getFormattedString(StringRes.number_of_comment_1, comments),
				ResourceUtils.getFormattedString(StringRes.number_of_comments_1, comments),
				ResourceUtils.getFormattedString(StringRes.number_of_comments_2, comments),
				comments, true);
		commentsView.setText(text);
	}
	
}
