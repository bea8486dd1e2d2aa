// Stand-in for androidx.core.app.ActivityCompat: hands the request to the activity (API 23 and up,
// where runtime permissions exist; this app runs at API 35 under Robolectric).
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
