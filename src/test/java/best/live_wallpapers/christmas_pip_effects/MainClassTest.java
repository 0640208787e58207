/*
 * Tests the start screen and its snow animation with Robolectric. The tests cover button press
 * tinting, the Start, Create, Share and Exit buttons, and the local web page with its loading view
 * and link handling. They also cover the interstitial ad request cycle, and snowflakes that fall,
 * fade through alpha bands, and are pushed away by touch with a burst of particles. The ad's
 * state, the ad counter, the ad timer and the flakes' paint are static, so they outlive any one
 * screen.
 */
package best.live_wallpapers.christmas_pip_effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainClassTest {

    @Test
    public void touchTintsTheButtonUntilReleased() {
        MainClass main = AppFlow.start();
        // All four buttons use the same two filter objects, so identity checks are enough.
        for (ImageView button : new ImageView[] {main.startButton, main.createButton, main.shareButton, main.exitButton}) {
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            assertSame(MainClass.pressedFilter, button.getColorFilter());
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
            assertSame(MainClass.normalFilter, button.getColorFilter());
        }
    }

    @Test
    public void startPicksAPhotoAndOpensTheEditorOnIt() throws Exception {
        Christmaspipeffects editor = AppFlow.openEditor();
        // The editor receives the picked file's URI and decodes it, with red at the left edge and
        // blue at the right.
        assertEquals("photo.png", editor.getIntent().getData().getLastPathSegment());
        Bitmap photo = editor.photoBitmap;
        assertEquals(Color.RED, photo.getPixel(0, 0));
        assertEquals(Color.BLUE, photo.getPixel(photo.getWidth() - 1, photo.getHeight() - 1));
    }

    @Test
    public void createShareAndExit() {
        MainClass main = AppFlow.start();
        main.createButton.performClick();
        // next throws unless Create started CreationDisplay.
        AppFlow.next(main, CreationDisplay.class);

        main.shareButton.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with id= followed by this app's package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));

        main.exitButton.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void webPageShowsOnceLoadedAndHidesTheLoadingViewInEveryOutcome() {
        MainClass main = AppFlow.start();
        WebView web = (WebView) main.findViewById(R.id.web);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertEquals("file:///android_asset/index.html", shadowOf(web).getLastLoadedUrl());
        // The loading view shows until the page finishes; a later error on another URL leaves the
        // page visible.
        assertEquals(View.VISIBLE, main.loadingView.getVisibility());
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, main.loadingView.getVisibility());
        client.onReceivedError(web, -2, "lost", "http://example.com/a.png");
        assertEquals(View.VISIBLE, web.getVisibility());

        MainClass failed = AppFlow.start();
        web = (WebView) failed.findViewById(R.id.web);
        // An error on the main page URL hides both the web view and the loading view.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "lost", "file:///android_asset/index.html");
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.GONE, failed.loadingView.getVisibility());
    }

    @Test
    public void onlyNonWebLinksOpenOutside() {
        MainClass main = AppFlow.start();
        WebView web = (WebView) main.findViewById(R.id.web);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Returning false lets the WebView load web links itself and starts nothing; other schemes
        // go out as an ACTION_VIEW intent and return true.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://example.com/"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:santa@example.com"));
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("mailto:santa@example.com", view.getDataString());
        // checkActivities(true) makes an intent with no handler fail; the market link still
        // returns true, so that failure does not escape.
        shadowOf(main.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=none"));
    }

    @Test
    public void adIsRequestedAtStartAgainAfterAFailureAndCountedAfterItCloses() {
        MainClass main = AppFlow.start();
        AdRequest first = main.adRequest;
        assertSame(first, MainClass.interstitialAd.request);
        // The first request is made at start and registers a test device.
        assertTrue(first.testDevices.contains("53230F7D5C7D2F77E88012DC110B9ED0"));

        // A load failure builds a new request and hands it to the same ad.
        MainClass.interstitialAd.listener.onAdFailedToLoad(3);
        assertNotSame(first, main.adRequest);
        assertSame(main.adRequest, MainClass.interstitialAd.request);

        int count = MainClass.adCount;
        AdRequest second = main.adRequest;
        // Cancelling the timer first shows that closing the ad starts it again.
        MainClass.adTimer.cancel();
        MainClass.interstitialAd.listener.onAdClosed();
        // Closing the ad raises the static counter, restarts the timer and requests the next ad.
        assertEquals(count + 1, MainClass.adCount);
        assertTrue(shadowOf(MainClass.adTimer).hasStarted());
        assertFalse(shadowOf(MainClass.adTimer).isCancelled());
        assertNotSame(second, main.adRequest);
        assertSame(main.adRequest, MainClass.interstitialAd.request);
    }

    @Test
    public void snowFallsFrameByFrame() {
        SnowView snow = (SnowView) AppFlow.start().findViewById(R.id.snow);
        assertFalse(snow.flakes.isEmpty());
        Bitmap first = Bitmap.createBitmap(snow.getWidth(), snow.getHeight(), Bitmap.Config.ARGB_8888);
        snow.draw(new Canvas(first));
        Bitmap second = Bitmap.createBitmap(snow.getWidth(), snow.getHeight(), Bitmap.Config.ARGB_8888);
        snow.draw(new Canvas(second));
        // Each draw also advances the flakes, so the topmost drawn pixel moves down between two
        // frames.
        assertTrue(AppFlow.bounds(second).top > AppFlow.bounds(first).top);
    }

    @Test
    public void fallingFlakeFadesThroughEveryBand() {
        Bitmap flake = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(),
                R.drawable.flake);
        Snowflake snowflake = new Snowflake(flake, 100, 100000);
        snowflake.move(true);
        Snowflake.paint.setAlpha(100);
        Bitmap faded = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        // The paint's alpha, set just before drawing, is the alpha the flake is drawn with.
        snowflake.draw(new Canvas(faded), Snowflake.paint);
        Rect drawn = AppFlow.bounds(faded);
        assertEquals(100, Color.alpha(faded.getPixel(drawn.centerX(), drawn.centerY())));
        List<Integer> alphas = new ArrayList<Integer>();
        // Over 4000 moves, each change of alpha is recorded; the first nine bands run from 255
        // down to 0.
        for (int frame = 0; frame < 4000; frame++) {
            snowflake.move(true);
            int alpha = Snowflake.paint.getAlpha();
            if (alphas.isEmpty() || alphas.get(alphas.size() - 1) != alpha) {
                alphas.add(alpha);
            }
        }
        assertEquals(List.of(255, 190, 150, 125, 100, 75, 50, 25, 0), alphas.subList(0, 9));
    }

    @Test
    public void touchPushesTheFlakesAwayAndBurstsParticles() {
        SnowView snow = (SnowView) AppFlow.start().findViewById(R.id.snow);
        Snowflake flake = snow.flakes.get(0);
        flake.move(true);
        Rect before = drawn(flake, snow);
        // Touching 20 pixels below and right of the flake pushes it up and left, away from the
        // touch.
        snow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, before.right + 20,
                before.bottom + 20, 0));
        Rect after = drawn(flake, snow);
        assertTrue(after.left < before.left && after.top < before.top);
        assertFalse(snow.particles.isEmpty());
        Particle particle = snow.particles.get(0);
        // The first particle starts at the touch's x.
        assertEquals(before.right + 20, particle.x);

        Bitmap frame = Bitmap.createBitmap(snow.getWidth(), snow.getHeight(), Bitmap.Config.ARGB_8888);
        // A hundred drawn frames age the particles until all are removed; the reference kept here
        // shows its age advanced.
        for (int i = 0; i < 100; i++) {
            snow.draw(new Canvas(frame));
        }
        assertTrue(particle.age > 0);
        assertTrue(snow.particles.isEmpty());
    }

    /**
     * Draws the flake alone on a view-sized bitmap and returns the box of its visible pixels;
     * updateAlpha sets the shared paint first.
     */
    private static Rect drawn(Snowflake flake, View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        flake.updateAlpha();
        flake.draw(new Canvas(bitmap), Snowflake.paint);
        return AppFlow.bounds(bitmap);
    }
}
