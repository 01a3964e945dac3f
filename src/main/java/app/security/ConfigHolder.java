/*
 * Gson model holding one integer, serialized under the JSON key "nxj".
 */
package app.security;

public class ConfigHolder {

    public ConfigHolder()
    {
    }

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("nxj")
    public int value = 0;
}
