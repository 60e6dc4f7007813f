/*
 * Lists the stored dial templates and lets the user pick, edit, add or delete them. Each change
 * rereads the JSON list stored under DIAL_DATA, modifies it, and writes it back. onResume rebuilds
 * the shown list from storage, so edits made in DialEditActivity appear on return. Edit and add
 * pass their target to DialEditActivity through its static isAdd and dialBean fields. A pick marks
 * only the matching template as selected, and deleting the selected template passes the mark to
 * the first one that remains.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.DialAdapter;
import flc.ast.bean.MyDialBean;
import flc.ast.databinding.ActivityDialSettingsBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import xkh.lubangongjuixang.shimei.R;

public class DialSettingsActivity extends BaseAc<ActivityDialSettingsBinding> {

    /**
     * Holds what the last getDialData call read. Its size is used to refuse deleting the last
     * template.
     */
    private List<MyDialBean> listShow = new ArrayList<>();

    private DialAdapter dialAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_dial_settings;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivDialSettingsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDataBinding.tvDialSettingsAdd.setOnClickListener(this);

        mDataBinding.rvDialSettingsList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        dialAdapter = new DialAdapter();
        mDataBinding.rvDialSettingsList.setAdapter(dialAdapter);
        dialAdapter.addChildClickViewIds(R.id.llDialItemView, R.id.ivDialItemEdit, R.id.ivDialItemDelete);
        dialAdapter.setOnItemClickListener(this);
        dialAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvDialSettingsAdd) {
            // isAdd set to true with a null dialBean makes DialEditActivity start with one blank
            // row and append the template when saved.
            DialEditActivity.isAdd = true;
            DialEditActivity.dialBean = null;
            startActivity(DialEditActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.llDialItemView) {
            // Tapping the template that is already selected does nothing. Tapping any other
            // template marks it selected, saves the list, and closes this screen.
            if (dialAdapter.getItem(position).selected) {
                return;
            }
            selectTemp(dialAdapter.getItem(position).getId());
        } else if (id == R.id.ivDialItemEdit) {
            DialEditActivity.isAdd = false;
            // The adapter's own item is passed on, and DialEditActivity saves by matching its id
            // against the stored list.
            DialEditActivity.dialBean = dialAdapter.getItem(position);
            startActivity(DialEditActivity.class);
        } else if (id == R.id.ivDialItemDelete) {
            //至少保留一个模板
            if (listShow.size() == 1) {
                ToastUtils.showShort(R.string.last_dial_temp);
                return;
            }
            deleteTemp(dialAdapter.getItem(position).getId());
        }
    }

    private void getDialData() {
        // The list is cleared first. When nothing is stored or the stored list is empty, the
        // adapter is not given a new list.
        listShow.clear();
        String dialString = SPUtil.getString(mContext, "DIAL_DATA", "");
        if (TextUtils.isEmpty(dialString)) {
            return;
        }
        Type type = new TypeToken<List<MyDialBean>>() {
        }.getType();
        List<MyDialBean> dialBeans = GsonUtils.fromJson(dialString, type);
        if (dialBeans != null && dialBeans.size() > 0) {
            listShow.addAll(dialBeans);
            dialAdapter.setList(listShow);
        }
    }

    private void selectTemp(String id) {
        showDialog(getString(R.string.sel_temp_ing));
        String dialString = SPUtil.getString(mContext, "DIAL_DATA", "");
        if (TextUtils.isEmpty(dialString)) {
            return;
        }
        Type type = new TypeToken<List<MyDialBean>>() {
        }.getType();
        List<MyDialBean> dialBeans = GsonUtils.fromJson(dialString, type);
        if (dialBeans != null && dialBeans.size() > 0) {
            for (MyDialBean bean : dialBeans) {
                // Every entry is compared against the id, so only the match ends up selected. For
                // example, picking B from A(selected), B, C gives A false, B true, C false.
                bean.selected = bean.getId().equals(id);
            }
            String dialData = GsonUtils.toJson(dialBeans);
            SPUtil.putString(mContext, "DIAL_DATA", dialData);
        }
        // Unlike a delete, a pick closes this screen after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }

    private void deleteTemp(String id) {
        showDialog(getString(R.string.delete_ing));
        String dialString = SPUtil.getString(mContext, "DIAL_DATA", "");
        if (TextUtils.isEmpty(dialString)) {
            return;
        }
        Type type = new TypeToken<List<MyDialBean>>() {
        }.getType();
        List<MyDialBean> dialBeans = GsonUtils.fromJson(dialString, type);
        if (dialBeans != null && dialBeans.size() > 0) {
            for (int i = 0; i < dialBeans.size(); i++) {
                if (dialBeans.get(i).getId().equals(id)) {
                    List<MyDialBean> list = new ArrayList<>();
                    list.add(dialBeans.get(i));
                    // If the removed template was the selected one, the first remaining template
                    // becomes selected. For example, deleting A from A(selected), B, C leaves
                    // B(selected), C.
                    if (dialBeans.get(i).selected) {
                        dialBeans.removeAll(list);
                        dialBeans.get(0).selected = true;
                    } else {
                        dialBeans.removeAll(list);
                    }
                }
            }
            String dialData = GsonUtils.toJson(dialBeans);
            SPUtil.putString(mContext, "DIAL_DATA", dialData);
        }
        // A delete stays on this screen and reloads the list from storage after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getDialData();
            }
        }, 500);
    }
}
