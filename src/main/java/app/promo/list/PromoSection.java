/*
 * Gson model whose "data" array fills promos, which stays null when absent.
 */
package app.promo.list;

import com.library.zomato.ordering.newpromos.PromoData;

import java.util.List;

public class PromoSection {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("data")
    public List<PromoData> promos = null;
}
