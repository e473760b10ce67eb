/*
 * Stand-in for the protector's check of an activity (its native library is not here). It does a
 * plain tamper check: the activity must run under the package the app was built as.
 */
package np;

import android.app.Activity;

public class _u30e {
    public static boolean _̍(Activity activity) {
        return com.alfa.fakegps.R.class.getPackage().getName().equals(activity.getPackageName());
    }
}
