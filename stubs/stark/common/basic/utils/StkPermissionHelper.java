// Stand-in for the maker's base SDK (stark, not served): asks the system for permissions from the top
// activity and calls back granted or denied.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class StkPermissionHelper {
    private static final int REQUEST_BASE = 0x5000;
    private static final SparseArray<ACallback> sPending = new SparseArray<>();
    private static int sNextCode = 0;

    private final String[] permissions;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** The text that tells the user why; the system's own prompt is shown. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (isGranted(permissions)) {
            callback.onGranted();
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            callback.onDenied(false);
            return;
        }
        int code = REQUEST_BASE + (sNextCode++ & 0xFF);
        sPending.put(code, callback);
        ActivityCompat.requestPermissions(activity, permissions, code);
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Called by the base activity with the system's answer. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        ACallback callback = sPending.get(requestCode);
        if (callback == null) return;
        sPending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        boolean neverAsk = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                neverAsk |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied(neverAsk);
        }
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        /** @param isNeverAsk the user chose not to be asked again */
        public void onDenied(boolean isNeverAsk) {
        }
    }
}
