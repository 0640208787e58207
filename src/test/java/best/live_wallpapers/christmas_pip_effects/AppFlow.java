package best.live_wallpapers.christmas_pip_effects;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The steps that the tests share: the app's start, a photo picked from it, and pictures written
 * for the screens to show.
 */
final class AppFlow {

    private AppFlow() {
    }

    static MainClass start() {
        return Robolectric.buildActivity(MainClass.class).setup().get();
    }

    /** The activity that the given one started last, launched as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app, taps Start and picks a photo, half red and half blue, written for it. */
    static Christmaspipeffects openEditor() throws IOException {
        MainClass main = start();
        main.startButton.performClick();
        ShadowActivity shadow = shadowOf(main);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        shadow.clearNextStartedActivities();
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        int[] blue = new int[40 * 60];
        Arrays.fill(blue, Color.BLUE);
        photo.setPixels(blue, 0, 40, 40, 0, 40, 60);
        File file = write(photo, new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return next(main, Christmaspipeffects.class);
    }

    static File write(Bitmap picture, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The smallest rectangle that holds every pixel that is not transparent. */
    static Rect bounds(Bitmap bitmap) {
        Rect bounds = new Rect(bitmap.getWidth(), bitmap.getHeight(), -1, -1);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    bounds.set(Math.min(bounds.left, x), Math.min(bounds.top, y), Math.max(bounds.right, x),
                            Math.max(bounds.bottom, y));
                }
            }
        }
        return bounds;
    }
}
