/*
 * Draws a route on a GoogleMap as two stacked polylines and animates it in a loop. animateRoute
 * first grows the dark foreground line along the route and copies it to the light background line.
 * It then erases the foreground from the start. After that, secondLoopRunAnimSet repeatedly
 * darkens the full foreground and erases it again. Each animateRoute call replaces the shared
 * animator sets and polylines; removeAll stops everything and clears the static instance.
 */
package com.library.zomato.ordering.crystal.data;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import app.resources3.ResourceUtils;
import app.view.ids.ColorRes;

import java.util.List;

public class MapAnimator {

    /**
     * removeAll resets this to null, so the next getInstance call builds a fresh instance.
     */
    public static MapAnimator mapAnimator = null;
    /**
     * Delay in milliseconds applied before each start of secondLoopRunAnimSet, including every
     * restart.
     */
    public static final int ANIMATION_DELAY = 400;
    public static final int PERCENTAGE_ANIMATION_DURATION = 2000;
    public static final int FOREGROUND_ANIMATION_DURATION = 1600;
    public static final int COLOR_ANIMATION_DURATION = 1200;
    public static final int LIGHT_BLUE = ResourceUtils.getColorWithAlpha(ColorRes.sushi_blue_200, 0.5f);
    public static final int BLUE = ResourceUtils.getColorById(ColorRes.sushi_blue_600);

    public Polyline backgroundPolyline;
    public Polyline foregroundPolyline;
    public AnimatorSet firstRunAnimSet;
    public AnimatorSet secondLoopRunAnimSet;
    public PolylineOptions optionsForeground;
    public static MapAnimator getInstance() {
        if (mapAnimator == null) {
            mapAnimator = new MapAnimator();
        }
        return mapAnimator;
    }
    public void animateRoute(GoogleMap googleMap, List<LatLng> directionPoints) {
        // With no points nothing happens, and any existing polylines and animations stay as they
        // are.
        if (directionPoints == null || directionPoints.size() == 0) {
            return;
        }
        // Initialize the AnimatorSet and add the animators to them
        if (firstRunAnimSet == null) {
            firstRunAnimSet = new AnimatorSet();
        } else {
            // Listeners are removed before end() so that ending the old set does not fire its end
            // listener, which would start the loop set again.
            firstRunAnimSet.removeAllListeners();
            firstRunAnimSet.end();
            firstRunAnimSet.cancel();
            firstRunAnimSet = new AnimatorSet();
        }
        if (secondLoopRunAnimSet == null) {
            secondLoopRunAnimSet = new AnimatorSet();
        } else {
            secondLoopRunAnimSet.removeAllListeners();
            secondLoopRunAnimSet.end();
            secondLoopRunAnimSet.cancel();
            secondLoopRunAnimSet = new AnimatorSet();
        }
        // Old lines are removed so repeated calls do not stack routes on the map.
        if (foregroundPolyline != null) {
            foregroundPolyline.remove();
        }
        if (backgroundPolyline != null) {
            backgroundPolyline.remove();
        }
        // Both lines start with only the first point; the foreground animator adds the rest.
        backgroundPolyline = googleMap.addPolyline(new PolylineOptions()
                .add(directionPoints.get(0))
                .color(LIGHT_BLUE)
                .width(8));

        foregroundPolyline = googleMap.addPolyline(optionsForeground = new PolylineOptions()
                .add(directionPoints.get(0))
                .color(BLUE)
                .width(8));

        // Erases the foreground from its start. Each frame clears the leading percentage of the
        // background's points through the subList and shows what remains. For 50 points at 40,
        // newPoints is 20: points 0 to 19 are cleared and the foreground shows the last 30. At 100
        // the foreground is empty.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(PERCENTAGE_ANIMATION_DURATION);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            List<LatLng> points = backgroundPolyline.getPoints();
            int percentageValue = (int) animation.getAnimatedValue();
            int size = points.size();
            int newPoints = (int) (size * (percentageValue / 100.0f));
            List<LatLng> p = points.subList(0, newPoints);
            p.clear();
            foregroundPolyline.setPoints(points);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restores the full route in the light color, ready for colorAnimator to darken
                // it.
                foregroundPolyline.setColor(LIGHT_BLUE);
                foregroundPolyline.setPoints(backgroundPolyline.getPoints());

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), LIGHT_BLUE,
                BLUE);
        colorAnimator.setInterpolator(new AccelerateInterpolator());
        colorAnimator.setDuration(COLOR_ANIMATION_DURATION);
        colorAnimator.addUpdateListener(animator -> foregroundPolyline.setColor((int) animator.getAnimatedValue()));

        // The property name makes the animator call setRouteIncreaseForward by reflection, so
        // renaming that method breaks the trace. RouteEvaluator interpolates between consecutive
        // route points.
        ObjectAnimator foregroundAnimator = ObjectAnimator.ofObject(this, "routeIncreaseForward",
                new RouteEvaluator(), directionPoints.toArray());
        foregroundAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        foregroundAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The background takes every traced point, so the erase step works over the whole
                // drawn route.
                backgroundPolyline.setPoints(foregroundPolyline.getPoints());


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        foregroundAnimator.setDuration(FOREGROUND_ANIMATION_DURATION);
        // This same valueAnimator instance is also played by secondLoopRunAnimSet.
        firstRunAnimSet.playSequentially(foregroundAnimator, valueAnimator);
        firstRunAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                secondLoopRunAnimSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        secondLoopRunAnimSet.playSequentially(colorAnimator, valueAnimator);
        secondLoopRunAnimSet.setStartDelay(ANIMATION_DELAY);
        secondLoopRunAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restarts the loop each time it ends. Only animateRoute() and removeAll() remove
                // this listener.
                secondLoopRunAnimSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        firstRunAnimSet.start();

    }
    /**
     * Listeners are removed before end() for the same reason as in animateRoute; otherwise the
     * loop set would restart itself.
     */
    public void removeAll() {
        if (firstRunAnimSet != null) {
            firstRunAnimSet.removeAllListeners();
            firstRunAnimSet.end();
            firstRunAnimSet.cancel();
        }
        if (secondLoopRunAnimSet != null) {
            secondLoopRunAnimSet.removeAllListeners();
            secondLoopRunAnimSet.end();
            secondLoopRunAnimSet.cancel();
        }
        if (backgroundPolyline != null) {
            backgroundPolyline.remove();
        }
        if (foregroundPolyline != null) {
            foregroundPolyline.remove();
        }
        if (optionsForeground != null) {
            optionsForeground = null;
        }
        // Only the static field is cleared; this object's own fields keep their references.
        mapAnimator = null;
    }
    /**
     * Called once per animation frame. It reads the current points, appends endLocation and writes
     * the list back.
     */
    public void setRouteIncreaseForward(LatLng endLocation) {
        List<LatLng> points = foregroundPolyline.getPoints();
        points.add(endLocation);
        foregroundPolyline.setPoints(points);
    }
}
