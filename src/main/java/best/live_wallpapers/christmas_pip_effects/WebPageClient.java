/*
 * Steers MainClass's WebView: a finished page reveals the view, hides loadingView and sets the
 * static MainClass.pageLoaded flag, while an error before that flag is set hides both views. Links
 * whose scheme is not web are opened through an ACTION_VIEW intent instead of the WebView.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageClient extends WebViewClient {

    final MainClass mainActivity;

    WebPageClient(MainClass mainClass) {
        this.mainActivity = mainClass;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
    }

    /**
     * A load that failed has hidden the view, and its error page stays hidden.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        // Once pageLoaded is true, later errors no longer hide the view.
        view.setVisibility(View.VISIBLE);
        this.mainActivity.loadingView.setVisibility(View.GONE);
        MainClass.pageLoaded = true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (!MainClass.pageLoaded) {
            view.setVisibility(View.GONE);
            this.mainActivity.loadingView.setVisibility(View.GONE);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    // Non-web links are handed to an external app; one that no app handles is dropped.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled;
        // Any url beginning "https" also begins "http", so web urls reach false and load in the
        // WebView; others, such as "tel:123", go to ACTION_VIEW.
        if (!url.startsWith("http")) {
            if (!url.startsWith("https")) {
                this.mainActivity.webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    this.mainActivity.startActivity(this.mainActivity.webIntent);
                } catch (ActivityNotFoundException e) {
                }
                // Returning true tells the WebView not to load the url itself, even when no app
                // could open it.
                handled = true;
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
