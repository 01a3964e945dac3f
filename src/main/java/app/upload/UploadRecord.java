/*
 * Holds one row of the UPLOADS table: the owner user id, a timestamp in seconds, a type and a
 * serialized byte bundle.
 */
package app.upload;

public class UploadRecord {

    public int userId;
    public long timestamp;
    public int type;
    public byte[] bundle;

    public UploadRecord()
    {}

    // the id argument is not stored
    public UploadRecord(int id, int uid, long ts, int t, byte[] b)
    {
        userId = uid;
        timestamp = ts;
        type = t;
        bundle = b;
    }
}
