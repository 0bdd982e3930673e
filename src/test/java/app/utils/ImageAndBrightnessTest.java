/*
 * Exercises ImageSaver, ImageUtils, BlurUtils and BrightnessUtils under Robolectric with native
 * graphics, so compression and pixel reads use real codecs. Test images come from noise and
 * partNoise with a fixed Random seed, so their JPEG sizes repeat from run to run. jpeg measures a
 * bitmap's compressed size at a given quality, and the tests use it as the yardstick for
 * ImageUtils' size limits. The save test captures MediaStore output through ShadowContentResolver,
 * and the brightness test watches the system setting with a ContentObserver.
 */
package app.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;

/** ImageSaver, ImageUtils, BlurUtils, BrightnessUtils. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageAndBrightnessTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void saveImageIntoMediaStore() throws Exception {
        File src = File.createTempFile("img", ".jpg");
        byte[] data = new byte[10000];
        // A fixed seed makes the source bytes the same on each run.
        new Random(1).nextBytes(data);
        Files.write(src.toPath(), data);
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Bytes written to this content URI are collected in saved, so the copy can be compared
        // with the source file.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);

        ImageSaver.saveImage(context, src.getPath(), "photo.JPG");
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(data, saved.toByteArray());
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        // The display name keeps the upper-case extension, and the MIME type is still image/jpeg,
        // placed under DCIM.
        assertEquals("photo.JPG", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("DCIM", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));

        // With a missing source file, a toast is shown and nothing more is inserted, so the count
        // stays at 1.
        ImageSaver.saveImage(context, new File(src.getParent(), "none.png").getPath(), "none.png");
        assertEquals("源文件不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(1, resolver.getInsertStatements().size());
    }

    @Test
    public void compressToLimit() {
        Bitmap bitmap = noise(200, 200);
        // With no size limit, the output is PNG, checked by the first two bytes of its signature.
        byte[] png = ImageUtils.compressToLimit(bitmap, Integer.MAX_VALUE);
        assertEquals((byte) 0x89, png[0]);
        assertEquals('P', png[1]);
        // JPEG steps 100, 90, 80 ... stop at the first that fits
        int q80 = jpeg(bitmap, 80);
        // With a limit nothing can meet, the result is the quality-20 attempt.
        byte[] fit = ImageUtils.compressToLimit(bitmap, q80);
        // 0xFF is the first byte of a JPEG.
        assertEquals((byte) 0xFF, fit[0]);
        assertEquals(q80, fit.length);
        // never fits: the last try is quality 20
        assertEquals(jpeg(bitmap, 20), ImageUtils.compressToLimit(bitmap, 1).length);
    }

    @Test
    public void scaleCentreAndCapture() {
        // The output has exactly the requested size, even though 100×50 to 30×20 changes the
        // aspect ratio.
        Bitmap scaled = ImageUtils.scaleBitmap(noise(100, 50), 30, 20);
        assertEquals(30, scaled.getWidth());
        assertEquals(20, scaled.getHeight());

        Bitmap red = solid(2, 2, Color.RED);
        // A 2×2 image in a 6×4 canvas starts at ((6−2)/2, (4−2)/2) = (2, 1), and the border pixels
        // stay transparent 0.
        Bitmap centred = ImageUtils.createCenteredBitmap(red, 6, 4);
        assertEquals(6, centred.getWidth());
        assertEquals(4, centred.getHeight());
        assertEquals(Color.RED, centred.getPixel(2, 1));
        assertEquals(Color.RED, centred.getPixel(3, 2));
        assertEquals(0, centred.getPixel(1, 1));
        assertEquals(0, centred.getPixel(4, 2));
        // A source larger than the target is cropped to the target size.
        Bitmap cut = ImageUtils.createCenteredBitmap(solid(10, 10, Color.RED), 4, 4);
        assertEquals(4, cut.getWidth());
        assertEquals(Color.RED, cut.getPixel(0, 0));

        ImageView image = new ImageView(context);
        image.setImageBitmap(red);
        // For an ImageView holding a bitmap, that same bitmap object comes back.
        assertSame(red, ImageUtils.captureView(image));
        View view = new View(context);
        view.setBackgroundColor(Color.BLUE);
        // A view that has not been laid out has zero size and must throw IllegalArgumentException.
        try {
            ImageUtils.captureView(view);
            fail("a view with no size cannot be captured");
        } catch (IllegalArgumentException expected) {
        }
        // After layout, the view is drawn into a bitmap of its bounds.
        view.layout(0, 0, 5, 3);
        Bitmap shot = ImageUtils.captureView(view);
        assertEquals(5, shot.getWidth());
        assertEquals(3, shot.getHeight());
        assertEquals(Color.BLUE, shot.getPixel(4, 2));
    }

    @Test
    public void shrinkForUploadAbove400Kb() {
        Bitmap big = noise(600, 600);
        // Whole kilobytes, by integer division.
        int kb = jpeg(big, 100) / 1024;
        // Guards the premise: the image must be well above the 400 KB threshold.
        assertTrue("test image too small: " + kb, kb > 420);
        Bitmap shrunk = ImageUtils.shrinkForUpload(big);
        // Each side shrinks by sqrt(kb / 400) so the area drops by kb / 400; for example, 900 KB
        // gives a scale of 1.5 and 400 px sides.
        double scale = Math.sqrt(kb / 400.0);
        assertEquals(600 / scale, shrunk.getWidth(), 1);
        assertEquals(600 / scale, shrunk.getHeight(), 1);

        Bitmap small = noise(100, 100);
        // An image under the threshold is returned as the same object.
        assertSame(small, ImageUtils.shrinkForUpload(small));

        // whole KB: a JPEG of 400 KB and a few bytes is not above 400 KB
        int lo = 0;
        int hi = 600 * 600;
        while (lo < hi) {
            int mid = (lo + hi) / 2;
            if (jpeg(partNoise(600, 600, mid), 100) >= 400 * 1024) {
                hi = mid;
            } else {
                lo = mid + 1;
            }
        }
        Bitmap edge = partNoise(600, 600, lo);
        int length = jpeg(edge, 100);
        // The edge image is at least 400 KB but under 401 KB, so in whole KB it is exactly 400.
        assertTrue("no edge found: " + length, length >= 400 * 1024 && length < 401 * 1024);
        assertSame(edge, ImageUtils.shrinkForUpload(edge));
    }

    @Test
    public void blurOnApi31PlusIsACopy() {
        // Under this test setup, blurring returns a new bitmap equal to the source, checked along
        // the anti-diagonal; a radius of zero or below returns the source itself.
        Bitmap src = noise(8, 8);
        Bitmap copy = BlurUtils.blurBitmap(context, src, 5);
        assertNotSame(src, copy);
        for (int i = 0; i < 8; i++) {
            assertEquals(src.getPixel(i, 7 - i), copy.getPixel(i, 7 - i));
        }
        assertSame(src, BlurUtils.blurBitmap(context, src, 0));
        assertSame(src, BlurUtils.blurBitmap(context, src, -3));
    }

    @Test
    public void brightnessIsClamped() {
        // In the test environment, the system brightness starts at 255.
        assertEquals(255, BrightnessUtils.getBrightness(context));
        boolean[] told = new boolean[1];
        context.getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), false,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange) {
                        told[0] = true;
                    }
                });
        // Writing the setting notifies observers once the main looper runs.
        BrightnessUtils.setBrightness(context, 128);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(told[0]);
        assertEquals(128, BrightnessUtils.getBrightness(context));
        // Values over 255 are stored as 255, and values below 0 as 0.
        BrightnessUtils.setBrightness(context, 300);
        assertEquals(255, BrightnessUtils.getBrightness(context));
        BrightnessUtils.setBrightness(context, -5);
        assertEquals(0, BrightnessUtils.getBrightness(context));
    }

    /**
     * The byte size of the bitmap as JPEG at the given quality.
     */
    private static int jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.size();
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    private static Bitmap noise(int w, int h) {
        return partNoise(w, h, w * h);
    }

    /** w x h grey with its first n pixels noisy. */
    private static Bitmap partNoise(int w, int h, int n) {
        // The seed 2 differs from the save test's seed but is fixed, so image sizes repeat.
        int[] px = new int[w * h];
        Random random = new Random(2);
        for (int i = 0; i < px.length; i++) {
            // Noisy pixels get full alpha so only their colour varies; the rest are flat grey,
            // which JPEG compresses to almost nothing, so n controls the file size.
            px[i] = i < n ? 0xFF000000 | random.nextInt() : Color.GRAY;
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }
}
