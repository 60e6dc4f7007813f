/*
 * Offers four scan kinds as tiles: word (1), ID card (2), plant (3) and animal (4). Tapping a tile
 * stores the kind and shows a bottom dialog that chooses between the camera and the album. The
 * chosen activity gets the kind through its static field, which is set just before the activity is
 * started. initView must build the dialog before any tap, because every tile handler shows it.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.databinding.FragmentScanBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.container.StkLinearLayout;

import xkh.lubangongjuixang.shimei.R;

public class ScanFragment extends BaseNoModelFragment<FragmentScanBinding> {

    /**
     * Built once by selModeDialog during initView and reused for every tap; it stays null until
     * then.
     */
    private Dialog mySelModeDialog;
    /**
     * Holds the kind from the last tile tapped, 0 before any tap, so the camera or album choice
     * can pass it on later.
     */
    private int kind = 0;

    @Override
    public int onCreate() {
        return R.layout.fragment_scan;
    }

    @Override
    public void initData() {
        // Makes sure a myTemp folder exists under the app's internal files directory before any
        // scan screen can be opened.
        FileUtils.createOrExistsDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myTemp"));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container);
        mDataBinding.ivScanWord.setOnClickListener(this);
        mDataBinding.ivScanIDCard.setOnClickListener(this);
        mDataBinding.ivScanPlant.setOnClickListener(this);
        mDataBinding.ivScanAnimal.setOnClickListener(this);
        // Builds the dialog now so that later clicks never find mySelModeDialog unset.
        selModeDialog();
    }

    private void selModeDialog() {
        mySelModeDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_mode, null);
        mySelModeDialog.setContentView(inflate);
        // Not cancelable, so back or an outside tap won't close it; only the cancel text or a
        // choice of mode does.
        mySelModeDialog.setCancelable(false);
        Window window = mySelModeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Takes 90% of the screen width, so on a 1080 px wide screen the dialog is 972 px wide.
        params.width = (int) (d.widthPixels * 0.9);
        // With bottom gravity, y lifts the dialog 80 px above the bottom edge.
        params.y = 80;
        window.setAttributes(params);

        StkLinearLayout llDialogSelModeShoot = inflate.findViewById(R.id.llDialogSelModeShoot);
        StkLinearLayout llDialogSelModeAlbum = inflate.findViewById(R.id.llDialogSelModeAlbum);
        TextView tvDialogSelModeCancel = inflate.findViewById(R.id.tvDialogSelModeCancel);
        // The dialog's views share this fragment's click handler, so onClickCallback handles both
        // tile ids and dialog ids.
        tvDialogSelModeCancel.setOnClickListener(this);
        llDialogSelModeShoot.setOnClickListener(this);
        llDialogSelModeAlbum.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivScanAnimal:
                gotoSelMode(4);
                break;
            case R.id.ivScanPlant:
                gotoSelMode(3);
                break;
            case R.id.ivScanWord:
                gotoSelMode(1);
                break;
            case R.id.ivScanIDCard:
                gotoSelMode(2);
                break;
            case R.id.llDialogSelModeAlbum:
                gotoAlbumSel();
                break;
            case R.id.llDialogSelModeShoot:
                gotoCamera();
                break;

            case R.id.tvDialogSelModeCancel:
                mySelModeDialog.dismiss();
                break;
        }
    }

    private void gotoSelMode(int kind) {
        // Saves the kind first, because the dialog buttons read this field rather than getting it
        // as a parameter.
        this.kind = kind;
        mySelModeDialog.show();
    }

    private void gotoCamera() {
        mySelModeDialog.dismiss();
        // startActivity takes only a class, so the kind is handed over through a static field that
        // must be set before the launch.
        CameraActivity.kind = kind;
        startActivity(CameraActivity.class);
    }

    private void gotoAlbumSel() {
        mySelModeDialog.dismiss();
        SelPictureActivity.kind = kind;
        startActivity(SelPictureActivity.class);
    }

    @Override
    public int getPageType() {
        return 3;
    }

}
