/*
 * Holds the text for a search list row of adapter type 4, with default text color 4 and text type
 * 31. setQuery stores the query unchanged only when showSimpleText is already true; otherwise it
 * wraps the query in the no-results message. Call setShowSimpleText before setQuery to get plain
 * text.
 */
package app.search.model;

import com.application.zomato.R;

import app.recyclerview.core.TypedItem;
import app.resources3.ResourceUtils;

public class SearchTextItemData implements TypedItem {

  public String query;

  public int textColor, textType;

  public boolean showSimpleText=false;

  public String getQuery() {
    return query;
  }

  public int getTextColor() {
    return textColor;
  }

  public int getTextType() {
    return textType;
  }

  public boolean isShowSimpleText() {
    return showSimpleText;
  }

  public void setQuery(String query) {
    if (isShowSimpleText())
      this.query = query;
    else
    this.query = ResourceUtils.getStringWithArgs(R.string.app_sorry_no_search_results,query);
  }

  public void setShowSimpleText(boolean showSimpleText) {
    this.showSimpleText = showSimpleText;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }

  public void setTextType(int textType) {
    this.textType = textType;
  }

  @Override
  public int getType() {
    return 4;
  }

  public SearchTextItemData(){
    showSimpleText=false;
    textColor = 4;
    textType=31;
  }

}
