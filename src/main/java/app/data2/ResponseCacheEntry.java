/*
 * Mirrors one RESPONSECACHE row; the shorter constructors leave type null and the omitted numbers
 * at 0.
 */
package app.data2;

public class ResponseCacheEntry
{
    public String url;
    public String type;
    public long timeLive;
    public long timestamp;
    public long zomatoId;
    public byte[] body;

    public ResponseCacheEntry()
    {
    }

    /**
     * The parameter order follows the query's column order in ResponseCacheDb.getResponse.
     */
    public ResponseCacheEntry(String url, String type, long timeLive, long timestamp, long zomatoId, byte[] body)
    {
        this.url = url;
        this.body = body;
        this.timeLive = timeLive;
        this.timestamp = timestamp;
        this.zomatoId = zomatoId;
        this.type = type;
    }

    public ResponseCacheEntry(String url, byte[] body, int timeLive)
    {
        this.url = url;
        this.body = body;
        this.timeLive = timeLive;
    }

    public ResponseCacheEntry(String url, byte[] body)
    {
        this.url = url;
        this.body = body;
    }
}
