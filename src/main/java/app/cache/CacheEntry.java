/*
 * Plain holder for one cached response row, with one field per RESPONSECACHE column.
 */
package app.cache;

public class CacheEntry {
    public byte[] data;
    public long timeLive;
    public long timestamp;
    public String type;
    public String url;
    public long zomatoId;

    public CacheEntry(String url, String type, long timeLive, long timestamp, long zomatoId, byte[] data) {
        this.url = url;
        this.data = data;
        this.timeLive = timeLive;
        this.timestamp = timestamp;
        this.zomatoId = zomatoId;
        this.type = type;
    }

    /**
     * Here and in the two-argument form, timestamp and zomatoId stay 0 and type stays null.
     */
    public CacheEntry(String url, byte[] data, int timeLive) {
        this.url = url;
        this.data = data;
        this.timeLive = (long) timeLive;
    }

    public CacheEntry(String url, byte[] data) {
        this.url = url;
        this.data = data;
    }

    public CacheEntry() {
    }
}
