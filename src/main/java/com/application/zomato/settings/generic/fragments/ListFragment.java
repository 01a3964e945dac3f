package com.application.zomato.settings.generic.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;

import app.settings.adapter.SettingsAdapter;
import app.settings.callback.BaseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A settings page: the rows of its "UI_DATA" argument in rv_items, bound by SettingsAdapter with the
 * subclass's data provider as the rows' callback. Written from its callers (the settings fragments and
 * ListFragmentActivity): the host context, the root view, getDataProvider and readArguments.
 */
public abstract class ListFragment extends Fragment {

    public Context context;
    public View rootView;
    public SettingsAdapter adapter;

    public abstract BaseCallback getDataProvider();

    public int getLayoutId() {
        return R.layout.fragment_settings_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SettingsAdapter(context, getDataProvider());
        recyclerView.setAdapter(adapter);
        readArguments();
    }

    /**
     * Loads the rows of the "UI_DATA" argument; subclasses read their own keys after this.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("UI_DATA")) {
            ArrayList uiData = arguments.getParcelableArrayList("UI_DATA");
            adapter.setItems((List) uiData);
            adapter.notifyDataSetChanged();
        }
    }
}
