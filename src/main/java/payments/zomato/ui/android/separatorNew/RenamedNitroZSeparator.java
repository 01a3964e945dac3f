/*
 * A View that draws a separator in one of several styles chosen by type. Types 0 and 5 draw a
 * solid horizontal line, 1 a row of dots, 2 a pink line, 3 a column of dots, 4 dashes, 6 a solid
 * vertical line and 7 a line with a triangular notch; any other type draws nothing. onMeasure
 * sizes the view per type and, for horizontal styles, adds side insets as layout margins once. The
 * setters only call invalidate.
 */
package payments.zomato.ui.android.separatorNew;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import app.layouts.binding.res.BaseViewModel;
import app.layouts.binding.DimenResources;
import app.layouts.binding.res.PaymentView;

public class RenamedNitroZSeparator extends View {
    /**
     * This flag and the two below choose whether each side inset uses the side-padding dimension
     * or the view's own padding. Only onMeasure reads them.
     */
    public boolean bothSideIntended;
    public boolean leftIntended;
    /**
     * Guards addMargins so the insets are added only once, even though measuring repeats.
     */
    public boolean marginsApplied;
    public Paint paint;
    public boolean rightIntended;
    public int separatorColor;
    public int type;

    public RenamedNitroZSeparator(Context context) {
        super(context);
        this.type = 0;
        this.marginsApplied = false;
        this.paint = new Paint();
        this.separatorColor = getContext().getResources().getColor(PaymentView.renamedz_color_separator);
    }

    /**
     * Adds i and i2 on top of the existing left and right margins. Without marginsApplied, every
     * measure pass would widen the margins again. If the params are not MarginLayoutParams,
     * nothing changes and the flag stays false, so a later pass tries again.
     */
    public final void addMargins(int i, int i2) {
        if (!this.marginsApplied && (getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin + i, marginLayoutParams.topMargin, marginLayoutParams.rightMargin + i2, marginLayoutParams.bottomMargin);
            requestLayout();
            this.marginsApplied = true;
        }
    }

    /**
     * Builds a new stroke Paint on each call, so type 7 never shares the colour or width set on
     * the field paint.
     */
    public Paint getMenuSeparatorPaint() {
        Paint paint = new Paint();
        paint.setStrokeWidth((float) getContext().getResources().getDimensionPixelOffset(DimenResources.renamedseparator_height));
        paint.setPathEffect(null);
        paint.setColor(getContext().getResources().getColor(PaymentView.renamedz_color_separator));
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /**
     * The baseline sits at y equal to the triangle height, and the notch rises to y=0. For
     * example, with side padding 16, half width 8 and height 8, the segments run (0,8)-(16,8),
     * (16,8)-(24,0), (24,0)-(32,8), then (32,8) to the full width.
     */
    public Path getMenuSeparatorPath() {
        Path path = new Path();
        int dimensionPixelOffset = getContext().getResources().getDimensionPixelOffset(DimenResources.renamednitro_side_padding);
        int dimensionPixelOffset2 = dimensionPixelOffset + getContext().getResources().getDimensionPixelOffset(DimenResources.renamedmenu_triangle_half_width);
        int dimensionPixelOffset3 = getContext().getResources().getDimensionPixelOffset(DimenResources.renamedmenu_triangle_height);
        int dimensionPixelOffset4 = dimensionPixelOffset + (getContext().getResources().getDimensionPixelOffset(DimenResources.renamedmenu_triangle_half_width) * 2);
        float f = (float) dimensionPixelOffset3;
        float f2 = (float) dimensionPixelOffset4;
        path.moveTo(0.0f, f);
        path.lineTo((float) dimensionPixelOffset, f);
        path.moveTo((float) dimensionPixelOffset, f);
        float f3 = (float) dimensionPixelOffset2;
        path.lineTo(f3, 0.0f);
        path.moveTo(f3, 0.0f);
        path.lineTo(f2, f);
        path.moveTo(f2, f);
        path.lineTo((float) getWidth(), f);
        return path;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        Paint paint2 = this.paint;
        // round is 1.5dp in pixels and is used as the dot radius and as the gap. i2 is the dot
        // diameter, and also the dash length.
        int round = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getContext().getResources().getDisplayMetrics()));
        int i2 = round * 2;
        switch (this.type) {
            case 0:
                break;
            case 1:
                paint2.setColor(this.separatorColor);
                // Each dot takes 2r plus a gap of r, and the last dot needs no gap. For example,
                // with r=3 and width 100, the count is 103/9=11 and the offset is (100-66-30)/2=2,
                // so centres run 5, 14, ... 95, which is 11 dots centred in the width.
                int dotCount = (width + round) / (i2 + round);
                int dotOffset = (width - i2 * dotCount - (dotCount - 1) * round) / 2;
                for (int x = round + dotOffset; x <= width - dotOffset - round; x += round * 3) {
                    canvas.drawCircle((float) x, (float) (getMeasuredHeight() / 2), (float) round, paint2);
                }
                return;
            case 2:
                // The colour is set on the shared paint in each case, so no colour carries over
                // from a previous draw.
                paint2.setColor(getContext().getResources().getColor(PaymentView.renamedcolor_pink_separator));
                paint2.setStrokeWidth((float) getHeight());
                canvas.drawLine(0.0f, (float) (getHeight() / 2), (float) getWidth(), (float) (getHeight() / 2), paint2);
                return;
            case 3:
                paint2.setColor(this.separatorColor);
                int verticalDotCount = (height + round) / (i2 + round);
                // Uses the same spacing as type 1, applied along the height and centred on the
                // measured width.
                int verticalDotOffset = (height - i2 * verticalDotCount - (verticalDotCount - 1) * round) / 2;
                for (int y = round + verticalDotOffset; y <= height - verticalDotOffset - round; y += round * 3) {
                    canvas.drawCircle((float) (getMeasuredWidth() / 2), (float) y, (float) round, paint2);
                }
                return;
            case 4:
                paint2.setColor(this.separatorColor);
                paint2.setStrokeWidth((float) getHeight());
                // Uses the same spacing as the dots, but each dash starts at its slot and runs i2
                // pixels. The stroke width is the view height.
                int dashCount = (width + round) / (i2 + round);
                int dashOffset = (width - dashCount * i2 - (dashCount - 1) * round) / 2;
                for (int dashStart = dashOffset; dashStart <= width - dashOffset - round; dashStart += round * 3) {
                    canvas.drawLine((float) dashStart, (float) (getHeight() / 2), (float) (dashStart + i2), (float) (getHeight() / 2), paint2);
                }
                return;
            case 5:
                break;
            case 6:
                paint2.setColor(this.separatorColor);
                paint2.setStrokeWidth((float) getWidth());
                canvas.drawLine((float) (getWidth() / 2), 0.0f, (float) (getWidth() / 2), (float) getHeight(), paint2);
                return;
            case 7:
                canvas.drawPath(getMenuSeparatorPath(), getMenuSeparatorPaint());
                return;
            default:
                return;
        }
        // Types 0 and 5 reach this point: a full-width line through the vertical centre, as thick
        // as the view is tall.
        paint2.setColor(this.separatorColor);
        paint2.setStrokeWidth((float) getHeight());
        canvas.drawLine(0.0f, (float) (getHeight() / 2), (float) getWidth(), (float) (getHeight() / 2), paint2);
    }

    @Override
    public void onMeasure(int i, int i2) {
        int i3;
        int i4;
        int i5 = 0;
        // Each side inset is the side-padding dimension when that side or both sides are flagged;
        // otherwise it is the view's own padding on that side.
        int paddingLeft = (this.leftIntended || this.bothSideIntended) ? getContext().getResources().getDimensionPixelOffset(DimenResources.renamednitro_side_padding) : getPaddingLeft();
        if (this.rightIntended || this.bothSideIntended) {
            i3 = paddingLeft;
            i4 = getContext().getResources().getDimensionPixelOffset(DimenResources.renamednitro_side_padding);
        } else {
            i3 = paddingLeft;
            i4 = getPaddingRight();
        }
        switch (this.type) {
            case 0:
            case 4:
            case 5:
                int heightResId;
                // Type 5 gets the vertical-padding height, while types 0 and 4 get the straight
                // separator height. All three keep the incoming width spec.
                if (this.type == 5) {
                    heightResId = DimenResources.renamednitro_vertical_padding_8;
                } else {
                    heightResId = DimenResources.renamedstraight_separator_height;
                }
                i5 = View.resolveSize(getContext().getResources().getDimensionPixelSize(heightResId), i2);
                addMargins(i3, i4);
                break;
            case 1:
                i5 = View.resolveSize(getContext().getResources().getDimensionPixelOffset(DimenResources.renameddotted_separator_height), i2);
                addMargins(i3, i4);
                break;
            case 2:
                // The pink line's width is its fixed width plus both side insets. Its height adds
                // the top and bottom padding before resolveSize.
                i = (i4 + i3) + getContext().getResources().getDimensionPixelOffset(DimenResources.renamedpink_separator_width);
                int dimensionPixelOffset = getContext().getResources().getDimensionPixelOffset(DimenResources.renamedpink_separator_height);
                i5 = View.resolveSize(dimensionPixelOffset + getPaddingTop() + getPaddingBottom(), i2);
                break;
            case 3:
                // The vertical styles (3 and 6) resolve only their width, to the separator's
                // thickness. Their height is the incoming height spec plus the vertical padding.
                i5 = i2 + getPaddingTop() + getPaddingBottom();
                i = View.resolveSize(getContext().getResources().getDimensionPixelOffset(DimenResources.renamedvertical_dotted_separator_width), i);
                break;
            case 6:
                i = View.resolveSize(getContext().getResources().getDimensionPixelOffset(DimenResources.renamedstraight_separator_height), i);
                i5 = i2 + getPaddingTop() + getPaddingBottom();
                break;
            case 7:
                i5 = View.resolveSize(getContext().getResources().getDimensionPixelOffset(DimenResources.renamedmenu_separator_height), i2);
                addMargins(i3, i4);
                break;
            default:
                // An unknown type measures as 0 by 0, because i5 is still 0.
                i = 0;
                break;
        }
        setMeasuredDimension(i, i5);
    }

    public void setBothSideIntented(boolean z) {
        this.bothSideIntended = z;
        invalidate();
    }

    public void setSeparatorColor(int i) {
        this.separatorColor = i;
        invalidate();
    }

    public void setZSeparatorType(int i) {
        this.type = i;
        invalidate();
    }

    public RenamedNitroZSeparator(Context context, int i) {
        super(context);
        this.type = 0;
        this.marginsApplied = false;
        this.paint = new Paint();
        this.separatorColor = getContext().getResources().getColor(PaymentView.renamedz_color_separator);
        this.type = i;
    }

    public RenamedNitroZSeparator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.type = 0;
        this.marginsApplied = false;
        this.paint = new Paint();
        // Reads the type, the three side flags and the colour. The colour falls back to the
        // standard separator colour. recycle is in finally so the TypedArray is released even if a
        // read throws.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, BaseViewModel.RenamedNitroZSeparator);
        try {
            this.type = obtainStyledAttributes.getInt(BaseViewModel.RenamedNitroZSeparator_renamednew_zseparator_type, 0);
            this.leftIntended = obtainStyledAttributes.getBoolean(BaseViewModel.RenamedNitroZSeparator_renamedis_left_intended, false);
            this.rightIntended = obtainStyledAttributes.getBoolean(BaseViewModel.RenamedNitroZSeparator_renamedis_right_intended, false);
            this.bothSideIntended = obtainStyledAttributes.getBoolean(BaseViewModel.RenamedNitroZSeparator_renamedleft_right_intended, false);
            this.separatorColor = obtainStyledAttributes.getColor(BaseViewModel.RenamedNitroZSeparator_renamedseparator_color, getContext().getResources().getColor(PaymentView.renamedz_color_separator));
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
