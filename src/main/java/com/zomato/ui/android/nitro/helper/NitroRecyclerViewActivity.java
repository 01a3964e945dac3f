/*
 * A toolbar activity whose layout holds a recycler view, a progress view and an empty-state view.
 * onCreate inflates that layout, sets up the toolbar and stores the three views in public fields,
 * so other code can fill them and switch which one shows.
 */
package com.zomato.ui.android.nitro.helper;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;

import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.nav.BackClickListener;

public class NitroRecyclerViewActivity extends ZToolBarActivity {

    public NoContentView noContentView;
    public ZProgressView progressView;
    public RecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.nitro_recylcerview_activity);
        // The title is empty, and a BackClickListener built on this activity handles the toolbar's
        // back control.
        setToolbarTitleAndIcon("", true, 0, new BackClickListener(this));
        // These lookups must come after setContentView, because before it the views do not exist
        // yet and findViewById returns null.
        recyclerView = (RecyclerView) findViewById(ResourceIds.root_recyclerview);
        progressView = (ZProgressView) findViewById(ResourceIds.root_progressview);
        noContentView = (NoContentView) findViewById(ResourceIds.root_nocontent);
    }
}
