/*
 * Shows a chosen image and runs one of four recognizers on it, picked by the static kind set
 * before launch: text OCR on the file path, or ID-card, plant or animal recognition on the content
 * URI. Each recognizer shows a progress dialog and calls an asynchronous service. Its callback
 * dismisses the dialog and drops the result if the activity is already destroyed. Otherwise it
 * toasts a failure message or formats a multi-line text and passes it to showResultDialog. That
 * text, kept in resultText, enables the show/hide and copy buttons handled in onClickCallback, and
 * identifyWord depends on the OCR engine that initView stores in ImgOcrEntry.engine.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.imgocr.ImgOcrEntry;
import com.valtaza.imgocr.api.OcrCallback;
import com.valtaza.imgocr.api.OcrConfig;
import com.valtaza.imgocr.api.OcrEngine;
import com.valtaza.imgocr.api.OcrTask;
import com.valtaza.imgocr.api.bean.OcrRetBean;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIdentifyResultBinding;

import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.base.OcrIdCardRet;
import stark.common.base.RetCallback;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.RxUtil;

import xkh.lubangongjuixang.shimei.R;

public class IdentifyResultActivity extends BaseAc<ActivityIdentifyResultBinding> {

    /**
     * Static inputs the caller sets before starting the activity; kind picks the recognizer in
     * initData (1 text, 2 ID card, 3 plant, 4 animal), and any other value only loads the image;
     * being static, all three keep their values across launches.
     */
    public static int kind;
    public static String imgPath = "";
    public static String imgUri = "";
    /**
     * Stays empty until a recognizer succeeds, and while empty onClickCallback ignores both the
     * toggle and copy buttons.
     */
    private String resultText = "";
    /**
     * Mirrors whether the result panel is visible; set true whenever a result arrives and flipped
     * by the show button.
     */
    private boolean isShow = false;

    /**
     * 识别动物
     *
     * @param uri img
     */
    private void identifyAnimal(Uri uri) {
        // The callback dismisses this dialog before its destroyed check, so the dialog is closed
        // on every outcome.
        showDialog(getString(R.string.identify_ing));
        ApiManager.imgApi().identifyAnimal(this, uri, new RetCallback<List<ImgAnimalRet>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<ImgAnimalRet> animalRets) {
                dismissDialog();
                // The result can arrive after the user has left; returning here avoids touching
                // views of a destroyed activity.
                if (isDestroyed()) return;
                // Only a null list counts as failure; success and msg are not consulted, and only
                // the first entry of the list is reported.
                if (animalRets == null) {
                    ToastUtils.showShort(R.string.img_is_no_animal);
                } else {
                    // The plant_text labels are reused for animals, giving three lines such as
                    // score, then name, then the encyclopedia description, joined by newlines.
                    String scoreLine = getString(R.string.plant_text1) + animalRets.get(0).score;
                    String nameLine = getString(R.string.plant_text2) + animalRets.get(0).name;
                    String aboutLine = getString(R.string.plant_text3) + animalRets.get(0).baike_info.description;
                    String res = scoreLine + "\n" + nameLine + "\n" + aboutLine;
                    showResultDialog(res);
                }
            }
        });
    }

    /**
     * 识别身份证
     *
     * @param uri img
     */
    private void identifyIdCard(Uri uri) {
        showDialog(getString(R.string.identify_ing));
        ApiManager.ocrApi().identifyIdCard(this, uri, new RetCallback<OcrIdCardRet>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable OcrIdCardRet idCardRet) {
                dismissDialog();
                if (isDestroyed()) return;
                if (idCardRet == null) {
                    ToastUtils.showShort(R.string.img_is_no_word);
                } else {
                    String tip = "";
                    Context ctx = mContext;
                    // Every listed idcard_number_type except 1 maps to a warning that is toasted,
                    // after which the method stops; type 1 and unlisted values leave tip empty and
                    // go on to the image status check.
                    if (idCardRet.idcard_number_type == -1) {
                        tip = ctx.getString(R.string.idcard_is_legal_text1);
                    } else if (idCardRet.idcard_number_type == 0) {
                        tip = ctx.getString(R.string.idcard_is_legal_text2);
                    } else if (idCardRet.idcard_number_type == 1) {
                        // type 1 is not reported
                    } else if (idCardRet.idcard_number_type == 2) {
                        tip = ctx.getString(R.string.idcard_is_legal_text3);
                    } else if (idCardRet.idcard_number_type == 3) {
                        tip = ctx.getString(R.string.idcard_is_legal_text4);
                    } else if (idCardRet.idcard_number_type == 4) {
                        tip = ctx.getString(R.string.idcard_is_legal_text5);
                    }
                    if (!TextUtils.isEmpty(tip)) {
                        ToastUtils.showShort(tip);
                        return;
                    }
                    String sta = "";
                    // Second gate: a status other than "normal" that matches one of the listed
                    // values is toasted and stops the method; an unlisted status leaves sta empty
                    // and the result is still shown.
                    if (!idCardRet.image_status.equals("normal")) {
                        if (idCardRet.image_status.equals("non_idcard")) {
                            sta = ctx.getString(R.string.idcard_is_legal_text6);
                        } else if (idCardRet.image_status.equals("blurred")) {
                            sta = ctx.getString(R.string.idcard_is_legal_text7);
                        } else if (idCardRet.image_status.equals("other_type_card")) {
                            sta = ctx.getString(R.string.idcard_is_legal_text8);
                        } else if (idCardRet.image_status.equals("over_exposure")) {
                            sta = ctx.getString(R.string.idcard_is_legal_text9);
                        } else if (idCardRet.image_status.equals("over_dark")) {
                            sta = ctx.getString(R.string.idcard_is_legal_text10);
                        } else if (idCardRet.image_status.equals("unknown")) {
                            sta = ctx.getString(R.string.idcard_is_legal_text11);
                        }
                    }
                    if (!TextUtils.isEmpty(sta)) {
                        ToastUtils.showShort(sta);
                        return;
                    }

                    // Reached only when both gates passed; each field is prefixed by its own label
                    // string.
                    String nameLine = getString(R.string.idcard_text1) + idCardRet.words_result.name;
                    String genderLine = getString(R.string.idcard_text2) + idCardRet.words_result.gender;
                    String ethnicityLine = getString(R.string.idcard_text3) + idCardRet.words_result.nation;
                    String idNumberLine = getString(R.string.idcard_text4) + idCardRet.words_result.idNumber;
                    String birthDateLine = getString(R.string.idcard_text5) + idCardRet.words_result.birthDate;
                    String addressLine = getString(R.string.idcard_text6) + idCardRet.words_result.address;
                    String issuerLine = getString(R.string.idcard_text7) + idCardRet.words_result.signOrg;
                    String validFromLine = getString(R.string.idcard_text8) + idCardRet.words_result.startDate;
                    String validUntilLine = getString(R.string.idcard_text9) + idCardRet.words_result.endDate;
                    // Name, gender and ethnicity are joined with nothing between them, since the
                    // empty strings add no characters; each of the other six fields starts on a
                    // new line.
                    String res = nameLine + "" + genderLine + "" + ethnicityLine + "\n" + idNumberLine + "\n" + birthDateLine + "\n" +
                        addressLine + "\n" + issuerLine + "\n" + validFromLine + "\n" + validUntilLine;
                    showResultDialog(res);
                }
            }
        });
    }

    /**
     * 识别植物
     *
     * @param uri img
     */
    private void identifyPlant(Uri uri) {
        // Same flow as identifyAnimal, with the plant-specific failure message.
        showDialog(getString(R.string.identify_ing));
        ApiManager.imgApi().identifyPlant(this, uri, new RetCallback<List<ImgPlantRet>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<ImgPlantRet> plantRets) {
                dismissDialog();
                if (isDestroyed()) return;
                if (plantRets == null) {
                    ToastUtils.showShort(R.string.img_is_no_plant);
                } else {
                    String scoreLine = getString(R.string.plant_text1) + plantRets.get(0).score;
                    String nameLine = getString(R.string.plant_text2) + plantRets.get(0).name;
                    String aboutLine = getString(R.string.plant_text3) + plantRets.get(0).baike_info.description;
                    String res = scoreLine + "\n" + nameLine + "\n" + aboutLine;
                    showResultDialog(res);
                }
            }
        });
    }

    /**
     * 识别文字
     *
     * @param path img path
     */
    private void identifyWord(String path) {
        showDialog(getString(R.string.identify_ing));
        Bitmap bitmap;
        // A blank or whitespace-only path yields a null bitmap, which is handed to OcrTask
        // unchanged.
        if (StringUtils.isSpace(path)) {
            bitmap = null;
        } else {
            bitmap = BitmapFactory.decodeFile(path);
        }
        // Fails at once if ImgOcrEntry.engine has not been set, which initView does.
        AssertUtil.assertForNull(ImgOcrEntry.engine, "You have to call ImgOcrEntry.init method first.");
        OcrEngine ocrEngine = ImgOcrEntry.engine;
        OcrCallback callback = new OcrCallback() {
            @Override
            public void onResult(String code, String msg, @Nullable Object o) {
                // The callback payload is untyped and is cast to a list of recognized words; code
                // and msg are not used.
                List<OcrRetBean.Word> ocrRet = (List<OcrRetBean.Word>) o;
                dismissDialog();
                if (isDestroyed()) return;
                if (ocrRet == null) {
                    ToastUtils.showShort(R.string.img_is_no_word);
                } else {
                    StringBuilder sb = new StringBuilder();
                    // Joins the words one per line with no trailing newline, so words "AB" and
                    // "CD" become "AB\nCD".
                    for (int i = 0; i < ocrRet.size(); i++) {
                        sb.append(ocrRet.get(i).getWords());
                        if (i != ocrRet.size() - 1) {
                            sb.append("\n");
                        }
                    }
                    // An empty list, or one whose words are all empty, produces empty text and is
                    // treated like no result.
                    if (TextUtils.isEmpty(sb.toString())) {
                        ToastUtils.showShort(R.string.img_is_no_word);
                    } else {
                        showResultDialog(sb.toString());
                    }
                }
            }
        };
        // Passes engine, bitmap, activity and callback to an OcrTask started through RxUtil; the
        // outcome arrives in the callback above.
        RxUtil.create(this, new OcrTask(ocrEngine, bitmap, this, callback));
    }

    /**
     * Stores the text for copying and shows it in the panel from the layout, making the panel
     * visible.
     */
    private void showResultDialog(String result) {
        resultText = result;
        mDataBinding.tvIdentifyResultText.setText(result);
        isShow = true;
        mDataBinding.llIdentifyResultPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_identify_result;
    }

    @Override
    public void initView() {
        mDataBinding.ivIdentifyResultBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both go through the activity's own listener to onClickCallback, unlike the back button.
        mDataBinding.rlIdentifyResultShow.setOnClickListener(this);
        mDataBinding.tvIdentifyResultCopy.setOnClickListener(this);

        //noinspection ConstantConditions
        AssertUtil.assertForEmpty("", "The param appKey can not be empty.");
        //noinspection ConstantConditions
        AssertUtil.assertForEmpty("", "The param appSecret can not be empty.");
        // Every launch builds a new engine from this config and replaces the shared static engine
        // that identifyWord reads.
        OcrConfig config = new OcrConfig(1, "", "");
        ImgOcrEntry.engine = new OcrEngine(config);
    }

    @Override
    public void initData() {
        // Both static inputs must be non-empty, although each recognizer uses only one of them.
        if (TextUtils.isEmpty(imgPath) || TextUtils.isEmpty(imgUri)) return;
        Glide.with(this).load(imgPath).into(mDataBinding.ivIdentifyResultImg);
        switch (kind) {
            case 1:
                identifyWord(imgPath);
                break;
            case 2:
                identifyIdCard(Uri.parse(imgUri));
                break;
            case 3:
                identifyPlant(Uri.parse(imgUri));
                break;
            case 4:
                identifyAnimal(Uri.parse(imgUri));
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Both buttons do nothing until a result exists.
        if (TextUtils.isEmpty(resultText)) return;
        switch (v.getId()) {
            case R.id.rlIdentifyResultShow:
                // Each tap flips between VISIBLE and GONE, starting from the visible state set by
                // showResultDialog.
                isShow = !isShow;
                mDataBinding.llIdentifyResultPanel.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            case R.id.tvIdentifyResultCopy:
                ClipboardUtils.copyText(resultText);
                ToastUtils.showShort(R.string.copy_suc);
                break;
        }
    }

}
