/*
 * Edits one dial template: a title plus a list of non-empty item strings, shown as editable rows.
 * The template is saved into the JSON list that SPUtil stores under the key DIAL_DATA. The caller
 * must set the static isAdd and dialBean fields before starting this screen. Adding starts with
 * one blank row, and editing loads the title and rows from dialBean. Save checks every row, builds
 * a new bean, merges it into the stored list, and closes the screen after half a second.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.DialEditAdapter;
import flc.ast.bean.MyDialBean;
import flc.ast.databinding.ActivityDialEditBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.SPUtil;

import xkh.lubangongjuixang.shimei.R;

public class DialEditActivity extends BaseAc<ActivityDialEditBinding> {

    /**
     * These are shared with DialSettingsActivity, which sets both before each launch. When isAdd
     * is false and dialBean is null, initData loads nothing and the list stays empty.
     */
    public static boolean isAdd;
    public static MyDialBean dialBean;
    /**
     * This list tracks the row count. Each added row is appended here too, and deleteItem rebuilds
     * it from the adapter, so its size always equals the number of rows.
     */
    private List<String> listEdit = new ArrayList<>();
    private DialEditAdapter editAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_dial_edit;
    }

    @Override
    public void initData() {
        if (isAdd) {
            listEdit.add("");
        } else {
            if (dialBean == null) {
                return;
            }
            mDataBinding.etDialEditTitle.setText(dialBean.title);
            listEdit.addAll(dialBean.itemList);
        }
        // editAdapter is only created in initView, so initView must have run before this line.
        editAdapter.setList(listEdit);
    }

    @Override
    public void initView() {
        mDataBinding.ivDialEditBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDataBinding.ivDialEditSave.setOnClickListener(this);
        mDataBinding.tvDialEditAdd.setOnClickListener(this);

        mDataBinding.rvDialEditList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        editAdapter = new DialEditAdapter();
        mDataBinding.rvDialEditList.setAdapter(editAdapter);
        editAdapter.addChildClickViewIds(R.id.ivDialEditItemDelete);
        editAdapter.setOnItemClickListener(this);
        editAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivDialEditSave) {
            String title = mDataBinding.etDialEditTitle.getText().toString();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showShort(R.string.please_input_title_name);
                return;
            }

            ArrayList<String> list = new ArrayList<>();
            // Row text is read from the adapter, which takes each row's typed text, not from
            // listEdit, which only holds the strings set when rows were loaded or added.
            for (int i = 0; i < editAdapter.getValidData().size(); i++) {
                String s = editAdapter.getItem(i);
                if (!TextUtils.isEmpty(s)) {
                    list.add(s);
                } else {
                    ToastUtils.showShort(R.string.please_input_item_name);
                    return;
                }
            }

            List<MyDialBean> beanList = new ArrayList<>();
            String time = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            // The bean is wrapped in a one-element list. When adding, saveData appends it as it
            // is; when editing, saveData copies its title and items into the stored entry.
            beanList.add(new MyDialBean(time, title, list, false));

            showDialog(getString(R.string.save_ing));
            saveData(beanList);
        } else if (id == R.id.tvDialEditAdd) {
            // A new row is only allowed once every existing row has text, so there is never more
            // than one blank row.
            for (int i = 0; i < editAdapter.getValidData().size(); i++) {
                String s = editAdapter.getItem(i);
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(R.string.please_input_item_name);
                    return;
                }
            }

            // The blank row is appended to both listEdit and the adapter so the two row counts
            // stay in step.
            listEdit.add("");
            editAdapter.addData("");
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks on the delete icon also arrive here, and they are told apart from plain row
        // taps by view id.
        if (view.getId() == R.id.ivDialEditItemDelete) {
            deleteItem(position);
        }
    }

    private void deleteItem(int position) {
        // At least one row must always remain.
        if (listEdit.size() == 1) {
            ToastUtils.showShort(R.string.last_dial_item);
            return;
        }

        //数据同步保存下
        listEdit.clear();
        // Rebuilt from the adapter so typed text survives the setList below. For example, rows "a",
        // "b", "c" with position 1 deleted give "a", "c".
        for (int i = 0; i < editAdapter.getValidData().size(); i++) {
            String s = editAdapter.getItem(i);
            listEdit.add(i, s);
        }

        listEdit.remove(position);//指定某个位置移除
        editAdapter.setList(listEdit);
    }

    private void saveData(List<MyDialBean> beanList) {
        // DIAL_DATA holds the JSON list of all templates; with none stored, the list starts empty.
        String dialString = SPUtil.getString(mContext, "DIAL_DATA", "");
        if (TextUtils.isEmpty(dialString)) {
            dialString = "[]";
        }

        Type type = new TypeToken<List<MyDialBean>>() {
        }.getType();
        // fromJson returns null when the stored text is not a valid list. In that case nothing is
        // written, but the screen still closes below.
        List<MyDialBean> dialBeans = GsonUtils.fromJson(dialString, type);
        if (dialBeans != null) {
            if (isAdd) {
                dialBeans.addAll(beanList);
            } else {
                // In edit mode, the stored entry whose id matches dialBean gets the new title and
                // items. Its other fields, such as selected, keep their stored values.
                for (MyDialBean bean : dialBeans) {
                    if (bean.getId().equals(dialBean.getId())) {
                        bean.title = beanList.get(0).title;
                        bean.itemList = beanList.get(0).itemList;
                    }
                }
            }
            String dialData = GsonUtils.toJson(dialBeans);
            SPUtil.putString(mContext, "DIAL_DATA", dialData);
        }

        // The progress dialog stays up for 500 ms before the screen closes. DialSettingsActivity
        // then reloads the list in its onResume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }
}
