package best.live_wallpapers.christmas_pip_effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * The start command (see README): launches MainClass in its host, Robolectric, lets the screen
 * draw its frames, and writes the window to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static final int FRAMES = 3;

    @Test
    public void start() throws Exception {
        MainClass main = Robolectric.buildActivity(MainClass.class).setup().get();
        View window = main.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < FRAMES; frame++) {
            window.draw(new Canvas(screen));
        }
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
