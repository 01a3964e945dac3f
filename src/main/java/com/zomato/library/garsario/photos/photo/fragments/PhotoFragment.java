/*
 * Shows photos in a three-column grid. onCreateView inflates the layout and creates a
 * PhotoFragmentPresenter that reads the fragment arguments. onActivityCreated then builds the grid
 * adapter from the presenter's items and header count, so that callback depends on the presenter
 * created earlier. Click handling, scroll handling and span sizes go to helper objects that each
 * receive this fragment.
 */
package com.zomato.library.garsario.photos.photo.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.reviews.AppLayoutIds;
import photos.album.grid.PhotoGridAdapter;
import app.photos.merchant.fragment.PhotoFragmentNavigator;
import app.photos.merchant.fragment.PhotoFragmentPresenter;
import app.photos.merchant.fragment.PhotoFragmentPresenterContract;
import app.photos.merchant.fragment.PhotoItemClickListener;
import app.photos.merchant.fragment.PhotoListViewHolder;
import app.photos.merchant.fragment.PhotoScrollListener;
import app.photos.merchant.fragment.PhotoSpanSizeLookup;
import com.zomato.ui.android.utils.ScrollListeners;

import com.zomato.ui.android.baseClasses.BaseFragment;

/**
 * basic photo fragment
 */
public class PhotoFragment extends BaseFragment implements PhotoFragmentNavigator {

    public PhotoFragmentPresenterContract presenter;
    public PhotoGridAdapter adapter;
    public PhotoListViewHolder views;
    public Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppLayoutIds.fragment_photo, container, false);
        presenter = new PhotoFragmentPresenter(this);
        Bundle arguments = getArguments();
        ((PhotoFragmentPresenter) presenter).readArguments(arguments);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // set up the views
        activity = getActivity();
        // getView returns the view made in onCreateView, so the holder can only be built after
        // that callback.
        views = new PhotoListViewHolder(getView());
        int COLUMN_COUNT = 3;
        final GridLayoutManager manager = new GridLayoutManager(activity, COLUMN_COUNT);
        // buildItems(true) supplies the rows, and headerItemCount tells the adapter how many
        // leading items are headers.
        adapter = new PhotoGridAdapter(((PhotoFragmentPresenter) presenter).buildItems(true), ((PhotoFragmentPresenter) presenter).headerItemCount);
        adapter.listener = new PhotoItemClickListener(this);
        views.recyclerView.setLayoutManager(manager);
        views.recyclerView.setAdapter(adapter);
        // The scroll listener gets the grid manager and the value 9, and ScrollListeners wraps it
        // before it is attached.
        views.recyclerView.addOnScrollListener(ScrollListeners.wrap(new PhotoScrollListener(this, manager, 9)));
        // The span lookup decides, for each position, how many of the three columns an item spans.
        manager.setSpanSizeLookup(new PhotoSpanSizeLookup(this));
    }

}
