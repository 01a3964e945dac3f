/*
 * Holds a caller-chosen view type, a CyraVioData and a ClickListener for one list row, and returns
 * the last two through getters.
 */
package com.library.zomato.ordering.order.history.recyclerview.data;

import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.callbacks3.ClickListener;

public class NoContentViewCardData extends CustomRecyclerViewData {
  public CyraVioData cyraVioData;
  public ClickListener listener;

  /**
   * Unlike the fixed-type row models, the type comes from the caller, so it must match what the
   * adapter expects.
   */
  public NoContentViewCardData(int type, CyraVioData cyraVioData,
      ClickListener listener) {
    this.type = type;
    this.cyraVioData = cyraVioData;
    this.listener = listener;
  }

  public ClickListener getListener() {
    return listener;
  }

  public CyraVioData getCyraVioData() {
    return cyraVioData;
  }
}
