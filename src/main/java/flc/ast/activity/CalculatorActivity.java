/*
 * Calculator screen that turns keypad taps into input, clear, delete and calculate calls on a
 * CalViewModel. The view model's formula, result and preview streams are mirrored into three
 * matching TextViews. A copy key puts the displayed result on the clipboard with its equals signs
 * removed. The three text views share one font, which is taken from TypefaceCache when it is
 * already loaded and is otherwise handed to a TypefaceLoader run through RxUtil.
 */
package flc.ast.activity;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.valtaza.calculator.general.CalViewModel;
import com.valtaza.calculator.general.DisplayText;

import flc.ast.BaseActivity;
import flc.ast.databinding.ActivityCalculatorBinding;
import flc.ast.utils.TypefaceCache;
import flc.ast.utils.TypefaceLoader;

import stark.common.basic.utils.RxUtil;

import xkh.lubangongjuixang.shimei.R;

/**
 * The view model is created by BaseActivity through initViewModel while the binding is built, and
 * keypad taps are handled in onClickCallback.
 */
public class CalculatorActivity extends BaseActivity<CalViewModel, ActivityCalculatorBinding> {
    /**
     * Applies one DisplayText to a view and ignores a null view or value. A size of zero or below
     * keeps the current size, so textSize 0 changes only the text, while a positive size is
     * applied through setTextSize(float), which uses scaled pixels.
     */
    private void updateViewText(TextView tv, DisplayText info) {
        if (tv == null || info == null) {
            return;
        }
        tv.setText(info.text);
        if (info.textSize > 0) {
            tv.setTextSize(info.textSize);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_calculator;
    }

    @Override
    public void initData() {
        // Each lambda reads mDataBinding when an update arrives, not at registration time.
        mViewModel.formulaData.observe(this, info -> updateViewText(mDataBinding.tvFormula, info));
        mViewModel.resultData.observe(this, info -> updateViewText(mDataBinding.tvResult, info));
        mViewModel.previewData.observe(this, info -> updateViewText(mDataBinding.tvPreview, info));
    }

    @Override
    public void initView() {
        mDataBinding.ivCalBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every key other than back shares the activity as its listener, so adding a key needs
        // both a registration here and a matching case in onClickCallback.
        mDataBinding.ivCalClear.setOnClickListener(this);
        mDataBinding.ivCalDelete.setOnClickListener(this);
        mDataBinding.ivCalCopy.setOnClickListener(this);
        mDataBinding.ivCalChu.setOnClickListener(this);
        mDataBinding.ivCal7.setOnClickListener(this);
        mDataBinding.ivCal8.setOnClickListener(this);
        mDataBinding.ivCal9.setOnClickListener(this);
        mDataBinding.ivCalChen.setOnClickListener(this);
        mDataBinding.ivCal4.setOnClickListener(this);
        mDataBinding.ivCal5.setOnClickListener(this);
        mDataBinding.ivCal6.setOnClickListener(this);
        mDataBinding.ivCalJian.setOnClickListener(this);
        mDataBinding.ivCal1.setOnClickListener(this);
        mDataBinding.ivCal2.setOnClickListener(this);
        mDataBinding.ivCal3.setOnClickListener(this);
        mDataBinding.ivCalJia.setOnClickListener(this);
        mDataBinding.ivCal0.setOnClickListener(this);
        mDataBinding.ivCalDot.setOnClickListener(this);
        mDataBinding.ivCalDeng.setOnClickListener(this);

        // The preview, formula and result views all receive the same typeface.
        TextView[] tvViews = new TextView[]{mDataBinding.tvPreview, mDataBinding.tvFormula, mDataBinding.tvResult};
        String fontPath = "fonts/hxbnt.otf";
        if (!TextUtils.isEmpty(fontPath)) {
            // Use the cached typeface if already loaded, otherwise load it in the background
            Typeface typeface = TypefaceCache.typefaces.get(fontPath);
            if (typeface != null) {
                for (TextView tv : tvViews) {
                    tv.setTypeface(typeface);
                }
            } else {
                RxUtil.create(new TypefaceLoader(tvViews, fontPath));
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Digits and the dot are passed to input as they appear on the keys, and operators are
        // sent as the symbols ÷, ×, - and + rather than / or *.
        switch (v.getId()) {
            case R.id.ivCal1:
                mViewModel.input("1");
                break;
            case R.id.ivCal2:
                mViewModel.input("2");
                break;
            case R.id.ivCal3:
                mViewModel.input("3");
                break;
            case R.id.ivCal4:
                mViewModel.input("4");
                break;
            case R.id.ivCal5:
                mViewModel.input("5");
                break;
            case R.id.ivCal6:
                mViewModel.input("6");
                break;
            case R.id.ivCal7:
                mViewModel.input("7");
                break;
            case R.id.ivCal8:
                mViewModel.input("8");
                break;
            case R.id.ivCal9:
                mViewModel.input("9");
                break;
            case R.id.ivCal0:
                mViewModel.input("0");
                break;
            case R.id.ivCalDot:
                mViewModel.input(".");
                break;
            case R.id.ivCalClear:
                mViewModel.clear();
                break;
            case R.id.ivCalDelete:
                mViewModel.delete();
                break;
            case R.id.ivCalChu:
                mViewModel.input("÷");
                break;
            case R.id.ivCalChen:
                mViewModel.input("×");
                break;
            case R.id.ivCalJian:
                mViewModel.input("-");
                break;
            case R.id.ivCalJia:
                mViewModel.input("+");
                break;
            // The equals key triggers evaluation directly instead of going through input.
            case R.id.ivCalDeng:
                mViewModel.calculate();
                break;
            case R.id.ivCalCopy: {
                // Reads the result from the view rather than the view model, so it copies exactly
                // what is displayed, trimmed of surrounding spaces.
                String result = mDataBinding.tvResult.getText().toString().trim();
                // A blank result or one that is only "=" copies nothing and shows no toast.
                if (TextUtils.isEmpty(result) || result.equals("=")) {
                    return;
                }
                // Every "=" is removed before copying, so "=42" is copied as "42".
                ClipboardUtils.copyText(result.replace("=", ""));
                ToastUtils.showShort(R.string.copy_result);
            }
            break;
        }
    }

    @Override
    public void showError(Object bean) {
    }

    @Override
    public CalViewModel initViewModel() {
        // A provider scoped to this activity returns the same CalViewModel across configuration
        // changes such as rotation.
        return new ViewModelProvider(this).get(CalViewModel.class);
    }
}
