package sdk.core.model;

/**
 * Stand-in for the KYC capture SDK's face crop request (the SDK is not served by any registry):
 * the face box that the face capture found, kept as the JSON of its corners (ltx, lty, rbx, rby,
 * in percent of the picture) that the crop reads.
 */
public class FaceCropRequest {
    public final String id;
    public final String directory;
    public String json = "{}";

    public FaceCropRequest(String id, String directory) {
        this.id = id;
        this.directory = directory;
    }
}
