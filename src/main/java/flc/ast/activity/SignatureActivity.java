/*
 * Lets the user type a short text, pick a color and a font style from lists read from XML
 * resources, request a signature image from a remote sign service, and save the shown image as a
 * PNG. initData fills both adapters and preselects their first entries, so selColorBean and
 * selStyleBean hold values before any tap can reach createSignature. Item taps move the single
 * highlighted entry in each list and update the color preview or style label, while the two
 * selector rows show or hide their lists. The save button only becomes visible after a successful
 * request, so saving captures the image that response put into ivSignatureImg.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.sign.tool.api.FormBodies;
import com.valtaza.sign.tool.api.ImageUrlObserver;
import com.valtaza.sign.tool.api.SignApi;
import com.valtaza.sign.tool.api.SignService;
import com.valtaza.sign.tool.bean.ColorBean;
import com.valtaza.sign.tool.bean.StyleBean;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.WordAdapter;
import flc.ast.databinding.ActivitySignatureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.XmlUtil;

import xkh.lubangongjuixang.shimei.R;

public class SignatureActivity extends BaseAc<ActivitySignatureBinding> {

    /**
     * Position of the highlighted color item, used to clear the old highlight before marking a new
     * one; starts at 0 to match the entry initData selects.
     */
    private int oldColorPos = 0;
    /**
     * Whether the color list is shown; flipped on each tap of the color selector row.
     */
    private boolean isShowColor = false;
    /**
     * Position of the highlighted style item, kept the same way as oldColorPos.
     */
    private int oldStylePos = 0;
    private boolean isShowStyle = false;
    private ColorAdapter colorAdapter;
    private WordAdapter wordAdapter;
    /**
     * Current style and color whose values createSignature sends; both are assigned in initData
     * and replaced on item taps.
     */
    private StyleBean selStyleBean;
    private ColorBean selColorBean;

    @Override
    public int onCreate() {
        return R.layout.activity_signature;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Taps on these views are handled in onClickCallback by view id.
        mDataBinding.ivSignatureSave.setOnClickListener(this);
        mDataBinding.llSignatureColorSel.setOnClickListener(this);
        mDataBinding.llWordStyleSel.setOnClickListener(this);
        mDataBinding.tvSignatureStart.setOnClickListener(this);

        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.rvWord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        wordAdapter = new WordAdapter();
        mDataBinding.rvWord.setAdapter(wordAdapter);
        wordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<String> nameList = new ArrayList<>();
        nameList.add("name");
        nameList.add("value");
        List<String> attrList = nameList;
        // The same key list is passed for both name parameters, and each "color" element becomes
        // one ColorBean with a name and a value.
        List<ColorBean> colorBeans = XmlUtil.parse(getResources().getXml(R.xml.colors), ColorBean.class, nameList, attrList, "color");
        for (ColorBean colorBean : colorBeans) {
            String name = colorBean.getName();
            // Keeps only the text after the first dot, so a name like "a.red" becomes "red"; a
            // name without a dot is left unchanged.
            int dotIdx = name.indexOf(".");
            if (dotIdx >= 0) {
                colorBean.setName(name.substring(dotIdx + 1)); // discard '.' as well.
            }
        }
        colorAdapter.setNewInstance(colorBeans);
        // Preselects the first color by storing it, tinting the preview and highlighting its item;
        // get(0) throws if the resource yields no entries.
        selColorBean = colorBeans.get(0);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for an unknown format.
        mDataBinding.crSignatureColor.setColor(Color.parseColor(colorBeans.get(0).getValue()));
        colorAdapter.getItem(0).setSelected(true);
        colorAdapter.notifyItemChanged(0);

        nameList = new ArrayList<>();
        nameList.add("name");
        nameList.add("value");
        // Style entries are read with an extra "free" key next to name and value.
        nameList.add("free");
        attrList = nameList;
        List<StyleBean> styleBeans = XmlUtil.parse(getResources().getXml(R.xml.styles), StyleBean.class, nameList, attrList, "style");
        for (StyleBean styleBean : styleBeans) {
            String name = styleBean.getName();
            int dotIdx = name.indexOf(".");
            if (dotIdx >= 0) {
                styleBean.setName(name.substring(dotIdx + 1)); // discard '.' as well.
            }
        }
        wordAdapter.setNewInstance(styleBeans);
        // The first style is preselected the same way as the first color, with its name shown in
        // tvStyle.
        selStyleBean = styleBeans.get(0);
        mDataBinding.tvStyle.setText(styleBeans.get(0).getName());
        wordAdapter.getItem(0).setSelected(true);
        wordAdapter.notifyItemChanged(0);

    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both lists share this callback, so the adapter reference decides which selection
        // changes.
        if (adapter == colorAdapter) {
            // The old item is unhighlighted before oldColorPos moves, e.g. old 0 and tap 3
            // refreshes item 0 as unselected, then item 3 as selected; tapping the selected item
            // clears and resets it, so it stays selected.
            colorAdapter.getItem(oldColorPos).setSelected(false);
            colorAdapter.notifyItemChanged(oldColorPos);
            oldColorPos = position;
            colorAdapter.getItem(oldColorPos).setSelected(true);
            colorAdapter.notifyItemChanged(oldColorPos);

            selColorBean = colorAdapter.getItem(position);
            mDataBinding.crSignatureColor.setColor(Color.parseColor(colorAdapter.getItem(position).getValue()));
        } else if (adapter == wordAdapter) {
            wordAdapter.getItem(oldStylePos).setSelected(false);
            wordAdapter.notifyItemChanged(oldStylePos);
            oldStylePos = position;
            wordAdapter.getItem(oldStylePos).setSelected(true);
            wordAdapter.notifyItemChanged(oldStylePos);

            selStyleBean = wordAdapter.getItem(position);
            mDataBinding.tvStyle.setText(wordAdapter.getItem(position).getName());
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSignatureSave:
                saveSignature();
                break;
            case R.id.llSignatureColorSel:
                isShowColor = !isShowColor;
                mDataBinding.rvColor.setVisibility(isShowColor ? View.VISIBLE : View.GONE);
                // The arrow icon follows the list state, icon_jt2 while the list is open and
                // icon_jt while closed.
                mDataBinding.ivColor.setImageResource(isShowColor ? R.drawable.icon_jt2 : R.drawable.icon_jt);
                break;
            case R.id.llWordStyleSel:
                isShowStyle = !isShowStyle;
                mDataBinding.rvWord.setVisibility(isShowStyle ? View.VISIBLE : View.GONE);
                mDataBinding.ivWordStyle.setImageResource(isShowStyle ? R.drawable.icon_jt2 : R.drawable.icon_jt);
                break;
            case R.id.tvSignatureStart:
                createSignature();
                break;
        }
    }

    private void createSignature() {
        String text = mDataBinding.etSignature.getText().toString();
        int length = text.length();
        // Length counts UTF-16 chars, so empty input, 1 char or 7 or more chars is refused with a
        // toast and the field regains focus.
        if (length < 2 || length > 6) {
            ToastUtils.showShort(R.string.please_input_2_6_text);
            mDataBinding.etSignature.requestFocus();
            return;
        }
        // The progress dialog opened here is closed in the callback on both success and failure.
        showDialog(getString(R.string.signature_ing));

        IReqRetCallback<Bitmap> callback = new IReqRetCallback<Bitmap>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Bitmap bitmap) {
                dismissDialog();
                // Only a successful result with a bitmap shows the image and reveals the save
                // button; otherwise the returned message is toasted.
                if (success && bitmap != null) {
                    mDataBinding.ivSignatureImg.setImageBitmap(bitmap);
                    mDataBinding.ivSignatureSave.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        };

        // Values are read when the request is built, so the latest tapped color and style are the
        // ones sent.
        String fontStyle = selStyleBean.getValue();
        String fontColor = selColorBean.getValue();
        // The form carries the typed text through FormBodies, followed by the style value and then
        // the color value.
        FormBody.Builder builder = FormBodies.buildFormBody("", text, "", "");
        builder.add("", fontStyle);
        builder.add("", "");
        builder.add("", "");
        builder.add("", "");
        builder.add("", "");
        builder.add("", fontColor);
        // The http.agent system property holds the runtime's default user agent string, passed as
        // the first argument of postRecognize.
        String userAgent = System.getProperty("http.agent");
        // The response is handled by an ImageUrlObserver that reports the outcome through callback
        // above.
        BaseApi.handleObservable(null, ((SignService) SignApi.instance.getApiService()).postRecognize(userAgent, builder.build()),
                new ImageUrlObserver(callback, null));
    }

    private void saveSignature() {
        showDialog(getString(R.string.save_ing));
        // Capturing and writing run in doBackground, and the resulting Uri arrives in accept,
        // where the dialog is closed.
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                // Snapshots the view as drawn on screen, so the saved PNG has the view's size
                // rather than the downloaded bitmap's.
                Bitmap bmp = ImageUtils.view2Bitmap(mDataBinding.ivSignatureImg);
                Uri uri = FileP2pUtil.saveBitmap2Png(SignatureActivity.this, bmp);
                emitter.onNext(uri);
            }

            @Override
            public void accept(Uri uri) {
                dismissDialog();
                // A null Uri from the save is treated as failure.
                if (uri != null) {
                    ToastUtils.showShort(R.string.save_suc);
                } else {
                    ToastUtils.showShort(R.string.save_def);
                }
            }
        });
    }

}
