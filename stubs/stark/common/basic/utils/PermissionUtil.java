// Stand-in for the maker's base SDK (stark, not served): asks for permissions and answers with one flag.
package stark.common.basic.utils;

import android.app.Activity;

public class PermissionUtil {
    private String[] permissions = new String[0];

    public static PermissionUtil with(Activity activity) {
        return new PermissionUtil();
    }

    public PermissionUtil permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(ICallback callback) {
        StkPermissionHelper.permission(permissions).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                callback.onResult(true);
            }

            @Override
            public void onDenied(boolean isNeverAsk) {
                callback.onResult(false);
            }
        }).request();
    }

    public interface ICallback {
        void onResult(boolean isOk);
    }
}
