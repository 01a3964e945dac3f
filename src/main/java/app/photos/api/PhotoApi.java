package app.photos.api;

import java.util.Map;

import app.review.tags.PhotoAlbumResponse;
import m5.d_2;

public interface PhotoApi {

    /**
     * Gallery endpoint: sent as a POST with everything in the query string, while the category
     * endpoint below is a GET.
     */
    @m5.g0.o("galvotro/gallery")
    d_2<PhotoAlbumResponse> fetchGalleryPhotos(
            @m5.g0.t("event_id") int eventID,
            @m5.g0.t("category") String categoryId,
            @m5.g0.t("limit") int limit,
            @m5.g0.t("offset") int start,
            @m5.g0.u Map<String, String> languageParams);

    /**
     * Page of a restaurant's category photos; limit and offset page through the album, and the map
     * adds language query parameters.
     */
    @m5.g0.f("restaurant/{resID}/categoryphotos")
    d_2<PhotoAlbumResponse> fetchCategoryPhotos(
            @m5.g0.s("resID") int resId,
            @m5.g0.t("category") String categoryId,
            @m5.g0.t("limit") int limit,
            @m5.g0.t("offset") int start,
            @m5.g0.u Map<String, String> languageParams);

}
