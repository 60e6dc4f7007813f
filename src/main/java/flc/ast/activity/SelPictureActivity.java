package flc.ast.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Gets one picture (or, for KIND_VIDEO, one video) from the system's picker and hands it on by kind:
 * 1 to 4 recognition, 6 old photo repair, 7 crop. A cancelled pick closes it.
 */
public class SelPictureActivity extends AppCompatActivity {

    public static final int KIND_VIDEO = 8;
    public static int kind;
    private static final int REQ_PICK = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(kind == KIND_VIDEO ? "video/*" : "image/*");
        startActivityForResult(intent, REQ_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        if (requestCode == REQ_PICK && resultCode == RESULT_OK && uri != null) handOn(uri);
        finish();
    }

    private void handOn(Uri uri) {
        if (kind >= 1 && kind <= 4) {
            IdentifyResultActivity.kind = kind;
            IdentifyResultActivity.imgPath = toFilePath(uri);
            IdentifyResultActivity.imgUri = uri.toString();
            startActivity(new Intent(this, IdentifyResultActivity.class));
        } else if (kind == 6) {
            if (getCallingActivity() != null) {
                // PhotoFixActivity's re-select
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

    /** A file Uri's path; content is copied to the cache first. */
    private String toFilePath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        File file = new File(getCacheDir(), "sel_" + System.currentTimeMillis());
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            return FileIOUtils.writeFileFromIS(file, in) ? file.getPath() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
