/*
 * Sends one API call: the URL gets the language query and the shared headers, then ApiClient
 * executes it and the caller gets the raw response.
 */
package app.network;

import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.ui.util.CommonUtils;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequests
{
  public static Response executeRequest(String paramString, RequestBody paramRequestBody)
    throws Exception
  {
    Request.Builder localBuilder = new Request.Builder().url(CommonUtils.createBuilderWithString(paramString).append(NetworkUtils.getLanguageQuery()).toString());
    ApiClient.addHeaders(localBuilder);
    // A null body keeps OkHttp's default GET method.
    if (paramRequestBody != null) {
      localBuilder.post(paramRequestBody);
    }
    return ApiClient.execute(localBuilder.build());
  }
}
