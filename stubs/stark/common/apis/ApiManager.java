// Stand-in for the maker's base SDK (stark, not served): its image, OCR and vision AI servers. No served
// package recognises plants, animals or ID cards, so those answer "nothing found"; the old photo repair
// is a contrast stretch of the input picture done here.
package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;
import java.util.List;

import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.base.OcrIdCardRet;
import stark.common.base.RetCallback;
import stark.common.basic.utils.RxUtil;

public class ApiManager {
    private static final String NOTHING_FOUND = "nothing found";

    public static ImgApi imgApi() {
        return new ImgApi();
    }

    public static OcrApi ocrApi() {
        return new OcrApi();
    }

    public static VisionAiApi visionAiApi() {
        return new VisionAiApi();
    }

    public static class ImgApi {
        public void identifyAnimal(LifecycleOwner owner, Uri uri, RetCallback<List<ImgAnimalRet>> callback) {
            callback.onResult(false, NOTHING_FOUND, null);
        }

        public void identifyPlant(LifecycleOwner owner, Uri uri, RetCallback<List<ImgPlantRet>> callback) {
            callback.onResult(false, NOTHING_FOUND, null);
        }
    }

    public static class OcrApi {
        public void identifyIdCard(LifecycleOwner owner, Uri uri, RetCallback<OcrIdCardRet> callback) {
            callback.onResult(false, NOTHING_FOUND, null);
        }
    }

    public static class VisionAiApi {
        public void repairOldPhoto(LifecycleOwner owner, Uri uri, RetCallback<Bitmap> callback) {
            RxUtil.create(owner, new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    Bitmap src = null;
                    try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
                        src = BitmapFactory.decodeStream(in);
                    } catch (Exception ignored) {
                    }
                    emitter.onNext(src == null ? null : stretch(src));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    callback.onResult(bitmap != null, bitmap != null ? "" : "The picture cannot be read", bitmap);
                }
            });
        }

        /** Each colour channel stretched to the full 0..255 range. */
        private static Bitmap stretch(Bitmap src) {
            int w = src.getWidth(), h = src.getHeight();
            int[] px = new int[w * h], min = {255, 255, 255}, max = {0, 0, 0};
            src.getPixels(px, 0, w, 0, 0, w, h);
            for (int c : px) {
                for (int i = 0; i < 3; i++) {
                    min[i] = Math.min(min[i], c >> 8 * i & 0xFF);
                    max[i] = Math.max(max[i], c >> 8 * i & 0xFF);
                }
            }
            for (int k = 0; k < px.length; k++) {
                int out = px[k] & 0xFF000000;
                for (int i = 0; i < 3; i++) {
                    int v = px[k] >> 8 * i & 0xFF;
                    out |= (max[i] > min[i] ? (v - min[i]) * 255 / (max[i] - min[i]) : v) << 8 * i;
                }
                px[k] = out;
            }
            return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        }
    }
}
