/*
 * Runs the start screen. Each of the four image buttons gets a touch listener and a click
 * listener, a web view loads the page_url string after pageLoaded is reset, and an interstitial ad
 * is requested. A one-shot countdown shows the ad after AD_DELAY, but only if it has loaded by
 * then. openMainAction asks for a photo, and onActivityResult forwards the picked Uri to the
 * editor as intent data. Share sends a text chooser and exit finishes the activity.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The start screen: four buttons over the snow, the web page, and the interstitial ad.
 */
public class MainClass extends Activity {

    /**
     * The request code that onActivityResult matches; results for any other request are ignored.
     */
    private static final int PICK_PHOTO = 1;
    /** The interstitial shows this long after the start, and again after each close. */
    private static final long AD_DELAY = 60000;

    /**
     * Static, so it is reset in each onCreate; otherwise an earlier instance's value would carry
     * over.
     */
    static boolean pageLoaded;
    /** Darkens a pressed button; normalFilter leaves it as drawn. */
    static ColorFilter pressedFilter = new LightingColorFilter(0x999999, 0);
    /**
     * LightingColorFilter multiplies each channel by the mul colour's channel over 255. For
     * pressedFilter 0x99 is 153, so a channel of 200 becomes 120; normalFilter's 0xFFFFFF
     * multiplies by one and adds zero.
     */
    static ColorFilter normalFilter = new LightingColorFilter(0xFFFFFF, 0);
    static InterstitialAd interstitialAd;
    static int adCount;
    /**
     * Each onCreate replaces the timer stored here.
     */
    static CountDownTimer adTimer;

    View loadingView;
    Intent webIntent;
    ImageView startButton;
    ImageView createButton;
    ImageView shareButton;
    ImageView exitButton;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        startButton = (ImageView) findViewById(R.id.start);
        createButton = (ImageView) findViewById(R.id.create);
        shareButton = (ImageView) findViewById(R.id.share);
        exitButton = (ImageView) findViewById(R.id.exit);
        startButton.setOnTouchListener(new StartButtonTintTouchListener(this));
        createButton.setOnTouchListener(new CreateButtonTintTouchListener(this));
        shareButton.setOnTouchListener(new ShareButtonTintTouchListener(this));
        exitButton.setOnTouchListener(new ExitButtonTintTouchListener(this));
        startButton.setOnClickListener(new MainActionClickListener(this));
        createButton.setOnClickListener(new OpenCreationClickListener(this));
        shareButton.setOnClickListener(v -> shareApp());
        exitButton.setOnClickListener(v -> finish());

        pageLoaded = false;
        loadingView = findViewById(R.id.loading);
        WebView web = (WebView) findViewById(R.id.web);
        web.setWebViewClient(new WebPageClient(this));
        web.loadUrl(getString(R.string.page_url));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        // Requests from the listed test device get test ads; other devices get normal ads.
        adRequest = new AdRequest.Builder().addTestDevice("53230F7D5C7D2F77E88012DC110B9ED0").build();
        interstitialAd.loadAd(adRequest);
        // The tick interval equals the total and onTick is empty, so only onFinish acts, once,
        // 60000 ms after start.
        adTimer = new CountDownTimer(AD_DELAY, AD_DELAY) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // If the ad has not loaded by then, nothing is shown and this timer does not
                // restart itself.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        };
        adTimer.start();
    }

    /** Asks the system for a photo; onActivityResult opens the editor on it. */
    void openMainAction() {
        // ACTION_PICK on the external images collection lets the user choose one image, whose Uri
        // comes back in onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a null intent opens nothing.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            // The Uri travels as intent data, which the editor's readPhoto opens.
            startActivity(new Intent(this, Christmaspipeffects.class).setData(data.getData()));
        }
    }

    private void shareApp() {
        // share_text is formatted with the package name as its argument.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, getPackageName()));
        startActivity(Intent.createChooser(send, getString(R.string.share_with)));
    }
}
