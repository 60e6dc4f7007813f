/*
 * Has no layout of its own. On first creation it opens the system content picker. When the pick
 * returns, it routes the result by the static kind: it fills the static fields of the next screen
 * and starts that screen, or returns a result. It then always finishes.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/** Gets a picture (KIND_VIDEO: a video) from the system's picker and hands it on by kind. */
public class SelPictureActivity extends AppCompatActivity {

    public static final int KIND_VIDEO = 8;
    public static int kind;
    private static final int REQ_PICK = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the activity was recreated while the picker was open, so the
        // picker is not launched a second time.
        if (savedInstanceState != null) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(kind == KIND_VIDEO ? "video/*" : "image/*");
        startActivityForResult(intent, REQ_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        // A cancel or an empty result skips hand-off, and the activity still closes.
        if (requestCode == REQ_PICK && resultCode == RESULT_OK && uri != null) handOn(uri);
        finish();
    }

    private void handOn(Uri uri) {
        // Kinds 1 to 4 get both a file path and the Uri string. Kinds other than 1 to 4, 6, 7 and
        // KIND_VIDEO do nothing.
        if (kind >= 1 && kind <= 4) {
            IdentifyResultActivity.kind = kind;
            IdentifyResultActivity.imgPath = toFilePath(uri);
            IdentifyResultActivity.imgUri = uri.toString();
            startActivity(new Intent(this, IdentifyResultActivity.class));
        } else if (kind == 6) {
            // Started for a result, kind 6 returns the Uri as "IMG_URI"; otherwise it opens
            // PhotoFixActivity.
            if (getCallingActivity() != null) {
                setResult(RESULT_OK, new Intent().putExtra("IMG_URI", uri.toString()));
            } else {
                PhotoFixActivity.imgUri = uri.toString();
                startActivity(new Intent(this, PhotoFixActivity.class));
            }
        } else if (kind == 7) {
            ShootResultActivity.kind = kind;
            ShootResultActivity.imgPath = toFilePath(uri);
            startActivity(new Intent(this, ShootResultActivity.class));
        } else if (kind == KIND_VIDEO) {
            VideoGifActivity.videoPath = toFilePath(uri);
            startActivity(new Intent(this, VideoGifActivity.class));
        }
    }

    /** The picture's file; a content Uri's is copied to the cache. */
    private String toFilePath(Uri uri) {
        File file = UriUtils.uri2File(uri);
        // An empty path, never null, when UriUtils gives no file.
        return file == null ? "" : file.getPath();
    }
}
