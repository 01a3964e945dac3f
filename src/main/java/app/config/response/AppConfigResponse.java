/*
 * Gson model for a config reply whose "response" field is read into an AppConfig.
 */
package app.config.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.zomato.ordering.data.AppConfig;

public class AppConfigResponse {
  @SerializedName("response")
  @Expose
  public AppConfig config;
}
