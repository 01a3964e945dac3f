/*
 * Gson model for promo responses: "vouchers" maps to a PromoSection and "results" to snippet data,
 * and absent keys leave fields null.
 */
package app.promo.list;

import com.zomato.ui.lib.snippets.SnippetResponseData;

import java.util.List;

public class PromoResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("vouchers")
    public PromoSection vouchers;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("results")
    public List<SnippetResponseData> results;
}
