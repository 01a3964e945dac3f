package app.order.helpers.sdk;

import android.os.Build;

/**
 * Holds an API level value chosen from the running platform.
 */
public class SdkConstants {


    // 16 when running on API 22, otherwise 22
    public static final int apiLevel = Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1? 16: 22;

}
