/*
 * A HorizontalScrollView with fading edges turned off, whose touch handling depends on the state
 * code and a width set by the caller. Each state maps to a touch zone measured from the left as a
 * fraction of width.
 */
package com.application.zomato.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ZomatoHorizontalScrollView extends HorizontalScrollView {

    public int state = 0; //0-normal, 10-first, 20-last
    public boolean scrollable=false;
    /**
     * Set through setWidth rather than taken from layout; all touch zones scale with it, and at 0
     * they shrink to nothing.
     */
    public int width;
    public ZomatoHorizontalScrollView(Context context) {
        super(context);
        disableFadingEdges();
    }

    public ZomatoHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableFadingEdges();
    }

    public ZomatoHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disableFadingEdges();
    }
    public boolean getScroll(){
        return scrollable;
    }
    public void setScroll(boolean sc){
        this.scrollable=sc;
    }

    public void setState(int state){
        this.state=state;
    }
    public int getState(){
        return state;
    }
    public void setWidth(int width){
        this.width=width;
    }
    public int get_width(){
        return width;
    }
    public void disableFadingEdges() {
        setHorizontalFadingEdgeEnabled(false);
        setVerticalFadingEdgeEnabled(false);
    }

    /**
     * Intercepts only in state 10 left of width/5 or in state 20 left of width/10, so width 500
     * gives 100 and 50; every other case returns false and children keep the touch.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (state == 10){
            return (e.getX() < width/5?true:false);
        }
        else if(state == 20){
            return (e.getX() < width/10?true:false);
        }
        else if(e.getY() < width/5 && state == 0 && e.getX() < 4*width/5 && e.getX() > width/5)
            return false;
        return false;
    }

    /**
     * States 10 and 0 pass the event to HorizontalScrollView and swallow any exception, then claim
     * it only left of width/5 or 4*width/5; any other state, 20 included, neither scrolls nor
     * claims it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state == 10){
            try{
                super.onTouchEvent(ev);
            }catch (Exception e){

            }
            return (ev.getX() < width/5?true:false);
        }
        else if(state == 0 ){
            try{
                super.onTouchEvent(ev);
            }catch (Exception e){

            }

            if(ev.getX() < 4* width/5){
                return true;
            }
            return false;
        }
        return false;
    }
}
