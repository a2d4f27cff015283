/*
 * Forwards error messages to android.util.Log.e under the given tag.
 */
package obbemex.assetconnect.nit.util;

import android.util.Log;

public class HLog {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
