/*
 * Plays a video whose path another screen puts in videoPath, and turns it into a GIF using the
 * frame value and playback speed the user picks, then copies the GIF to public storage. initData
 * starts playback through setPlayer, which records the video's pixel size when the player reports
 * prepared. The speed bar and the three frame buttons only update fields. The save button passes
 * those fields to videoToGif, whose callbacks drive the progress dialog and set isSave. videoWidth
 * and videoHeight stay 0 until onPrepared has run.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VideoEditorEntry;
import com.valtaza.ve.core.VideoEditCallback;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoGifBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import xkh.lubangongjuixang.shimei.R;

public class VideoGifActivity extends BaseAc<ActivityVideoGifBinding> {

    /**
     * Static, so it must be set before this screen opens; an empty value makes initData return
     * before the player or the speed listener is set up.
     */
    public static String videoPath = "";
    /**
     * Written by the prepared listener in setPlayer and read by saveVideo to size the GIF.
     */
    private int videoWidth, videoHeight;
    /**
     * Starts at 10, the same value tvGifFrame2 sets; the three frame buttons choose 5, 10 or 15.
     */
    private int frame = 10;
    /**
     * Starts at 1, the same value as bar position 2.
     */
    private float speed = 1f;
    /**
     * Becomes true only after a GIF has been copied out; from then on the save button shows a
     * message instead of converting again.
     */
    private boolean isSave = false;

    @Override
    public int onCreate() {
        return R.layout.activity_video_gif;
    }

    @Override
    public void initView() {
        // Back finishes the screen directly instead of going through onClickCallback.
        mDataBinding.ivVideoGifBack.setOnClickListener(v -> finish());
        // The remaining clickable views share onClickCallback and are told apart there by ID.
        mDataBinding.ivVideoGifSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvGifFrame1.setOnClickListener(this);
        mDataBinding.tvGifFrame2.setOnClickListener(this);
        mDataBinding.tvGifFrame3.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        isSave = false;
        // Playback starts before the speed listener is attached, so the bar's current position
        // only takes effect once it moves.
        setPlayer();
        mDataBinding.sbVideoGifSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Bar positions map to speeds 0→0.3, 1→0.5, 2→1, 3→1.2, 4→1.5 and 5→2. Any other
                // position keeps the previous speed. dimSpeedLabels runs first so that only one label
                // stays fully opaque.
                switch (progress) {
                    case 1:
                        dimSpeedLabels();
                        mDataBinding.tvGifSpeed2.setTextColor(Color.parseColor("#050C46"));
                        speed = 0.5f;
                        break;
                    case 2:
                        dimSpeedLabels();
                        mDataBinding.tvGifSpeed3.setTextColor(Color.parseColor("#050C46"));
                        speed = 1f;
                        break;
                    case 3:
                        dimSpeedLabels();
                        mDataBinding.tvGifSpeed4.setTextColor(Color.parseColor("#050C46"));
                        speed = 1.2f;
                        break;
                    case 4:
                        dimSpeedLabels();
                        mDataBinding.tvGifSpeed5.setTextColor(Color.parseColor("#050C46"));
                        speed = 1.5f;
                        break;
                    case 5:
                        dimSpeedLabels();
                        mDataBinding.tvGifSpeed6.setTextColor(Color.parseColor("#050C46"));
                        speed = 2f;
                        break;
                    case 0:
                        dimSpeedLabels();
                        mDataBinding.tvGifSpeed1.setTextColor(Color.parseColor("#050C46"));
                        speed = 0.3f;
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlay:
                // The icon always shows the opposite action: icon_bf while paused, icon_zt while
                // playing.
                if (mDataBinding.vvGifVideo.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                    mDataBinding.vvGifVideo.pause();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
                    mDataBinding.vvGifVideo.start();
                }
                break;
            case R.id.tvGifFrame1:
                // All three buttons are reset before one is highlighted, so only one looks
                // selected.
                resetFrameButtons();
                mDataBinding.tvGifFrame1.setBackgroundResource(R.drawable.shape_gif_on);
                mDataBinding.tvGifFrame1.setTextColor(Color.parseColor("#FFFFFF"));
                frame = 5;
                break;
            case R.id.tvGifFrame2:
                resetFrameButtons();
                mDataBinding.tvGifFrame2.setBackgroundResource(R.drawable.shape_gif_on);
                mDataBinding.tvGifFrame2.setTextColor(Color.parseColor("#FFFFFF"));
                frame = 10;
                break;
            case R.id.tvGifFrame3:
                resetFrameButtons();
                mDataBinding.tvGifFrame3.setBackgroundResource(R.drawable.shape_gif_on);
                mDataBinding.tvGifFrame3.setTextColor(Color.parseColor("#FFFFFF"));
                frame = 15;
                break;
            case R.id.ivVideoGifSave:
                // A second tap after a successful save does not start another conversion in this
                // screen's lifetime.
                if (isSave) {
                    ToastUtils.showShort(R.string.gif_save_to_album);
                } else {
                    saveVideo();
                }
                break;
        }
    }

    /**
     * Puts all three frame buttons back to the off background and dark text.
     */
    private void resetFrameButtons() {
        mDataBinding.tvGifFrame1.setBackgroundResource(R.drawable.shape_gif_off);
        mDataBinding.tvGifFrame2.setBackgroundResource(R.drawable.shape_gif_off);
        mDataBinding.tvGifFrame3.setBackgroundResource(R.drawable.shape_gif_off);
        mDataBinding.tvGifFrame1.setTextColor(Color.parseColor("#050C46"));
        mDataBinding.tvGifFrame2.setTextColor(Color.parseColor("#050C46"));
        mDataBinding.tvGifFrame3.setTextColor(Color.parseColor("#050C46"));
    }

    /**
     * Gives all six labels the dark color at alpha 0x30 (about 19% opacity), which is the
     * unselected look.
     */
    private void dimSpeedLabels() {
        mDataBinding.tvGifSpeed1.setTextColor(Color.parseColor("#30050C46"));
        mDataBinding.tvGifSpeed2.setTextColor(Color.parseColor("#30050C46"));
        mDataBinding.tvGifSpeed3.setTextColor(Color.parseColor("#30050C46"));
        mDataBinding.tvGifSpeed4.setTextColor(Color.parseColor("#30050C46"));
        mDataBinding.tvGifSpeed5.setTextColor(Color.parseColor("#30050C46"));
        mDataBinding.tvGifSpeed6.setTextColor(Color.parseColor("#30050C46"));
    }

    private void saveVideo() {
        // Halve the output size of large videos; the video's own size stays for another save
        int width = videoWidth, height = videoHeight;
        // Example: 1920×1080 is 2,073,600 pixels, which is over 518,400, so the GIF is 960×540; a
        // 720×720 video is not over the limit and keeps its size.
        if (width * height > 720 * 720) {
            width /= 2;
            height /= 2;
        }
        // frame and speed are read once here, so changing them during a conversion does not affect
        // it.
        VideoEditorEntry.editor.videoToGif(VideoGifActivity.videoPath, width, height, frame, speed, new VideoEditCallback() {
            @Override
            public void onProgress(int percent) {
                // Progress text is the label followed by percent and "%".
                showDialog(getString(R.string.conv_gif_ing) + percent + "%");
            }

            @Override
            public void onFailure(String msg) {
                // isSave stays false after a failure, so the user can tap save again to retry.
                dismissDialog();
                ToastUtils.showShort(R.string.conv_def);
            }

            @Override
            public void onSuccess(final String path) {
                // The copy runs in doBackground; accept runs only after it emits, and then closes
                // the dialog and marks the GIF saved.
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateImgToPublic(mContext, path);
                        // The emitted empty string only signals that the copy finished; accept
                        // does not use its value.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        isSave = true;
                    }
                });
            }
        });
    }


    private void setPlayer() {
        // Registered before setVideoPath so the size is captured when preparation completes.
        mDataBinding.vvGifVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        mDataBinding.vvGifVideo.setVideoPath(videoPath);
        // Seeks to 1 ms so the first frame is shown.
        mDataBinding.vvGifVideo.seekTo(1);
        // At the end the icon returns to play and the video rewinds to 1 ms, so the next tap
        // replays it from the start.
        mDataBinding.vvGifVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mp.seekTo(1);
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.vvGifVideo.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing here and showing the play icon keeps the toggle in onClickCallback matching the
        // player when the screen comes back.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
        mDataBinding.vvGifVideo.pause();
    }
}
