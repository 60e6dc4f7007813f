package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.activity.*;

import stark.common.basic.utils.FastClickUtil;

import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest {

    /** The clock restarts in each test: a click time left by another test reads as a fast click. */
    @Before
    public void forgetLastClick() throws Exception {
        Field last = FastClickUtil.class.getDeclaredField("sLastClick");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    /** A 40x30 picture of greys 100..150 in the cache; its file Uri. */
    private static Uri picture(String name) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.rgb(100, 100, 100));
        bmp.setPixel(0, 0, Color.rgb(150, 150, 150));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        return Uri.fromFile(file);
    }

    private static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** SelPictureActivity started by the intent; its picker answers with the Uri. */
    private static SelPictureActivity pick(Intent intent, Uri uri) {
        SelPictureActivity sel = Robolectric.buildActivity(SelPictureActivity.class, intent).setup().get();
        Intent picker = shadowOf(sel).getNextStartedActivity();
        assertEquals("image/*", picker.getType());
        shadowOf(sel).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(sel.isFinishing());
        return sel;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static Bitmap shown(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The device's album for ImageUtils.save2Album: it inserts row 7, then writes to it. */
    public static class Album extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues v) { return ContentUris.withAppendedId(uri, 7); }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{getContext().getCacheDir()});
            return c;
        }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    /** What the next save to the album writes. */
    private static ByteArrayOutputStream album() {
        Robolectric.buildContentProvider(Album.class).create("media");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.INTERNAL_CONTENT_URI, 7), out);
        return out;
    }

    @Test
    public void photoFixRepairsTogglesSavesAndReselects() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvToolTab).performClick();
        home.findViewById(R.id.ivToolPhotoFix).performClick();
        Intent fixIntent = started(pick(started(home, SelPictureActivity.class), picture("old.png")), PhotoFixActivity.class);

        PhotoFixActivity fix = Robolectric.buildActivity(PhotoFixActivity.class, fixIntent).setup().get();
        ImageView img = fix.findViewById(R.id.ivPhotoFixImg);
        waitFor(() -> shown(img) != null);
        Bitmap repaired = shown(img);
        assertEquals(Color.WHITE, repaired.getPixel(0, 0));
        assertEquals(Color.BLACK, repaired.getPixel(5, 5));

        click(fix, R.id.ivPhotoFixContrast);
        assertEquals(fix.getString(R.string.fix_front), toast());
        click(fix, R.id.ivPhotoFixContrast);
        assertEquals(fix.getString(R.string.fix_after), toast());
        assertEquals(repaired, shown(img));

        ByteArrayOutputStream album = album();
        click(fix, R.id.ivPhotoFixSave);
        waitFor(() -> fix.getString(R.string.save_suc).equals(toast()));
        assertEquals(40, BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size()).getWidth());

        click(fix, R.id.tvPhotoFixReSelImg);
        ShadowActivity.IntentForResult again = shadowOf(fix).getNextStartedActivityForResult();
        SelPictureActivity sel = Robolectric.buildActivity(SelPictureActivity.class, again.intent).create().get();
        shadowOf(sel).setCallingActivity(new ComponentName(fix, PhotoFixActivity.class));
        shadowOf(sel).receiveResult(shadowOf(sel).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture("b.png")));
        shadowOf(fix).receiveResult(again.intent, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        waitFor(() -> shown(img) != null && shown(img) != repaired);
    }

    @Test
    public void tool11CropsPickedPictureAndSaves() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeSearchActivity.gotoTool(home, home.getString(R.string.tool_name11));
        Intent selIntent = started(home, SelPictureActivity.class);

        SelPictureActivity cancelled = Robolectric.buildActivity(SelPictureActivity.class, selIntent).setup().get();
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing() && shadowOf(cancelled).getNextStartedActivity() == null);

        // a content Uri is copied to the cache
        Uri content = Uri.parse("content://pictures/1");
        shadowOf(home.getContentResolver()).registerInputStream(content, new FileInputStream(picture("crop.png").getPath()));
        Intent cropIntent = started(pick(selIntent, content), ShootResultActivity.class);

        ShootResultActivity crop = Robolectric.buildActivity(ShootResultActivity.class, cropIntent).setup().visible().get();
        ByteArrayOutputStream album = album();
        click(crop, R.id.tvShootResultStart);
        waitFor(() -> crop.getString(R.string.save_suc).equals(toast()));
        int width = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size()).getWidth();
        assertTrue(width < 40 && width > 20);
    }

    @Test
    public void scanTileDialogReachesCameraAndPicker() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvScanTab).performClick();
        assertTrue(new File(home.getFilesDir(), "myTemp").isDirectory());

        home.findViewById(R.id.ivScanPlant).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDialogSelModeShoot).performClick();
        started(home, CameraActivity.class);
        assertEquals(3, CameraActivity.kind);

        home.findViewById(R.id.ivScanAnimal).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDialogSelModeAlbum).performClick();
        Uri uri = picture("cat.png");
        started(pick(started(home, SelPictureActivity.class), uri), IdentifyResultActivity.class);
        assertEquals(4, IdentifyResultActivity.kind);
        assertEquals(uri.getPath(), IdentifyResultActivity.imgPath);
        assertEquals(uri.toString(), IdentifyResultActivity.imgUri);
    }

    @Test
    public void identifyResultRefusesWithoutAppKey() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(IdentifyResultActivity.class).setup());
        assertEquals("The param appKey can not be empty.", e.getMessage());
    }
}
