/*
 * A FlowLayout that shows one inflated cell for each item of an expertise adapter. setAdapter
 * stores the adapter, adds adapterListener to its listeners and then calls onChange on every
 * non-null registered listener, so the cells are built at once; each later onChange call rebuilds
 * them.
 */
package com.application.zomato.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.application.zomato.R;

import app.client.main.feature.profile.views.expertise.ExpertiseAdapter;
import app.client.main.feature.profile.views.expertise.ExpertiseItem;
import app.client.main.feature.profile.views.expertise.ExpertiseItemClickListener;
import app.client.main.feature.profile.views.expertise.ExpertiseViewHolder;
import app.tagging.TagListenerHolder;
import app.resources3.ListUtils;

public class ZFlowLayout extends FlowLayout {
  
  public ZFlowLayout(final Context context) {
    super(context);
  }

  public ZFlowLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public ZFlowLayout(final Context context, final AttributeSet attrs,
                     final int defStyle) {
    super(context, attrs, defStyle);
  }

  public TagListenerHolder adapter;
  public TagListenerHolder.Listener adapterListener = new TagListenerHolder.Listener() {

    // Rebuilds all cells from scratch; the adapter must be an ExpertiseAdapter. The loop ends once
    // index reaches the item count, which is 0 for a null or empty list. A null item still adds an
    // unbound cell; a non-null one gets its click listener and, when its title is non-empty, its
    // text.
    @Override 
    public void onChange() {
      if (adapter == null) {
        return;
      }

      removeAllViews();

      for (int index = 0; ; index++) {
        final ExpertiseAdapter expertiseAdapter = (ExpertiseAdapter) adapter;
        if (index >= (!ListUtils.isNullOrEmpty(expertiseAdapter.items) ? expertiseAdapter.items.size() : 0)) {
          return;
        }

        // Inflated with no parent, the cell has no layout params, so addView gives it FlowLayout's
        // default wrap-content params.
        final View v = LayoutInflater.from(expertiseAdapter.context).inflate(R.layout.item_expert_view_cell, null);
        final ExpertiseItem item = expertiseAdapter.items.get(index);
        if (item != null) {
          final ExpertiseViewHolder holder = new ExpertiseViewHolder(v);
          holder.view.setOnClickListener(new ExpertiseItemClickListener(expertiseAdapter, item, index));
          final String name = item.title;
          if (!TextUtils.isEmpty(name)) {
            holder.text.setText(name);
          }
        }
        addView(v);
      }
    }
    
  };
  
  /**
   * The adapter must be non-null, since its listeners are read directly.
   */
  public void setAdapter(final TagListenerHolder adapter) {
    this.adapter = adapter;
    if (adapterListener != null) {
      adapter.listeners.add(adapterListener);
    }
    
    for (TagListenerHolder.Listener listener : this.adapter.listeners) {
      if (listener == null) {
        continue;
      }
      
      listener.onChange();
    }
  }
}
