/*
 * Sets up process-wide libraries once at start, before any screen can use them.
 */
package flc.ast;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.Utils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // The location SDK works only after the privacy notice is shown and agreed to.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }
}
