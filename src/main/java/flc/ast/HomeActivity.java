/*
 * Switches between three fragments in one container. Each fragment is made and added the first
 * time its tab is picked. After that it is only hidden and shown, so it keeps its state. current
 * tracks the visible tab, and the tab views are restyled after every switch.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ScanFragment;
import flc.ast.fragment.ToolFragment;

import xkh.lubangongjuixang.shimei.R;

/**
 * The launcher: three tabs, Home, Tool and Scan, each a fragment that is shown while its tab is
 * selected.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * One slot per tab, null until that tab is first selected.
     */
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    /**
     * -1 means nothing is shown yet, so the first selectTab has nothing to hide.
     */
    private int current = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvHomeTab, mDataBinding.tvToolTab, mDataBinding.tvScanTab};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        selectTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeTab) {
            selectTab(0);
        } else if (id == R.id.tvToolTab) {
            selectTab(1);
        } else if (id == R.id.tvScanTab) {
            selectTab(2);
        }
    }

    private void selectTab(int index) {
        // Tapping the open tab again commits nothing.
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            // Index 0 is Home, 1 is Tool and 2 is Scan, matching the order of the tabs array.
            fragments[index] = index == 0 ? new HomeFragment() : index == 1 ? new ToolFragment() : new ScanFragment();
            transaction.add(R.id.flHomeContainer, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow applies the change at once, so current and the fragment manager agree before
        // the next tap.
        transaction.commitNow();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(i == index ? Color.parseColor("#3F68BC") : Color.parseColor("#8A8FA8"));
        }
    }
}
