package app.base.tracking.ads;

import com.zomato.zdatakit.restaurantModals.KeyValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the ad-tracking payload sent to Jumbo from an item's ad metadata.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * The ad metadata pairs (those with a key), plus the event type and topic ids when given.
     * A null metadata list gives a payload without ad pairs.
     */
    public static Map<String, String> buildJumboPayload(String type, String topicIds, List<KeyValue> adsMetaData) {
        Map<String, String> payload = new HashMap<>();
        if (adsMetaData != null) {
            for (KeyValue keyValue : adsMetaData) {
                if (keyValue != null && keyValue.getKey() != null) {
                    payload.put(keyValue.getKey(), keyValue.getValue());
                }
            }
        }
        if (type != null) {
            payload.put("type", type);
        }
        if (topicIds != null) {
            payload.put("topic_ids", topicIds);
        }
        return payload;
    }
}
