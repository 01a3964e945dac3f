/*
 * A MapFragment that wraps the map's view in a MapTouchWrapper so touches on the map can be
 * observed.
 */
package com.library.zomato.ordering.crystal.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.MapFragment;

public class ZMapSupportFragment extends MapFragment {

    public MapTouchWrapper touchWrapper;
    public View fragmentView;

    public MapTouchWrapper.TouchListener touchListener;

    /**
     * Returns the inner map view, not the wrapper that onCreateView hands back as the root.
     */
    @Override
    public View getView() {
        return fragmentView;
    }

    /**
     * The wrapper is built with the activity as context and becomes the fragment's root view, with
     * the map view as its child.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        touchWrapper = new MapTouchWrapper(getActivity());
        touchWrapper.addView(fragmentView);
        return touchWrapper;
    }

    public static void onMapTouched(MotionEvent event) {}

}
