/*
 * Lets the user choose which tools appear in a top list and moves the rest to a bottom list. The
 * split is stored as JSON under the "TOOL_RECORD" preference key. getData splits the stored
 * records by their isTop flag. saveTool rewrites every flag from current list membership, writes
 * the record and finishes, and both the back icon and the back press go through it. Top entries
 * can be reordered by dragging, and because the top list is written first, its order is the one
 * saved.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.BottomAdapter;
import flc.ast.adapter.TopAdapter;
import flc.ast.bean.MyToolBean;
import flc.ast.databinding.ActivityHomeSettingsBinding;
import flc.ast.utils.MyItemTouchHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

import xkh.lubangongjuixang.shimei.R;

public class HomeSettingsActivity extends BaseAc<ActivityHomeSettingsBinding> {

    private TopAdapter topAdapter;
    private BottomAdapter bottomAdapter;

    /**
     * Backing lists for both adapters. Every move edits these lists and then hands them back
     * through setList.
     */
    private List<MyToolBean> listTop = new ArrayList<>();
    private List<MyToolBean> listBottom = new ArrayList<>();

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivHomeSettingsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTool();
            }
        });

        mDataBinding.rvHomeSettingsTop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        topAdapter = new TopAdapter();
        mDataBinding.rvHomeSettingsTop.setAdapter(topAdapter);
        topAdapter.addChildClickViewIds(R.id.ivTopItemDelete);
        topAdapter.setOnItemClickListener(this);
        topAdapter.setOnItemChildClickListener(this);

        mDataBinding.rvHomeSettingsBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        bottomAdapter = new BottomAdapter();
        mDataBinding.rvHomeSettingsBottom.setAdapter(bottomAdapter);
        bottomAdapter.addChildClickViewIds(R.id.ivBottomItemAdd);
        bottomAdapter.setOnItemClickListener(this);
        bottomAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Ignores rapid repeat taps that would move the same item twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (adapter == topAdapter) {
            if (view.getId() == R.id.ivTopItemDelete) {
                // Removal is refused when only one top item is left, so the top list never drops
                // below one entry through this path.
                if (listTop.size() <= 1) {
                    ToastUtils.showShort(R.string.please_keep_at_least_one_tool);
                    return;
                }
                // The item is added to the bottom list before being removed from the top list.
                // remove(Object) drops the first element equal to it.
                listBottom.add(topAdapter.getItem(position));
                bottomAdapter.setList(listBottom);
                listTop.remove(topAdapter.getItem(position));
                topAdapter.setList(listTop);
            }
        } else if (adapter == bottomAdapter) {
            if (view.getId() == R.id.ivBottomItemAdd) {
                // Adding is refused once the top list holds 4 entries.
                if (listTop.size() >= 4) {
                    ToastUtils.showShort(R.string.display_up_to_4_tools);
                    return;
                }
                listTop.add(bottomAdapter.getItem(position));
                topAdapter.setList(listTop);
                listBottom.remove(bottomAdapter.getItem(position));
                bottomAdapter.setList(listBottom);
            }
        }
    }

    private void addTopTouch() {
        // MyItemTouchHelper receives the top list and its adapter and reports each move as a
        // (from, to) pair to swapTopItems.
        ItemTouchHelper.Callback callback = new MyItemTouchHelper(this, listTop, topAdapter, (from, to) -> swapTopItems(from, to));
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mDataBinding.rvHomeSettingsTop);
    }

    private void swapTopItems(Integer from, Integer to) {
        // A from index of -1 is ignored, so no swap is attempted on it.
        if (from == -1) {
            return;
        }
        // This exchanges exactly two positions: [A,B,C] with from 0 and to 2 becomes [C,B,A], not
        // [B,C,A].
        Collections.swap(listTop, from, to);
        topAdapter.setList(listTop);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        listTop.clear();
        listBottom.clear();
        // If no record is stored, the method returns before the adapters are filled or dragging is
        // attached, so both lists stay empty.
        String json = SPUtil.getString(mContext, "TOOL_RECORD", "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<MyToolBean> recordBeans = GsonUtils.fromJson(json, new TypeToken<List<MyToolBean>>() {
        }.getType());
        // A null or empty parse result still falls through, so the adapters get empty lists and
        // dragging is attached.
        if (recordBeans != null && recordBeans.size() > 0) {
            for (MyToolBean myToolBean : recordBeans) {
                if (myToolBean.isTop) {
                    listTop.add(myToolBean);
                } else {
                    listBottom.add(myToolBean);
                }
            }
        }
        topAdapter.setList(listTop);
        bottomAdapter.setList(listBottom);
        addTopTouch();
    }

    private void saveTool() {
        List<MyToolBean> recordBeans = new ArrayList<>();

        for (MyToolBean myToolBean : listTop) {
            // The flags are rewritten from list membership, so moves between the lists are
            // captured in the saved record.
            myToolBean.isTop = true;
            recordBeans.add(myToolBean);
        }

        for (MyToolBean myToolBean : listBottom) {
            myToolBean.isTop = false;
            recordBeans.add(myToolBean);
        }

        String data = GsonUtils.toJson(recordBeans);
        SPUtil.putString(mContext, "TOOL_RECORD", data);
        finish();
    }

    /**
     * Replaces the default back behaviour: it saves and then finishes instead of calling super.
     */
    @Override
    public void onBackPressed() {
        saveTool();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_settings;
    }
}
