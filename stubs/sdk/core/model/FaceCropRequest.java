package sdk.core.model;

import org.json.JSONException;
import org.json.JSONObject;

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

    public void setCoordinates(float ltx, float lty, float rbx, float rby) {
        try {
            json = new JSONObject().put("ltx", ltx).put("lty", lty).put("rbx", rbx).put("rby", rby).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
