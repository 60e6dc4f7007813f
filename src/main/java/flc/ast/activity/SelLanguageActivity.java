/*
 * Lets the user pick one language from a list. The static selLanCode keeps the last choice across
 * openings, so the next list marks it again. The choice is returned to the caller as a result, and
 * the static field is updated at the same time.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.translator.util.LanCodeUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.LanguageAdapter;
import flc.ast.databinding.ActivitySelLanguageBinding;

import stark.common.other.LanCode;

import xkh.lubangongjuixang.shimei.R;

// Lists the target languages, selLanCode marked; a tap returns the chosen LanCode as extra "type".
public class SelLanguageActivity extends BaseAc<ActivitySelLanguageBinding> {

    public static LanCode selLanCode;

    private LanguageAdapter languageAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_language;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelLanguageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvSelLanguageList.setLayoutManager(new LinearLayoutManager(mContext));
        languageAdapter = new LanguageAdapter();
        mDataBinding.rvSelLanguageList.setAdapter(languageAdapter);
        languageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Set before setList, so the first bind of the rows already shows the mark.
        languageAdapter.selectedLan = selLanCode;
        languageAdapter.setList(LanCodeUtil.getLanCodes(1003));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static is updated as well as returned, so callers may read either.
        selLanCode = languageAdapter.getItem(position);
        setResult(RESULT_OK, new Intent().putExtra("type", selLanCode));
        // Closing returns the result at once; the list never shows a changed mark.
        finish();
    }
}
