package app.data.search;

import com.zomato.ui.lib.snippets.SnippetResponseData;

import d.k.e.z.a;
import d.k.e.z.c;

import java.util.List;

/**
 * Search response body; every field is null when its key is missing from the JSON.
 */
public class SearchResponse {
    @a
    @c("result")
    public List<SnippetResponseData> result = null;
    
    @a
    @c("next_start")
    public Integer nextStart;
    
    @a
    @c("has_more")
    public Integer hasMore;

    @a
    @c("error_message")
    public ErrorDetails errorMessage;
    
    /**
     * Inner (non-static) class, so each instance holds a reference to an enclosing SearchResponse.
     */
    public class ErrorDetails {
        
        @a
        @c("text")
        public String text;
        
    }

}
