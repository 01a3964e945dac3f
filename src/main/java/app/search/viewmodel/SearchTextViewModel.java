/*
 * Binds one search text row: setItem casts the adapter item to SearchTextItemData, then signals
 * data binding.
 */
package app.search.viewmodel;

import app.search.model.SearchTextItemData;
import app.ui.adapter.AdapterItemViewModel;

public class SearchTextViewModel extends AdapterItemViewModel {

  public SearchTextItemData data;


  @Override
  public void setItem(Object item) {
    data = (SearchTextItemData) item;
    // data-binding property id
    notifyPropertyChanged(151);
  }
}
