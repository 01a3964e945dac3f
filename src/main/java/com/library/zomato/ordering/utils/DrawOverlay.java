/*
 * Records a finger-drawn stroke, draws it in red, and on lift judges whether it closes into a
 * loop, passing the points and bounding-box centre to a DrawCallback. As an animator listener it
 * separately traces a circle of radius around centerX/centerY into path and moves the parent's
 * map_fr_draw view along it. Once finished is true, onDraw shows that circle and touches only end
 * the animation. Callers must set listener, and set animator before finished is true, because both
 * are used without null checks. The parent must be a ViewGroup that contains map_fr_draw.
 */
package com.library.zomato.ordering.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.analytics2.DrawCallback;
import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.ViewIds;

import java.util.ArrayList;

public class DrawOverlay extends View implements ValueAnimator.AnimatorUpdateListener
{
    public DrawCallback listener;

    public Path    path;
    public Path touchPath = new Path();

    public Paint   paint;


    public ValueAnimator animator;
    public float         centerX;
    public float         centerY;

    /**
     * A field initializer runs after the View super constructor, so getResources is usable here.
     */
    public final int radius = (int) this.getResources().getDimension(DimenRes.size_150);
    public int minX,maxX,minY,maxY;
    public boolean finished=false;
    public ArrayList<Point> points = new ArrayList<>();
    public int cursorSize;


    public DrawOverlay(Context context) {
        super(context);
        initPaint(context);
    }

    public DrawOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public DrawOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    // Integer slope between two points; vertical lines give Double.MAX_VALUE
    public final double slope(Point a,Point b){
        // Integer division truncates, so (0,0) to (4,10) gives 2, not 2.5.
        if(b.x!=a.x)
            return (b.y-a.y)/(b.x-a.x);
        else
            return Double.MAX_VALUE;
    }

    /**
     * Builds an opaque, anti-aliased, stroke-only paint whose width comes from a dimension
     * resource; every constructor calls it.
     */
    public final void initPaint(Context context)
    {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(ColorRes.color_red));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDimension(DimenRes.sushi_spacing_micro));
        paint.setAlpha(255);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // The animated value must be a Float and is used as an angle in radians; for example, 0
        // places the point at (centerX + radius, centerY).
        float circleX = (float) (centerX + radius * Math.cos((float)animation.getAnimatedValue()));
        float circleY = (float) (centerY + radius * Math.sin((float)animation.getAnimatedValue()));
        // The first frame starts the path with moveTo and later frames extend it with lineTo; path
        // is not reset here. The cursor view is offset by cursorSize / 30 in integer division, so
        // a cursorSize of 90 shifts it 3 px.
        if(path==null)
        {
            path = new Path();
            path.moveTo(circleX, circleY);
            ((ViewGroup)this.getParent()).findViewById(ViewIds.map_fr_draw).setX(circleX - cursorSize / 30);
            ((ViewGroup)this.getParent()).findViewById(ViewIds.map_fr_draw).setY(circleY - cursorSize / 30);
        }
        else
        {
            ((ViewGroup)this.getParent()).findViewById(ViewIds.map_fr_draw).setX(circleX - cursorSize / 30);
            ((ViewGroup)this.getParent()).findViewById(ViewIds.map_fr_draw).setY(circleY - cursorSize / 30);
            path.lineTo(circleX, circleY);
        }
        ((ViewGroup)this.getParent()).findViewById(ViewIds.map_fr_draw).invalidate();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // When finished, a null animated path draws nothing, and the touch stroke is not shown.
        if(path!=null && finished)
            canvas.drawPath(path, paint);
        else if(!finished)
            canvas.drawPath(touchPath, paint);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Once finished, any touch stops the circle animation; every branch below is guarded by
        // !finished, so the event changes nothing else.
        if(finished==true)
            animator.end();
        int eventaction=event.getAction();
        float X=event.getX();
        float Y=event.getY();
        // A second finger cancels the stroke in progress and asks the listener to show info 1.
        if(event.getPointerCount()>1 && !finished){
            listener.showInfo(1);
            touchPath   =   new Path();
            points.clear();
            invalidate();
            return true;
        }
        switch(eventaction)
        {
            case MotionEvent.ACTION_DOWN:
                if(!finished){
                    touchPath = new Path();
                    touchPath.moveTo(X, Y);
                    points.clear();

                    // Stored points subtract the view's own getY() offset, while touchPath and the
                    // min/max bounds use the raw event Y.
                    points.add(new Point((int)X,(int)(Y-getY())));
                    minX = maxX = (int)X;
                    minY = maxY = (int)Y;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if(!finished){
                    int x = (int)X;
                    int y = (int)Y;
                    // else-if is enough because minX never exceeds maxX, so one x cannot be both a
                    // new minimum and a new maximum.
                    if(x < minX)
                        minX = x;
                    else if(x>maxX)
                        maxX = x;
                    if(y<minY)
                        minY = y;
                    else if(y>maxY)
                        maxY = y;


                    touchPath.lineTo(X, Y);
                    points.add(new Point(x,(int)(Y-getY())));
                }
                break;

            case MotionEvent.ACTION_UP:
                // Treat the stroke as closed when its end heads back towards its start
                if(!finished){
                    // Strokes with 15 or fewer points are dropped without any callback.
                    int size = points.size();
                    if(size>15){

                        Point head = points.get(0);
                        Point tail = points.get(size-1);
                        // The point 10 samples before the end gives the stroke's final direction.
                        Point checkpoint = points.get(size-11);
                        Point middle = new Point((head.x+tail.x)/2,(head.y+tail.y)/2);
                        double endSlope = slope(checkpoint,tail);
                        double middleSlope = slope(middle,head);
                        double angle = Math.atan2(endSlope-middleSlope,1+endSlope*middleSlope);
                        int x =  head.x-middle.x;
                        int y = head.y-middle.y;
                        // radius is half the head-to-tail gap, and opp can never exceed it. So
                        // ends less than about 280 px apart always count as closed, while ends
                        // more than about 400 px apart never do.
                        double radius = Math.sqrt(x*x+y*y);
                        double opp = radius*Math.sin(angle);
                        if(Math.abs(opp) < 140 && radius <= 200){
                            // The point passed is the centre of the stroke's bounding box in raw
                            // coordinates.
                            listener.onDrawComplete(points, true, new Point((minX+maxX)/2,(minY+maxY)/2));
                        }else{
                            listener.onDrawComplete(points, false, new Point((minX+maxX)/2,(minY+maxY)/2));
                        }
                    }
                    // The list handed to the listener is cleared right after the call, so a
                    // listener must copy it to keep the points.
                    touchPath = new Path();
                    points.clear();
                }
                break;

            default:
                break;
        }

        // Returning true on every event keeps this view receiving the rest of the gesture.
        invalidate();
        return true;
    }


    public void setMapDrawComplete(DrawCallback listener)
    {
        this.listener = listener;
    }
}
