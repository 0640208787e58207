/*
 * Tests the share screen, which is reached by saving in the editor, and the creations grid with
 * the paged viewer it opens. The tests cover seven share thumbs, each sending the saved PNG once
 * its animation ends, and the preview dialog. They also cover newest-first listing of saved
 * pictures, the viewer's own preview, and the confirmation asked on back.
 */
package best.live_wallpapers.christmas_pip_effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShareScreensTest {

    /**
     * The view must be an ImageView that holds a BitmapDrawable.
     */
    private static Bitmap shown(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    /**
     * Opens the editor, saves with the default frame and returns the share screen that starts.
     */
    private static PhotoShare savedFromTheEditor() throws Exception {
        Christmaspipeffects editor = AppFlow.openEditor();
        editor.findViewById(R.id.save).performClick();
        return AppFlow.next(editor, PhotoShare.class);
    }

    @Test
    public void eachThumbSharesThePictureToItsOwnAppOnceItsAnimationHasEnded() throws Exception {
        PhotoShare share = savedFromTheEditor();
        Uri saved = Uri.fromFile(new File(share.getIntent().getStringExtra(PhotoShare.EXTRA_PATH)));
        String[] packages = share.getResources().getStringArray(R.array.share_packages);
        ImageView[] thumbs = {share.firstThumb, share.secondThumb, share.thirdThumb, share.fourthThumb,
                share.fifthThumb, share.sixthThumb, share.seventhThumb};
        for (int i = 0; i < thumbs.length; i++) {
            // A thumb records its 1-based number at once but starts nothing until a second of
            // main-looper time lets its animation end.
            thumbs[i].performClick();
            assertEquals(i + 1, share.selectedThumb);
            assertNull(shadowOf(share).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent started = shadowOf(share).getNextStartedActivity();
            // An empty package entry sends through a chooser whose EXTRA_INTENT holds the send
            // intent; otherwise the send intent itself names that package.
            Intent send = packages[i].isEmpty() ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/png", send.getType());
            // Every share carries the saved file's URI as a PNG stream.
            assertEquals(saved, send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals(packages[i].isEmpty() ? null : packages[i], send.getPackage());
        }
    }

    @Test
    public void previewOpensWithThePictureAndItsImageOrCancelIconClosesIt() throws Exception {
        PhotoShare share = savedFromTheEditor();
        View picture = share.findViewById(R.id.preview);
        assertSame(PhotoShare.previewImage, shown(picture));
        // The dialog's image and its cancel icon each close it, so the loop reopens the preview
        // for each of them.
        for (int closer : new int[] {R.id.image_dailog, R.id.cancle}) {
            picture.performClick();
            assertTrue(share.previewDialog.isShowing());
            assertSame(PhotoShare.previewImage, shown(share.previewDialog.findViewById(R.id.image_dailog)));
            share.previewDialog.findViewById(closer).performClick();
            assertFalse(share.previewDialog.isShowing());
        }
    }

    /** Writes two pictures into the creations folder, the second one newer, and opens it from the start. */
    private static CreationDisplay creations() throws Exception {
        MainClass main = AppFlow.start();
        // The pictures go into the folder that the editor saves to and that the creations screen
        // lists.
        File folder = main.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        int[] colors = {Color.GREEN, Color.MAGENTA};
        for (int i = 0; i < colors.length; i++) {
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colors[i]);
            // Modified times of 1000000 and 2000000 ms make the magenta file the newer one.
            AppFlow.write(picture, new File(folder, "creation_" + i + ".png")).setLastModified(1000000L * (i + 1));
        }
        main.createButton.performClick();
        return AppFlow.next(main, CreationDisplay.class);
    }

    @Test
    public void creationsAreListedNewestFirstAndATapOpensThatOne() throws Exception {
        CreationDisplay display = creations();
        GridView grid = (GridView) display.findViewById(R.id.grid);
        assertEquals(2, grid.getAdapter().getCount());
        // Newest first puts magenta at position 0.
        assertEquals(Color.MAGENTA, shown(grid.getAdapter().getView(0, null, grid)).getPixel(0, 0));
        // Position 1 is the older green file; ShareImage receives the files in the same order and
        // opens on that page.
        grid.performItemClick(null, 1, 1);

        ShareImage pages = AppFlow.next(display, ShareImage.class);
        assertEquals("creation_0.png", ShareImage.imageFiles[1].getName());
        assertEquals(1, pages.pager.getCurrentItem());
    }

    @Test
    public void shareImagePreviewShowsTheCurrentPageUntilCancelled() throws Exception {
        CreationDisplay display = creations();
        ((GridView) display.findViewById(R.id.grid)).performItemClick(null, 1, 1);
        ShareImage pages = AppFlow.next(display, ShareImage.class);
        ViewGroup pager = pages.pager;
        // Tapping the pager's first child opens a dialog showing green, the picture at current
        // page 1.
        pager.getChildAt(0).performClick();
        assertTrue(pages.imageDialog.isShowing());
        assertEquals(Color.GREEN, shown(pages.imageDialog.findViewById(R.id.image_dailog)).getPixel(0, 0));
        pages.imageDialog.findViewById(R.id.cancle).performClick();
        assertFalse(pages.imageDialog.isShowing());
    }

    @Test
    public void backAsksFirstAndOnlyYesLeaves() throws Exception {
        CreationDisplay display = creations();
        ((GridView) display.findViewById(R.id.grid)).performItemClick(null, 0, 0);
        ShareImage pages = AppFlow.next(display, ShareImage.class);
        // Back only opens a confirm dialog; the negative button dismisses it and the screen stays,
        // while the positive one finishes it.
        pages.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dialog's click handling finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(pages.isFinishing());
        pages.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pages.isFinishing());
    }
}
