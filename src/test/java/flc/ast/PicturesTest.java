package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.activity.IdentifyResultActivity;
import flc.ast.activity.PhotoFixActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.ShootResultActivity;

import stark.common.basic.utils.FastClickUtil;

import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest {

    /** The clock starts again in each test; a click time left by another test would read as a fast click. */
    @Before
    public void forgetLastClick() throws Exception {
        Field last = FastClickUtil.class.getDeclaredField("sLastClick");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** A 40x30 picture of greys 100..150, written to the cache; its file Uri. */
    private static Uri picture(String name) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.rgb(100, 100, 100));
        bmp.setPixel(0, 0, Color.rgb(150, 150, 150));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts SelPictureActivity with the intent and answers its picker with the Uri. */
    private static SelPictureActivity pick(Intent intent, Uri uri) {
        SelPictureActivity sel = Robolectric.buildActivity(SelPictureActivity.class, intent).setup().get();
        Intent picker = next(sel);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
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

    /** Stands in for the device's album: ImageUtils.save2Album inserts a row, then writes to it. */
    public static class Album extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 7); }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{new File(getContext().getCacheDir(), "album.jpg").getPath()});
            return cursor;
        }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    /** What the next save to the album writes. */
    private static ByteArrayOutputStream albumOutput() throws Exception {
        Robolectric.buildContentProvider(Album.class).create("media");
        Context app = RuntimeEnvironment.getApplication();
        new File(app.getCacheDir(), "album.jpg").createNewFile();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.INTERNAL_CONTENT_URI, 7), out);
        return out;
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static Bitmap shown(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    @Test
    public void photoFixRepairsTogglesSavesAndReselects() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvToolTab).performClick();
        home.findViewById(R.id.ivToolPhotoFix).performClick();
        Uri uri = picture("old.png");
        SelPictureActivity sel = pick(next(home), uri);
        Intent fixIntent = next(sel);
        assertEquals(PhotoFixActivity.class.getName(), fixIntent.getComponent().getClassName());
        assertEquals(uri.toString(), PhotoFixActivity.imgUri);

        PhotoFixActivity fix = Robolectric.buildActivity(PhotoFixActivity.class, fixIntent).setup().get();
        ImageView img = fix.findViewById(R.id.ivPhotoFixImg);
        waitFor(() -> shown(img) != null);
        Bitmap repaired = shown(img);
        assertEquals(Color.rgb(255, 255, 255), repaired.getPixel(0, 0));
        assertEquals(Color.rgb(0, 0, 0), repaired.getPixel(5, 5));

        click(fix, R.id.ivPhotoFixContrast);
        assertEquals(fix.getString(R.string.fix_front), toast());
        click(fix, R.id.ivPhotoFixContrast);
        assertEquals(fix.getString(R.string.fix_after), toast());
        assertEquals(repaired, shown(img));

        ByteArrayOutputStream album = albumOutput();
        click(fix, R.id.ivPhotoFixSave);
        waitFor(() -> album.size() > 0 && fix.getString(R.string.save_suc).equals(toast()));
        assertEquals(40, BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size()).getWidth());

        click(fix, R.id.tvPhotoFixReSelImg);
        ShadowActivity.IntentForResult again = shadowOf(fix).getNextStartedActivityForResult();
        Uri other = picture("other.png");
        SelPictureActivity sel2 = Robolectric.buildActivity(SelPictureActivity.class, again.intent).create().get();
        shadowOf(sel2).setCallingActivity(new ComponentName(fix, PhotoFixActivity.class));
        shadowOf(sel2).receiveResult(next(sel2), Activity.RESULT_OK, new Intent().setData(other));
        assertEquals(Activity.RESULT_OK, shadowOf(sel2).getResultCode());
        shadowOf(fix).receiveResult(again.intent, Activity.RESULT_OK, shadowOf(sel2).getResultIntent());
        assertEquals(other.toString(), PhotoFixActivity.imgUri);
        waitFor(() -> shown(img) != null && shown(img) != repaired);
    }

    @Test
    public void tool11CropsPickedPictureAndSaves() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeSearchActivity.gotoTool(home, home.getString(R.string.tool_name11));
        Intent selIntent = next(home);

        SelPictureActivity cancelled = Robolectric.buildActivity(SelPictureActivity.class, selIntent).setup().get();
        shadowOf(cancelled).receiveResult(next(cancelled), Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
        assertEquals(null, next(cancelled));

        // a content Uri is copied to the cache
        Uri content = Uri.parse("content://pictures/1");
        shadowOf(home.getContentResolver()).registerInputStream(content, new FileInputStream(picture("crop.png").getPath()));
        Intent cropIntent = next(pick(selIntent, content));
        assertEquals(ShootResultActivity.class.getName(), cropIntent.getComponent().getClassName());
        assertTrue(new File(ShootResultActivity.imgPath).isFile());

        ShootResultActivity crop = Robolectric.buildActivity(ShootResultActivity.class, cropIntent).setup().visible().get();
        ByteArrayOutputStream album = albumOutput();
        click(crop, R.id.tvShootResultStart);
        waitFor(() -> album.size() > 0 && crop.getString(R.string.save_suc).equals(toast()));
        Bitmap saved = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size());
        assertTrue(saved.getWidth() < 40 && saved.getWidth() > 20);
    }

    @Test
    public void scanTileDialogReachesCameraAndPicker() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvScanTab).performClick();
        assertTrue(new File(home.getFilesDir(), "myTemp").isDirectory());

        home.findViewById(R.id.ivScanPlant).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDialogSelModeShoot).performClick();
        assertEquals(CameraActivity.class.getName(), next(home).getComponent().getClassName());
        assertEquals(3, CameraActivity.kind);

        home.findViewById(R.id.ivScanAnimal).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDialogSelModeAlbum).performClick();
        Uri uri = picture("cat.png");
        Intent identify = next(pick(next(home), uri));
        assertEquals(IdentifyResultActivity.class.getName(), identify.getComponent().getClassName());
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

    @Test
    public void cameraWithoutPermissionCloses() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertNotNull(camera.findViewById(R.id.cameraView));
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(camera.isFinishing());
    }
}
