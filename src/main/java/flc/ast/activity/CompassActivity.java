/*
 * Compass screen that rotates a dial image to follow the heading reported by CompassUtil and shows
 * that heading as a direction label and a degree value. After the location permission is granted
 * and location services are on, an AMap client reports position every 3 seconds. Each successful
 * fix shows the province and city plus labelled latitude and longitude. The compass listener
 * starts in initData and, together with the location client, is stopped in onDestroy.
 */
package flc.ast.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCompassBinding;

import stark.common.basic.utils.CompassUtil;
import stark.common.basic.utils.LocationUtil;
import stark.common.basic.utils.StkPermissionHelper;

import xkh.lubangongjuixang.shimei.R;

public class CompassActivity extends BaseAc<ActivityCompassBinding> {

    /**
     * Null before startLoc succeeds and again after stopLoc, and the null check in startLoc
     * prevents a second client from being created.
     */
    private AMapLocationClient client;

    @Override
    public int onCreate() {
        return R.layout.activity_compass;
    }

    @Override
    public void initData() {
        CompassUtil.getInstance().start(new CompassUtil.IListener() {
            @Override
            public void onAngleChanged(int lastAngle, int angle) {
                // Angles are negated so the dial turns against the heading, pivoting at half the
                // parent's width and height.
                RotateAnimation animation = new RotateAnimation(-lastAngle, -angle, Animation.RELATIVE_TO_PARENT,
                        0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
                animation.setDuration(200);
                animation.setInterpolator(new LinearInterpolator());
                // Fill-after holds the final angle once the 200 ms animation ends, so the next
                // animation starts from -lastAngle, where this one stopped.
                animation.setFillAfter(true);
                mDataBinding.ivCompass.startAnimation(animation);
                String text = getAngleText(angle);
                // getAngleText joins the label and degrees with "-", so "label-90°" splits into
                // the label and "90°", which means direction labels must not contain "-".
                String[] texts = text.split("-");
                mDataBinding.tvAngle.setText(texts[1]);
                mDataBinding.tvDirection.setText(texts[0]);
            }
        });
        // Only location depends on this permission flow, and the compass runs whether it is
        // granted or not.
        getPermission();
    }


    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the compass listener and releases the location client so that neither keeps
        // calling into this screen's views.
        CompassUtil.getInstance().stop();
        stopLoc();
    }

    private void getPermission() {
        StkPermissionHelper.permission("android.permission.ACCESS_FINE_LOCATION")
                .reqPermissionDesc(getString(R.string.get_locaton_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean isNeverAsk) {
                        // On denial only a toast appears, and the location fields keep their
                        // layout text.
                        ToastUtils.showShort(R.string.no_permission);
                    }

                    @Override
                    public void onGranted() {
                        CompassActivity.this.getLocation();
                    }
                }).request();
    }

    private void getLocation() {
        // With location services off, a toast is shown and no client is created, and nothing here
        // retries later.
        if (!LocationUtil.isLocationEnabled()) {
            ToastUtils.showShort(R.string.please_open_location);
            return;
        }
        startLoc();
    }

    private void startLoc() {
        if (client != null) return;
        // If the constructor throws, location is skipped silently and client stays null, so a
        // later startLoc call would try again.
        try { client = new AMapLocationClient(mContext); } catch (Exception e) { return; }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(3000);
        // Address data is requested so that the province and city are filled in on each fix.
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation == null) return;
                // Fixes with any other error code are dropped, which leaves the previous location
                // text on screen.
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    String address = aMapLocation.getProvince() + "\n" + aMapLocation.getCity();
                    mDataBinding.tvLocation.setText(address);
                    String latitude = getLatitude(aMapLocation.getLatitude());
                    String longitude = getLongitude(aMapLocation.getLongitude());
                    mDataBinding.tvPosition.setText(latitude + "  " + longitude);
                }
            }
        });
        client.startLocation();
    }

    private void stopLoc() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    /**
     * Maps whole degrees to eight sectors: 345–15 uses text1, 16–75 text2, 76–105 text3, 106–165
     * text4, 166–195 text5, 196–255 text6, 256–285 text7, and 286–344 text8. For example, 100
     * gives direction_text3 + "-100°". Values outside 0–359 still match a sector, so 400 and -10
     * both give text1.
     */
    private String getAngleText(int angle) {
        String text;
        if (angle >= 345 || angle <= 15) {
            text = getString(R.string.direction_text1) + "-" + angle + "°";
        } else if (angle > 15 && angle <= 75) {
            text = getString(R.string.direction_text2) + "-" + angle + "°";
        } else if (angle > 75 && angle <= 105) {
            text = getString(R.string.direction_text3) + "-" + angle + "°";
        } else if (angle > 105 && angle <= 165) {
            text = getString(R.string.direction_text4) + "-" + angle + "°";
        } else if (angle > 165 && angle <= 195) {
            text = getString(R.string.direction_text5) + "-" + angle + "°";
        } else if (angle > 195 && angle <= 255) {
            text = getString(R.string.direction_text6) + "-" + angle + "°";
        } else if (angle > 255 && angle <= 285) {
            text = getString(R.string.direction_text7) + "-" + angle + "°";
        } else {
            text = getString(R.string.direction_text8) + "-" + angle + "°";
        }
        return text;
    }

    /**
     * Only values strictly between 0 and 90 use position_text1, while 0, 90 and negatives use
     * position_text2. The raw double is appended as it is, so 30.5 gives position_text1 + "30.5".
     */
    private String getLatitude(double latitude) {
        String text;
        if (latitude > 0 && latitude < 90) {
            text = getString(R.string.position_text1) + latitude;
        } else {
            text = getString(R.string.position_text2) + latitude;
        }
        return text;
    }

    /**
     * Only values strictly between 0 and 180 use position_text3, while 0, 180 and negatives use
     * position_text4.
     */
    private String getLongitude(double longitude) {
        String text;
        if (longitude > 0 && longitude < 180) {
            text = getString(R.string.position_text3) + longitude;
        } else {
            text = getString(R.string.position_text4) + longitude;
        }
        return text;
    }
}
