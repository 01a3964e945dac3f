/*
 * Gson model for one page of search results: the snippet list, the paging fields next_start and
 * has_more (both integers here, not booleans) and an optional error object.
 */
package app.data.search;

import com.zomato.ui.lib.snippets.SnippetResponseData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponse {
    @Expose
    @SerializedName("result")
    public List<SnippetResponseData> result = null;
    
    @Expose
    @SerializedName("next_start")
    public Integer nextStart;
    
    @Expose
    @SerializedName("has_more")
    public Integer hasMore;

    @Expose
    @SerializedName("error_message")
    public ErrorDetails errorMessage;
    
    /**
     * Holds the error_message object, whose only mapped field is its text.
     */
    public class ErrorDetails {
        
        @Expose
        @SerializedName("text")
        public String text;
        
    }

}
