/*
 * A finger-drawing screen where the toolbar and panels all change one shared PenBrush. The user
 * picks a colour from a twelve-swatch palette, sets the width with a seek bar, and toggles between
 * brush and eraser. Undo and redo call the drawing view and then refresh their icons, and the
 * icons are also refreshed whenever a touch on the canvas ends. Touching the canvas or tapping a
 * button handled by onClickCallback first hides the colour and size panels, so only one panel can
 * be open at a time. Saving renders the drawing container to a bitmap in the background and writes
 * it to the photo album as a PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.adapter.DrawAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityDrawBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import xkh.lubangongjuixang.shimei.R;

public class DrawActivity extends BaseAc<ActivityDrawBinding> {

    /**
     * paintWidth starts at 15 to match the pen size set in initPen. oldColorPos starts at 0
     * because the first swatch starts out selected.
     */
    private int paintWidth = 15;
    private int oldColorPos = 0;
    private PenBrush penBrush;
    private DrawAdapter drawAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }

    @Override
    public void initData() {
        // drawAdapter is only created in initView, so initView must run before initData.
        initPen();

        List<MyColorBean> list = new ArrayList<>();
        // The first swatch is pre-selected and matches the pen colour #333333 set in initPen,
        // which keeps the palette and the pen in step.
        list.add(new MyColorBean("#333333", true));
        list.add(new MyColorBean("#D8D8D8", false));
        list.add(new MyColorBean("#D0B5A4", false));
        list.add(new MyColorBean("#F5C6BF", false));
        list.add(new MyColorBean("#FA8EA5", false));
        list.add(new MyColorBean("#B17DD2", false));
        list.add(new MyColorBean("#A5201B", false));
        list.add(new MyColorBean("#5FBC8F", false));
        list.add(new MyColorBean("#3F68BC", false));
        list.add(new MyColorBean("#9F45F1", false));
        list.add(new MyColorBean("#E85C90", false));
        list.add(new MyColorBean("#C0C0C0", false));
        drawAdapter.setList(list);

        mDataBinding.myDrawingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Touching the canvas closes any open panel.
                        clearView();
                        break;
                    case MotionEvent.ACTION_UP:
                        updateUndoRedoIcons();
                        break;
                }
                // Returning false lets the touch still reach the drawing view's own handling, so
                // strokes are still drawn.
                return false;
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.ivDrawBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDataBinding.ivDrawSave.setOnClickListener(this);
        mDataBinding.ivDrawLast.setOnClickListener(this);
        mDataBinding.ivDrawNext.setOnClickListener(this);
        mDataBinding.ivDrawBrush.setOnClickListener(this);
        mDataBinding.ivDrawEraser.setOnClickListener(this);
        mDataBinding.ivDrawPenSize.setOnClickListener(this);
        mDataBinding.ivDrawPenColor.setOnClickListener(this);

        mDataBinding.rvDrawColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        drawAdapter = new DrawAdapter();
        mDataBinding.rvDrawColor.setAdapter(drawAdapter);
        drawAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Both panels are hidden first, so a colour or size tap below reopens only its own panel.
        clearView();
        int id = view.getId();
        if (id == R.id.ivDrawPenColor) {
            mDataBinding.llDrawPenColor.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivDrawPenSize) {
            mDataBinding.llDrawPenSize.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivDrawSave) {
            saveImg();
        } else if (id == R.id.ivDrawLast) {
            // The icons are refreshed even when nothing could be undone or redone.
            if (mDataBinding.myDrawingView.canUndo()) {
                mDataBinding.myDrawingView.undo();
            }
            updateUndoRedoIcons();
        } else if (id == R.id.ivDrawNext) {
            if (mDataBinding.myDrawingView.canRedo()) {
                mDataBinding.myDrawingView.redo();
            }
            updateUndoRedoIcons();
        } else if (id == R.id.ivDrawBrush) {
            penBrush.setIsEraser(false);//改画笔
            mDataBinding.ivDrawBrush.setImageResource(R.drawable.icon_hb);
            mDataBinding.ivDrawEraser.setImageResource(R.drawable.icon_xp2);
        } else if (id == R.id.ivDrawEraser) {
            penBrush.setIsEraser(true);//是否为橡皮擦
            mDataBinding.ivDrawBrush.setImageResource(R.drawable.icon_hb2);
            mDataBinding.ivDrawEraser.setImageResource(R.drawable.icon_xp);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the previous swatch, marks the tapped one, and redraws both rows. Tapping the
        // swatch that is already selected clears it and then sets it again on the same row.
        drawAdapter.getItem(oldColorPos).selected = false;
        drawAdapter.notifyItemChanged(oldColorPos);
        oldColorPos = position;
        drawAdapter.getItem(position).selected = true;
        drawAdapter.notifyItemChanged(position);
        // The swatch's hex string is parsed into the pen colour. Picking a colour leaves the
        // eraser setting as it was.
        penBrush.setColor(Color.parseColor(drawAdapter.getItem(position).getColor()));
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        // The bitmap is taken 1000 ms after the progress dialog appears, and it covers the whole
        // drawing container.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlDrawContainer);
                        // The emitted string is empty when the album refused the picture.
                        emitter.onNext(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) == null ? "" : "saved");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        // An empty string means the album refused the picture, so the failure text
                        // is shown. Otherwise the success text is shown.
                        ToastUtils.showShort(s.isEmpty() ? R.string.save_def : R.string.save_suc);
                    }
                });
            }
        }, 1000);
    }

    private void clearView() {
        mDataBinding.llDrawPenSize.setVisibility(View.GONE);
        mDataBinding.llDrawPenColor.setVisibility(View.GONE);
    }

    private void updateUndoRedoIcons() {
        // Each button gets one of two drawables, depending on whether the drawing view can
        // currently undo or redo.
        if (mDataBinding.myDrawingView.canUndo()) {
            mDataBinding.ivDrawLast.setImageResource(R.drawable.icon_ch);
        } else {
            mDataBinding.ivDrawLast.setImageResource(R.drawable.icon_ch2);
        }
        if (mDataBinding.myDrawingView.canRedo()) {
            mDataBinding.ivDrawNext.setImageResource(R.drawable.icon_cz);
        } else {
            mDataBinding.ivDrawNext.setImageResource(R.drawable.icon_cz2);
        }
    }

    private void initPen() {
        penBrush = PenBrush.defaultBrush();//画笔包含默认值，如画笔颜色等
        penBrush.setColor(Color.parseColor("#333333"));//笔的颜色
        penBrush.setSize(15);//笔的尺寸
        mDataBinding.myDrawingView.setBrush(penBrush);
        // The width is 5 + 2 × progress, so a range of 0 to 50 gives widths of 5 to 105. The
        // starting progress of 5 maps to 15, the size set above. setProgress runs before the
        // listener is attached, so it does not call setSize.
        mDataBinding.sbDrawSize.setMax(50);
        mDataBinding.sbDrawSize.setProgress(5);
        mDataBinding.sbDrawSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, a progress of 20 gives a width of 45.
                paintWidth = 5 + progress * 2;
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
