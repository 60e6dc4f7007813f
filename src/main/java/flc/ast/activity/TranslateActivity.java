/*
 * Translates the input text from an auto-detected language into a target language picked from a
 * horizontal list or from SelLanguageActivity, and can copy the result to the clipboard. A
 * translation is started by tapping a language item, by returning a different language from the
 * picker, or by hiding the keyboard after editing the text. All three paths share mCurSelLanCode,
 * and mPrevContent keeps the text of the last successful translation so an unchanged text is not
 * sent again on keyboard hide.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.translator.util.LanCodeUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.TranslateAdapter;
import flc.ast.databinding.ActivityTranslateBinding;

import java.util.List;

import stark.common.base.RetCallback;
import stark.common.other.LanCode;
import stark.common.other.Translator;
import stark.common.other.bean.TranslateRet;

import xkh.lubangongjuixang.shimei.R;

public class TranslateActivity extends BaseAc<ActivityTranslateBinding> {

    private TranslateAdapter tranAdapter;

    /**
     * Target language; stays null until initData finds languages, and translate returns early
     * while it is null.
     */
    private LanCode mCurSelLanCode;

    @Override
    public int onCreate() {
        return R.layout.activity_translate;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSelOther.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tranAdapter = new TranslateAdapter();
        mDataBinding.rvList.setAdapter(tranAdapter);
        tranAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The same argument fetches the list again in onActivityResult.
        List<LanCode> languages = LanCodeUtil.getLanCodes(1003);
        tranAdapter.setNewInstance(languages);
        // A null or empty list leaves no target selected, which disables translate.
        if (languages != null && languages.size() > 0) {
            mCurSelLanCode = languages.get(0);
            tranAdapter.setSelectedLan(mCurSelLanCode);
        }
        // Sample text is only preset here; it is translated once one of the triggers fires.
        mDataBinding.etText.setText(R.string.hello_world);

        KeyboardUtils.registerSoftInputChangedListener(this, height -> onKeyboardHeightChanged(height));
    }

    // Translates again once the soft keyboard is hidden and the text has changed
    private void onKeyboardHeightChanged(int height) {
        // Only the hidden state acts, so opening the keyboard never starts a translation.
        boolean isOpen = KeyboardUtils.isSoftInputVisible(this);
        if (!isOpen) {
            String content = mDataBinding.etText.getText().toString();
           // Skips text equal to the last successful translation; since mPrevContent changes only
           // on success, text whose translation failed is sent again on the next hide.
           if (mPrevContent != null && mPrevContent.equals(content)) {
                return;
            }
            translate();
        }
    }

    /**
     * Text of the last successful translation, null before the first one.
     */
    private String mPrevContent;

    private void translate() {
        String text = mDataBinding.etText.getText().toString();
        // Empty input or no target language ends here quietly, before any dialog is shown.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (mCurSelLanCode == null) {
            return;
        }
        showDialog(getString(R.string.translating));
        Translator.getInstance().translate(this, text,
                LanCode.AUTO, mCurSelLanCode, new RetCallback<TranslateRet>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable TranslateRet retObj) {
                        dismissDialog();
                        if (success && retObj != null) {
                            // Stores the text captured when the request started, so edits made
                            // while waiting still count as new text on the next keyboard hide.
                            mPrevContent = text;
                            mDataBinding.tvResult.setText(retObj.getResult());
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvTranslateSelOther:
                // The current language goes to the picker through its static field, and the choice
                // comes back under request code 1002.
                SelLanguageActivity.selLanCode = mCurSelLanCode;
                startActivityForResult(new Intent(this, SelLanguageActivity.class), 1002);
                break;
            case R.id.ivTranslateCopy:
                String result = mDataBinding.tvResult.getText().toString();
                // An empty result field gives a toast and nothing is copied.
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showShort(R.string.no_tran_result);
                    return;
                }
                ClipboardUtils.copyText(result);
                ToastUtils.showShort(R.string.copy_suc);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LanCode lanCode = tranAdapter.getItem(position);
        // Reference comparison; tapping the already selected language skips the highlight update
        // but still translates again.
        if (mCurSelLanCode != lanCode) {
            mCurSelLanCode = lanCode;
            tranAdapter.setSelectedLan(mCurSelLanCode);
        }
        translate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1002:
                if (resultCode == RESULT_OK) {
                    // The chosen language arrives in the "type" extra; picking the current
                    // language again returns without translating.
                    LanCode lanCode = (LanCode) data.getSerializableExtra("type");
                    if (mCurSelLanCode == lanCode) {
                        return;
                    }
                    mCurSelLanCode = lanCode;
                    //reTranslate
                    translate();
                    // The list is reloaded and the new selection marked so the highlight matches
                    // the language from the picker.
                    List<LanCode> languages = LanCodeUtil.getLanCodes(1003);
                    tranAdapter.setNewInstance(languages);
                    tranAdapter.setSelectedLan(mCurSelLanCode);
                }
                break;
        }
    }
}
