/*
 * Tests the picture tools that pass through SelPictureActivity: photo fix, tool 11 cropping, and
 * the scan tiles that lead to the camera or to identification. Test pictures are small PNGs
 * written to the cache directory. The picker's answer is faked by delivering a result to
 * SelPictureActivity for the intent it started. Saved pictures are captured by Album, registered
 * under MediaStore's authority, whose internal images Uri writes into a ByteArrayOutputStream.
 * Work done off the main thread is awaited by polling in waitFor.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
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
    private ByteArrayOutputStream album;

    /** The album of ImageUtils.save2Album: a picture goes to the table's Uri. */
    public static class Album extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Returns the Uri it was given, so a picture inserted into the internal images table is
         * written to that table's Uri, where album() registered the stream.
         */
        public Uri insert(Uri uri, ContentValues v) { return uri; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Any query gets one row whose only column, _data, holds the cache directory.
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{getContext().getCacheDir()});
            return c;
        }
        /**
         * Updates always report one row changed; deletes report none.
         */
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public String getType(Uri uri) { return null; }
    }

    /** Sets up the album; what it saves lands in the stream. */
    static ByteArrayOutputStream album() {
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // Installs Album as the provider for MediaStore's authority in this test's application.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(MediaStore.Images.Media.INTERNAL_CONTENT_URI, album);
        return album;
    }

    /** The album; no click time of another test (the clock restarts in each) is a fast click. */
    @Before
    public void setUp() throws Exception {
        album = album();
        Field last = FastClickUtil.class.getDeclaredField("sLastClick");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    /** A 40x30 picture of greys 100..150. */
    private static Uri picture(String name) throws Exception {
        // Every pixel is grey 100 except the top-left one, which is grey 150. PNG is lossless, so
        // the quality argument has no effect.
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

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** The SelPictureActivity from started, its picker answering with uri (null: cancelled). */
    private static SelPictureActivity pick(Activity from, Uri uri) {
        SelPictureActivity sel = start(SelPictureActivity.class, started(from, SelPictureActivity.class));
        // The calling activity is set only when the pick starts from PhotoFixActivity, the case
        // whose result is later handed back to fix.
        if (from instanceof PhotoFixActivity) shadowOf(sel).setCallingActivity(from.getComponentName());
        // A null uri means a cancelled picker; the result Intent then carries setData(null).
        int result = uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        // The picker intent is whatever SelPictureActivity started next, answered as if the
        // chooser had returned.
        shadowOf(sel).receiveResult(shadowOf(sel).getNextStartedActivity(), result, new Intent().setData(uri));
        // SelPictureActivity must finish whether the pick succeeded or was cancelled.
        assertTrue(sel.isFinishing());
        return sel;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checks up to 200 times with 20 ms sleeps between, about 4 s in all; the final assert
        // reports a timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) Thread.sleep(20);
        assertTrue(done.getAsBoolean());
    }

    private static void click(Activity activity, int id) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    private static boolean toasted(Activity activity, int text) {
        shadowOf(getMainLooper()).idle();
        return ShadowToast.showedCustomToast(activity.getString(text), android.R.id.message);
    }

    private static Bitmap shown(ImageView view) {
        shadowOf(getMainLooper()).idle();
        // Null when nothing is shown; otherwise the drawable is assumed to be a BitmapDrawable.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void photoFixRepairsTogglesSavesAndReselects() throws Exception {
        HomeActivity home = start(HomeActivity.class, null);
        home.findViewById(R.id.tvToolTab).performClick();
        home.findViewById(R.id.ivToolPhotoFix).performClick();
        PhotoFixActivity fix = start(PhotoFixActivity.class, started(pick(home, picture("old.png")), PhotoFixActivity.class));
        ImageView img = fix.findViewById(R.id.ivPhotoFixImg);
        waitFor(() -> shown(img) != null);
        Bitmap repaired = shown(img);
        // The repair must spread the two greys to the full range: the lighter top-left pixel
        // becomes white and the rest black.
        assertEquals(Color.WHITE, repaired.getPixel(0, 0));
        assertEquals(Color.BLACK, repaired.getPixel(5, 5));

        // The contrast button toggles. The first press shows fix_front and a different bitmap; the
        // second shows fix_after and the very same repaired instance.
        click(fix, R.id.ivPhotoFixContrast);
        assertTrue(toasted(fix, R.string.fix_front));
        waitFor(() -> shown(img) != null && shown(img) != repaired);
        click(fix, R.id.ivPhotoFixContrast);
        assertTrue(toasted(fix, R.string.fix_after) && shown(img) == repaired);
        click(fix, R.id.ivPhotoFixSave);
        waitFor(() -> toasted(fix, R.string.save_suc));

        click(fix, R.id.tvPhotoFixReSelImg);
        Uri other = picture("b.png");
        SelPictureActivity sel = pick(fix, other);
        // The picker's result is handed back to PhotoFixActivity, which must store the new Uri in
        // its static imgUri and show another picture.
        shadowOf(fix).receiveResult(sel.getIntent(), shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        assertEquals(other.toString(), PhotoFixActivity.imgUri);
        waitFor(() -> shown(img) != null && shown(img) != repaired);

        click(fix, R.id.tvPhotoFixReSelImg); // a picture that can't be read: no repair to save
        File text = new File(fix.getCacheDir(), "text.png");
        // A text file with a .png name, so decoding fails.
        new FileOutputStream(text).write("not a picture".getBytes());
        sel = pick(fix, Uri.fromFile(text));
        shadowOf(fix).receiveResult(sel.getIntent(), shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        waitFor(() -> shown(img) == null && ShadowToast.showedCustomToast("The picture cannot be read", android.R.id.message));
        // Clears the earlier save_suc toast, so the check after this save sees only new toasts.
        ShadowToast.reset();
        click(fix, R.id.ivPhotoFixSave);
        Thread.sleep(500);
        assertFalse(toasted(fix, R.string.save_suc));
    }

    @Test
    public void tool11CropsPickedPictureAndSaves() throws Exception {
        HomeActivity home = start(HomeActivity.class, null);
        HomeSearchActivity.gotoTool(home, home.getString(R.string.tool_name11));
        // A cancelled pick starts nothing further.
        assertNull(shadowOf(pick(home, null)).getNextStartedActivity());

        HomeSearchActivity.gotoTool(home, home.getString(R.string.tool_name11));
        // A content Uri served through registerInputStream, so the picture can only be read
        // through the content resolver, not from a file path.
        Uri content = Uri.parse("content://pictures/1");
        shadowOf(home.getContentResolver()).registerInputStream(content, new FileInputStream(picture("crop.png").getPath()));
        ShootResultActivity crop = start(ShootResultActivity.class, started(pick(home, content), ShootResultActivity.class));
        click(crop, R.id.tvShootResultStart);
        waitFor(() -> toasted(crop, R.string.save_suc));
        int width = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size()).getWidth();
        // The cropped picture must be narrower than the 40 px source but wider than 20 px.
        assertTrue(width < 40 && width > 20);
    }

    @Test
    public void scanTileDialogReachesCameraAndPickerWhereIdentifyRefusesWithoutAppKey() throws Exception {
        HomeActivity home = start(HomeActivity.class, null);
        home.findViewById(R.id.tvScanTab).performClick();
        // Opening the scan tab must create the myTemp directory under filesDir.
        assertTrue(new File(home.getFilesDir(), "myTemp").isDirectory());

        home.findViewById(R.id.ivScanPlant).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDialogSelModeShoot).performClick();
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        start(CameraActivity.class, started(home, CameraActivity.class));
        // Shooting from the plant tile sets CameraActivity.kind to 3; the camera permission is
        // granted before that activity starts.
        assertEquals(3, CameraActivity.kind);

        home.findViewById(R.id.ivScanAnimal).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDialogSelModeAlbum).performClick();
        Uri uri = picture("cat.png");
        Intent identify = started(pick(home, uri), IdentifyResultActivity.class);
        // Choosing from the album on the animal tile sets IdentifyResultActivity's statics: kind
        // 4, the file path and the Uri string.
        assertEquals(4, IdentifyResultActivity.kind);
        assertEquals(uri.getPath(), IdentifyResultActivity.imgPath);
        assertEquals(uri.toString(), IdentifyResultActivity.imgUri);
        // Starting identification with no app key must throw IllegalArgumentException with exactly
        // this message.
        assertEquals("The param appKey can not be empty.", assertThrows(IllegalArgumentException.class,
                () -> start(IdentifyResultActivity.class, identify)).getMessage());
    }
}
