/*
 * Lists, vertically, the tools flagged top in a JSON record kept in shared preferences, and opens
 * a tool when its row is tapped. initData seeds the record only when none exists. onResume parses
 * it afresh and filters the top entries into the adapter. The record is the state shared with the
 * settings screen.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.HomeSearchActivity;
import flc.ast.activity.HomeSettingsActivity;
import flc.ast.adapter.SearchAdapter;
import flc.ast.bean.MyToolBean;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

import xkh.lubangongjuixang.shimei.R;

// The Home tab: the top tools of "TOOL_RECORD"; writes the default record (first 4 on top) once.
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * NAMES and ICONS pair by index, entry i of each forming one tool, so both arrays must keep
     * the same length and order. An ICONS array shorter than NAMES throws
     * ArrayIndexOutOfBoundsException in initData.
     */
    private static final int[] NAMES = {R.string.tool_name1, R.string.tool_name2, R.string.tool_name3,
            R.string.tool_name4, R.string.tool_name5, R.string.tool_name6, R.string.tool_name7,
            R.string.tool_name8, R.string.tool_name9, R.string.tool_name10, R.string.tool_name11};
    private static final int[] ICONS = {R.drawable.icon_fdj, R.drawable.icon_znz, R.drawable.icon_ljq,
            R.drawable.icon_cjy, R.drawable.icon_sdt, R.drawable.icon_kdc, R.drawable.icon_spy,
            R.drawable.icon_jsq, R.drawable.icon_htb, R.drawable.icon_fy, R.drawable.icon_pt};

    private SearchAdapter toolAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.ivHomeSearch.setOnClickListener(this);
        mDataBinding.ivHomeSettings.setOnClickListener(this);
        mDataBinding.rvHomeTool.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        toolAdapter = new SearchAdapter();
        mDataBinding.rvHomeTool.setAdapter(toolAdapter);
        // The tapped row's stored name is what gotoTool receives. mActivity is cast to
        // BaseNoModelActivity, so the host must be one.
        toolAdapter.setOnItemClickListener((adapter, view, position) ->
                HomeSearchActivity.gotoTool((BaseNoModelActivity<?>) mActivity, toolAdapter.getItem(position).getName()));
    }

    @Override
    public void initData() {
        // Any non-empty record, including one the settings screen has edited, is left unchanged.
        if (!TextUtils.isEmpty(SPUtil.getString(mContext, "TOOL_RECORD", ""))) {
            return;
        }
        List<MyToolBean> recordBeans = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            // getString resolves each name in the language active at that moment, and that text is
            // what gets saved. For example, entry 0 pairs tool_name1 with icon_fdj and is on top,
            // while entry 4 pairs tool_name5 with icon_sdt and is not.
            recordBeans.add(new MyToolBean(getString(NAMES[i]), ICONS[i], i < 4));
        }
        SPUtil.putString(mContext, "TOOL_RECORD", GsonUtils.toJson(recordBeans));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each return, e.g. from the settings.
        List<MyToolBean> recordBeans = GsonUtils.fromJson(SPUtil.getString(mContext, "TOOL_RECORD", ""),
                new TypeToken<List<MyToolBean>>() {
                }.getType());
        List<MyToolBean> listTop = new ArrayList<>();
        for (MyToolBean myToolBean : recordBeans) {
            if (myToolBean.isTop) {
                listTop.add(myToolBean);
            }
        }
        // setList replaces the whole list, so tools unflagged since the last visit disappear.
        toolAdapter.setList(listTop);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivHomeSearch) {
            HomeSearchActivity.searchText = mDataBinding.etHomeText.getText().toString();
            startActivity(HomeSearchActivity.class);
        } else if (id == R.id.ivHomeSettings) {
            startActivity(HomeSettingsActivity.class);
        }
    }
}
