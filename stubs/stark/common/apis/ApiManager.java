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
import stark.common.base.a;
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
        public void identifyAnimal(LifecycleOwner owner, Uri uri, a<List<ImgAnimalRet>> callback) {
            callback.onResult(false, NOTHING_FOUND, null);
        }

        public void identifyPlant(LifecycleOwner owner, Uri uri, a<List<ImgPlantRet>> callback) {
            callback.onResult(false, NOTHING_FOUND, null);
        }
    }

    public static class OcrApi {
        public void identifyIdCard(LifecycleOwner owner, Uri uri, a<OcrIdCardRet> callback) {
            callback.onResult(false, NOTHING_FOUND, null);
        }
    }

    public static class VisionAiApi {
        /** Stretches each colour channel of the picture to the full 0..255 range. */
        public void repairOldPhoto(LifecycleOwner owner, Uri uri, a<Bitmap> callback) {
            RxUtil.create(owner, new RxUtil.Callback<Bitmap[]>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap[]> emitter) {
                    Bitmap src = null;
                    try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
                        src = BitmapFactory.decodeStream(in);
                    } catch (Exception ignored) {
                    }
                    emitter.onNext(new Bitmap[]{src == null ? null : stretch(src)});
                }

                @Override
                public void accept(Bitmap[] result) {
                    callback.onResult(result[0] != null, result[0] != null ? "" : "The picture cannot be read", result[0]);
                }
            });
        }

        private static Bitmap stretch(Bitmap src) {
            int w = src.getWidth(), h = src.getHeight();
            int[] px = new int[w * h];
            src.getPixels(px, 0, w, 0, 0, w, h);
            int[] min = {255, 255, 255}, max = {0, 0, 0};
            for (int c : px) {
                for (int i = 0; i < 3; i++) {
                    int v = (c >> (16 - 8 * i)) & 0xFF;
                    if (v < min[i]) min[i] = v;
                    if (v > max[i]) max[i] = v;
                }
            }
            for (int k = 0; k < px.length; k++) {
                int c = px[k], out = c & 0xFF000000;
                for (int i = 0; i < 3; i++) {
                    int shift = 16 - 8 * i, v = (c >> shift) & 0xFF;
                    if (max[i] > min[i]) v = (v - min[i]) * 255 / (max[i] - min[i]);
                    out |= v << shift;
                }
                px[k] = out;
            }
            return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        }
    }
}
