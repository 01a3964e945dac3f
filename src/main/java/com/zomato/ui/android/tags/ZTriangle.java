/*
 * A filled triangle view, in a single colour, that points north, east, south or west. The
 * attribute constructor maps the triangle_type attribute to a Direction and reads the colour; the
 * no-attribute constructor keeps SOUTH and the default text colour. onDraw builds a new
 * three-point path from the current width and height on every draw, and setColor updates the paint
 * and requests a redraw.
 */
package com.zomato.ui.android.tags;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import app.resources2.ColorRes;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;

public class ZTriangle extends View
{
	public Path path;
	public Paint paint;
	public Direction direction = Direction.SOUTH;
	public int color = ResourceUtils.getColorById(ColorRes.z_text_color);

	public ZTriangle(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ZTriangle);

		final int type = a.getInt(Styleable.ZTriangle_triangle_type, Direction.SOUTH.maping);
		color = a.getColor(Styleable.ZTriangle_triangle_color, color);

		// Values outside 0–3 match no case, so direction stays at its SOUTH default.
		switch (type)
		{
			case 0:
				direction = Direction.NORTH;
				break;
			case 1:
				direction = Direction.EAST;
				break;
			case 2:
				direction = Direction.SOUTH;
				break;
			case 3:
				direction = Direction.WEST;
				break;
		}
		a.recycle();
		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);
	}

	public enum Direction
	{
		NORTH(0),
		EAST(1),
		SOUTH(2),
		WEST(3);

		public int maping;

		Direction(int map)
		{
			this.maping = map;
		}
	}

	public ZTriangle(Context context)
	{
		super(context);
		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);
	}

	@Override
	public void onDraw(Canvas canvas)
	{

		Direction orientation = this.direction;
		int offset_x = 0;
		int offset_y = 0;
		Point offset = new Point();
		offset.x = offset_x;
		offset.y = offset_y;
		int width = this.getWidth();
		int height = this.getHeight();
		int centerHeight = height / 2;
		Point point1_draw = null;
		Point point2_draw = null;
		// Each branch sets a start point in offset plus two more corners. For example, in a 20x10
		// view NORTH gives (0,10), (20,10), (10,0), an upward apex, while EAST gives (20,5),
		// (0,0), (0,10).
		if (orientation.equals(Direction.NORTH))
		{
			offset.y += height;
			point1_draw = new Point(offset.x + width, offset.y);
			point2_draw = new Point(offset.x + (width / 2), 0);
		}
		else if (orientation.equals(Direction.SOUTH))
		{
			point1_draw = new Point(offset.x + width, offset.y);
			// The apex depth uses width/2 rather than height, so a 20x30 view draws a
			// south-pointing triangle only 10 px deep.
			point2_draw = new Point(offset.x + (width / 2), offset.y + (width / 2));
		}
		else if (orientation.equals(Direction.EAST))
		{
			offset.x = width;
			offset.y = centerHeight;
			point1_draw = new Point(0, 0);
			point2_draw = new Point(0, height);
		}
		else if (orientation.equals(Direction.WEST))
		{
			offset.x = 0;
			offset.y = centerHeight;
			point1_draw = new Point(width, 0);
			point2_draw = new Point(width, height);
		}

		path = new Path();
		path.moveTo(offset.x, offset.y); // used for first point
		path.lineTo(point1_draw.x, point1_draw.y);
		path.lineTo(point2_draw.x, point2_draw.y);
		// The path is left open; drawing it with a FILL paint closes it implicitly back to the
		// start point.
		canvas.drawPath(path, paint);
	}

	public void setColor(int color)
	{
		this.color = color;
		paint.setColor(color);
		invalidate();
	}
}
