/*
 * Filters a fixed catalogue of eleven tools by a typed keyword and opens the tool picked from the
 * results. initData builds the catalogue from string resources, copies the static searchText into
 * the input box and runs a first search, so a caller can preset the query before starting this
 * screen. gotoTool is static and shared. It maps a display name back to an activity by comparing
 * it against the same string resources, and sets static flags on RulerActivity or
 * SelPictureActivity before launching.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SearchAdapter;
import flc.ast.bean.MyToolBean;
import flc.ast.databinding.ActivityHomeSearchBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

import xkh.lubangongjuixang.shimei.R;

public class HomeSearchActivity extends BaseAc<ActivityHomeSearchBinding> {
    private SearchAdapter searchAdapter;

    /**
     * Full catalogue. listShow holds the filtered subset that is handed to the adapter.
     */
    private List<MyToolBean> list = new ArrayList<>();
    private List<MyToolBean> listShow = new ArrayList<>();
    /**
     * Static, so it persists across instances and is never reset here.
     */
    public static String searchText = "";

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivHomeSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivHomeSearchStart.setOnClickListener(this);

        mDataBinding.rvHomeSearch.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        searchAdapter = new SearchAdapter();
        mDataBinding.rvHomeSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivHomeSearchStart) {
            startSearch();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The name comes from the filtered adapter list, so the position matches what is on
        // screen.
        gotoTool(this, searchAdapter.getItem(position).getName());
    }

    /**
     * Null or empty names return at once, and a name matching none of the eleven resources does
     * nothing. Matching uses getString, so it follows the current locale's names.
     */
    public static void gotoTool(BaseNoModelActivity<?> activity, String toolName) {
        if (TextUtils.isEmpty(toolName)) {
            return;
        }
        if (toolName.equals(activity.getString(R.string.tool_name1))) {
            activity.startActivity(MagnifierActivity.class);
        } else if (toolName.equals(activity.getString(R.string.tool_name2))) {
            activity.startActivity(CompassActivity.class);
        } else if (toolName.equals(activity.getString(R.string.tool_name3))) {
            // Tools 3 and 6 both open RulerActivity and differ only in isRuler (false or true). No
            // extras are passed, so the flag must be set before the launch.
            RulerActivity.isRuler = false;
            activity.startActivity(RulerActivity.class);
        } else if (toolName.equals(activity.getString(R.string.tool_name4))) {
            activity.startActivity(HeightMeasureActivity.class);
        } else if (toolName.equals(activity.getString(R.string.tool_name5))) {
            activity.startActivity(FlashLightActivity.class);
        } else if (toolName.equals(activity.getString(R.string.tool_name6))) {
            RulerActivity.isRuler = true;
            activity.startActivity(RulerActivity.class);
        } else if (toolName.equals(activity.getString(R.string.tool_name7))) {
            activity.startActivity(CorrectActivity.class);
        } else if (toolName.equals(activity.getString(R.string.tool_name8))) {
            activity.startActivity(CalculatorActivity.class);
        } else if (toolName.equals(activity.getString(R.string.tool_name9))) {
            activity.startActivity(DrawActivity.class);
        } else if (toolName.equals(activity.getString(R.string.tool_name10))) {
            activity.startActivity(TranslateActivity.class);
        } else if (toolName.equals(activity.getString(R.string.tool_name11))) {
            // kind is set to 7 before the launch, in the same way as the ruler flag.
            SelPictureActivity.kind = 7;
            activity.startActivity(SelPictureActivity.class);
        }
    }

    @Override
    public void initData() {
        list.add(new MyToolBean(getString(R.string.tool_name1), R.drawable.icon_fdj, false));
        list.add(new MyToolBean(getString(R.string.tool_name2), R.drawable.icon_znz, false));
        list.add(new MyToolBean(getString(R.string.tool_name3), R.drawable.icon_ljq, false));
        list.add(new MyToolBean(getString(R.string.tool_name4), R.drawable.icon_cjy, false));
        list.add(new MyToolBean(getString(R.string.tool_name5), R.drawable.icon_sdt, false));
        list.add(new MyToolBean(getString(R.string.tool_name6), R.drawable.icon_kdc, false));
        list.add(new MyToolBean(getString(R.string.tool_name7), R.drawable.icon_spy, false));
        list.add(new MyToolBean(getString(R.string.tool_name8), R.drawable.icon_jsq, false));
        list.add(new MyToolBean(getString(R.string.tool_name9), R.drawable.icon_htb, false));
        list.add(new MyToolBean(getString(R.string.tool_name10), R.drawable.icon_fy, false));
        list.add(new MyToolBean(getString(R.string.tool_name11), R.drawable.icon_pt, false));
        // Setting the text and then searching means an empty searchText shows the prompt toast
        // straight away.
        mDataBinding.etHomeSearch.setText(searchText);
        startSearch();
    }

    /**
     * Keeps the catalogue entries whose names contain the keyword as a case-sensitive substring.
     * For example, "ul" matches "Ruler" but "ru" does not.
     */
    private void startSearch() {
        String keyword = mDataBinding.etHomeSearch.getText().toString();
        // An empty keyword returns before clearing, so earlier results stay on screen.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(R.string.please_input_tool_name_search);
            return;
        }
        listShow.clear();
        for (MyToolBean myToolBean : list) {
            if (myToolBean.getName().contains(keyword)) {
                listShow.add(myToolBean);
            }
        }
        if (listShow.size() > 0) {
            searchAdapter.setList(listShow);
            mDataBinding.rvHomeSearch.setVisibility(View.VISIBLE);
            mDataBinding.tvHomeSearchNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvHomeSearch.setVisibility(View.GONE);
            mDataBinding.tvHomeSearchNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_search;
    }
}
