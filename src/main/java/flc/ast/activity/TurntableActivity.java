/*
 * Shows a wheel whose sectors come from saved dial sets and spins it to a random angle on demand.
 * Each onResume rebuilds the sectors from JSON saved under "DIAL_DATA", so changes made in
 * DialSettingsActivity show up on return; when nothing is saved, a default set of eight texts is
 * written and shown. isRotate is set when a spin starts and cleared by the wheel's rotate-end
 * listener, and while it is set the settings screen cannot be opened.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.customview.turntable.StkTextLineToCenterAdapter;
import com.valtaza.customview.turntable.StkTurnTableItem;
import com.valtaza.customview.turntable.TurnTableAnimListener;
import com.valtaza.customview.turntable.TurnTableView;

import flc.ast.BaseAc;
import flc.ast.bean.MyDialBean;
import flc.ast.databinding.ActivityTurntableBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import xkh.lubangongjuixang.shimei.R;

public class TurntableActivity extends BaseAc<ActivityTurntableBinding> {

    /**
     * Sector texts, made by joining the item lists of every selected dial set; cleared at the
     * start of each reload.
     */
    private List<String> listShow = new ArrayList<>();

    public StkTextLineToCenterAdapter dialAdapter;


    @Override
    public int onCreate() {
        return R.layout.activity_turntable;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivSettings.setOnClickListener(this);
        mDataBinding.tvStart.setOnClickListener(this);
        dialAdapter = new StkTextLineToCenterAdapter();
        dialAdapter.setTextHOffset(-20);
    }

    @Override
    public void initData() {
        // Called by the wheel when a spin finishes, which allows opening the settings screen
        // again.
        mDataBinding.turnTableContainer.setListener(new TurnTableView.RotateListener() {
            @Override
            public void onRotateEnd(int position, StkTurnTableItem item) {
                isRotate = false;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTurntableSettings:
                if (isRotate) {
                    ToastUtils.showShort(R.string.rotate_ing_please_wait);
                    return;
                }
                startActivity(DialSettingsActivity.class);
                break;
            case R.id.tvTurntableStart:
                TurnTableView turnTable = mDataBinding.turnTableContainer.turnTableView;
                // The wheel's own rotating flag blocks a new start, so taps during a spin don't
                // stack animations.
                if (!turnTable.rotating) {
                    turnTable.rotating = true;
                    isRotate = true;
                    // endAngle lies in [0, 360) and ten full turns are added, e.g. endAngle 90
                    // gives toDegrees 3690, so the wheel spins ten times and stops at 90 degrees.
                    float endAngle = new Random().nextFloat() * 360f;
                    float toDegrees = 360 * 10 + endAngle;
                    RotateAnimation ra = new RotateAnimation(turnTable.curDegree, toDegrees,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    // Stores the resting angle rather than toDegrees, since 3690 and 90 look the
                    // same; the next spin then starts from where this one stopped.
                    turnTable.curDegree = endAngle;
                    // fillAfter keeps the wheel at its end angle after the 5 second animation
                    // instead of snapping back.
                    ra.setFillAfter(true);
                    ra.setDuration(5_000);
                    ra.setAnimationListener(new TurnTableAnimListener(turnTable, endAngle));
                    turnTable.startAnimation(ra);
                }
                break;
        }
    }


    public boolean isRotate = false;//是否正在转动

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also covers the first start, since onResume follows initData.
        getDialData();
    }

    //获取转盘数据
    private void getDialData() {
        listShow.clear();
        String dialDataStr = SPUtil.getString(mContext, "DIAL_DATA", "");
        // With nothing saved, addDefData both shows and saves the defaults.
        if (TextUtils.isEmpty(dialDataStr)) {
            addDefData();
        } else {
            List<MyDialBean> list = GsonUtils.fromJson(dialDataStr, new TypeToken<List<MyDialBean>>() {
            }.getType());
            // Only sets marked selected add items; if several are selected their texts are joined
            // in list order, and if none is, the wheel gets an empty list.
            if (list != null && list.size() > 0) {
                for (MyDialBean myDialBean : list) {
                    if (myDialBean.selected) {
                        listShow.addAll(myDialBean.itemList);
                    }
                }
                dialAdapter.setDataList(loadData(listShow));
            } else {
                addDefData();
            }
        }
        // The adapter is attached again after its data changes so the wheel is built from the new
        // items.
        mDataBinding.turnTableContainer.setAdapter(dialAdapter);
    }

    private List<StkTurnTableItem> loadData(List<String> list) {
        List<StkTurnTableItem> data = new ArrayList<>();
        // Even and odd positions get different background colors so neighbor sectors differ, and
        // each text gets 15sp converted to pixels.
        for (int i = 0; i < list.size(); i++) {
            StkTurnTableItem item = new StkTurnTableItem();
            item.text = list.get(i);
            item.bgColor = Color.parseColor(i % 2 == 0 ? "" : "");
            item.textColor = Color.parseColor("");
            item.textSize = SizeUtils.sp2px(15f);
            data.add(item);
        }
        return data;
    }

    private void addDefData() {
        List<String> data = new ArrayList<>();
        data.add(getString(R.string.dial_def_text1));
        data.add(getString(R.string.dial_def_text2));
        data.add(getString(R.string.dial_def_text3));
        data.add(getString(R.string.dial_def_text4));
        data.add(getString(R.string.dial_def_text5));
        data.add(getString(R.string.dial_def_text6));
        data.add(getString(R.string.dial_def_text7));
        data.add(getString(R.string.dial_def_text8));

        List<MyDialBean> list = new ArrayList<>();
        // The defaults are saved as one selected set stamped with the current time as yyyy-MM-dd
        // HH:mm:ss, so later resumes read them from storage like any other set.
        list.add(new MyDialBean(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), getString(R.string.dial_def_name), data, true));
        String strJson = GsonUtils.toJson(list);
        SPUtil.putString(mContext, "DIAL_DATA", strJson);
        listShow.addAll(data);
        dialAdapter.setDataList(loadData(listShow));
    }

}
