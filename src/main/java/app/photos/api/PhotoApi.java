/*
 * Declares the Retrofit calls that fetch one page of album photos, either from the gallery
 * endpoint keyed by an event id or from a restaurant's category photos. Both take a category, a
 * page size and an offset, plus extra language query parameters.
 */
package app.photos.api;

import java.util.Map;

import app.review.tags.PhotoAlbumResponse;
import retrofit2.Call;

public interface PhotoApi {

    /**
     * Sent as a POST even though every argument travels in the query string; the QueryMap entries
     * are appended alongside the named parameters.
     */
    @retrofit2.http.POST("galvotro/gallery")
    Call<PhotoAlbumResponse> fetchGalleryPhotos(
            @retrofit2.http.Query("event_id") int eventID,
            @retrofit2.http.Query("category") String categoryId,
            @retrofit2.http.Query("limit") int limit,
            @retrofit2.http.Query("offset") int start,
            @retrofit2.http.QueryMap Map<String, String> languageParams);

    @retrofit2.http.GET("restaurant/{resID}/categoryphotos")
    Call<PhotoAlbumResponse> fetchCategoryPhotos(
            @retrofit2.http.Path("resID") int resId,
            @retrofit2.http.Query("category") String categoryId,
            @retrofit2.http.Query("limit") int limit,
            @retrofit2.http.Query("offset") int start,
            @retrofit2.http.QueryMap Map<String, String> languageParams);

}
