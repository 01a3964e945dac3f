/*
 * Downloads a payment endpoint with the shared API headers and turns the JSON body into a model
 * chosen by the second argument, which is matched case-insensitively. A non-200 status or any
 * request failure yields no stream, so the method returns null. Parse failures are printed, not
 * thrown: the zwallets, GET_PAYMENT_METHODS and REFERRAL types then return null, ZWALLET_INFO
 * returns an empty wrapper and BANKS_LIST returns an empty list. Unknown types return null.
 */
package app.network;

import com.zomato.library.payments.paymentdetails.PaymentMethodsCollectionResponse;
import com.zomato.library.payments.referral.ReferralResponse;
import com.zomato.library.payments.wallets.ZWalletWrapper;

import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.wallet.json.PaymentJsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;

public class WalletDataFetcher
{
  public static Object fetchWalletData(String paramString1, String paramString2)
  {
    Object localObject = null;
    InputStream localInputStream;
    try
    {
      Request.Builder localBuilder = new Request.Builder().url(paramString1);
      ApiClient.addHeaders(localBuilder);
      System.currentTimeMillis();
      Response localResponse = ApiClient.execute(localBuilder.build());
      // Only status 200 is parsed; any other response is closed here because nothing reads its
      // body.
      if (localResponse.code() == 200) {
        localInputStream = NetworkUtils.getResponseStream(localResponse);
      } else {
        localResponse.close();
        localInputStream = null;
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      localInputStream = null;
    }
    if (localInputStream != null)
    {
      // zwallets returns only the wallet list of the parsed wrapper; a null wrapper throws inside
      // the try and leaves the result null.
      if (paramString2.equalsIgnoreCase("zwallets")) {
        try
        {
          localObject = PaymentJsonParser.parseWallet(localInputStream).getWallets();
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
      } else if (paramString2.equalsIgnoreCase("GET_PAYMENT_METHODS")) {
        try
        {
          // Gson reads through a reader that uses the platform default charset, and the result is
          // unwrapped from container to response to collection; the finally block closes the
          // stream whether or not parsing succeeded.
          localObject = PaymentJsonParser.gson.fromJson(new InputStreamReader(localInputStream), PaymentMethodsCollectionResponse.PaymentMethodCollectionResponseContainer.class).getResponse().getPaymentMethodsCollection();
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
        finally
        {
          try
          {
            localInputStream.close();
          }
          catch (Exception localException) {}
        }
      } else if (paramString2.equalsIgnoreCase("ZWALLET_INFO")) {
        // Preset so that a parse failure still returns a non-null, empty wrapper.
        localObject = new ZWalletWrapper();
        try
        {
          localObject = PaymentJsonParser.parseWallet(localInputStream);
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
      } else if (paramString2.equalsIgnoreCase("REFERRAL")) {
        try
        {
          localObject = PaymentJsonParser.gson.fromJson(new InputStreamReader(localInputStream), ReferralResponse.class).getReferral();
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
        finally
        {
          try
          {
            localInputStream.close();
          }
          catch (Exception localException) {}
        }
      } else if (paramString2.equalsIgnoreCase("BANKS_LIST")) {
        // Likewise, a failed bank parse returns this empty list instead of null.
        localObject = new ArrayList();
        try
        {
          localObject = PaymentJsonParser.parseBanks(localInputStream);
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
      } else {
        // An unknown type closes the stream here; the Gson branches close it themselves and the
        // other parsing branches leave closing to the parser.
        try
        {
          localInputStream.close();
        }
        catch (Exception localException) {}
      }
    }
    return localObject;
  }
}
