/*
 * Shows or hides one ZalvoRixData through the ZalvoRixManager singleton.
 */
package app.ui.zalvorix;

import app.zalvorix.ZalvoRixActions;
import app.zalvorix.ZalvoRixManager;

import com.zomato.ui.android.zalvorix.ZalvoRixData;

import java.util.ArrayList;

public class ZalvoRixUtils extends ZalvoRixActions {
  
  public static void showZalvoRix(final ZalvoRixData zalvoRixData) {
    // Removing first, then adding back as a one-element list with the flag true, lets a repeated
    // show put the data in afresh.
    ZalvoRixManager.INSTANCE.removeData(zalvoRixData);
    final ArrayList<ZalvoRixData> list = new ArrayList<>();
    list.add(zalvoRixData);
    ZalvoRixManager.INSTANCE.addDataList(list, true);
  }
  
  public static void hideZalvoRix(final ZalvoRixData zalvoRixData) {
    ZalvoRixManager.INSTANCE.removeData(zalvoRixData);
  }
  
}
