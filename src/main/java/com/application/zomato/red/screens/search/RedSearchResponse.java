package com.application.zomato.red.screens.search;

import java.io.Serializable;

/** The gold search results, as cached under "RED_SEARCH_RESULTS" (parsed from the response as is; no caller reads a member yet). */
public class RedSearchResponse implements Serializable {
}
