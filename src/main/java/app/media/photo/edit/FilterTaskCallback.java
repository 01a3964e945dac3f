package app.media.photo.edit;

/** Result of saving an edited photo. */
public interface FilterTaskCallback {

    void onFilterApplied(boolean isApplied);

    void onNewImageLoaded(String path);
}
