/*
 * Tests the photo editor screen with Robolectric, each time reached through AppFlow.openEditor
 * with a half red, half blue photo. The tests cover the help dialog and its do-not-show-again box,
 * and a frame choice that places the photo and frame over a masked blur. They also cover the
 * gallery of effect previews, an effect rendered in the background behind a spinner, and saving
 * the framed picture, which opens the share screen.
 */
package best.live_wallpapers.christmas_pip_effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * The cast assumes the view's drawable is a BitmapDrawable.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void helpDialogClosesAndItsCheckBoxStopsItShowingAgain() throws Exception {
        Christmaspipeffects editor = AppFlow.openEditor();
        assertTrue(editor.infoDialog.isShowing());
        editor.infoDialog.findViewById(R.id.close).performClick();
        assertFalse(editor.infoDialog.isShowing());
        // Closing the dialog alone does not stop it from appearing for the next editor.
        assertTrue(AppFlow.openEditor().infoDialog.isShowing());

        Christmaspipeffects second = AppFlow.openEditor();
        ((CheckBox) second.infoDialog.findViewById(R.id.hide)).performClick();
        // Once the box is ticked, the choice carries over, so a fresh editor creates no dialog and
        // the field stays null.
        assertNull(AppFlow.openEditor().infoDialog);
    }

    @Test
    public void frameChoicePlacesThePhotoInTheFrameOverTheMaskedBlur() throws Exception {
        Christmaspipeffects editor = AppFlow.openEditor();
        // Frame 0 is chosen at first; the sixth child of the frames strip picks frame 5.
        assertEquals(0, editor.selectedIndex);
        ((LinearLayout) editor.findViewById(R.id.frames)).getChildAt(5).performClick();

        assertEquals(5, editor.selectedIndex);
        RelativeLayout.LayoutParams margins = (RelativeLayout.LayoutParams) editor.photoView.getLayoutParams();
        // Frame 5 sets its margins as screen fractions: a third left, a fourteenth right, a fifth
        // top, a quarter bottom. A 480-wide screen gives 160 and 34.
        assertEquals(editor.screenWidth / 3, margins.leftMargin);
        assertEquals(editor.screenWidth / 14, margins.rightMargin);
        assertEquals(editor.screenHeight / 5, margins.topMargin);
        assertEquals(editor.screenHeight / 4, margins.bottomMargin);
        Bitmap frame = BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame5);
        assertTrue(shown(editor.frameView).sameAs(frame));

        // The blur layer shows the editor's masked bitmap, sized like the frame. It is transparent
        // at its corner and opaque in the middle, where both red and blue are blurred together.
        Bitmap masked = shown(editor.blurView);
        assertSame(editor.maskedBitmap, masked);
        assertEquals(frame.getWidth(), masked.getWidth());
        assertEquals(0, Color.alpha(masked.getPixel(0, 0)));
        int centre = masked.getPixel(masked.getWidth() / 2, masked.getHeight() / 2);
        assertEquals(255, Color.alpha(centre));
        assertTrue(Color.red(centre) > 0 && Color.blue(centre) > 0);
    }

    @Test
    public void galleryHoldsFortySevenRenderedPreviews() throws Exception {
        Christmaspipeffects editor = AppFlow.openEditor();
        assertEquals(47, editor.filterGallery.getAdapter().getCount());
        for (int i = 0; i < 47; i++) {
            ImageView cell = (ImageView) editor.filterGallery.getAdapter().getView(i, null, editor.filterGallery);
            assertEquals(120, shown(cell).getWidth());
        }
    }

    @Test
    public void tappedPreviewRendersItsEffectOnThePhotoBehindASpinner() throws Exception {
        Christmaspipeffects editor = AppFlow.openEditor();
        // AsyncTask work runs inline, so it completes when the main looper idles, letting the
        // spinner be checked before and after.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Gallery position 29 inverts colours, so red becomes cyan and blue becomes yellow.
        int invert = 29;
        editor.filterGallery.performItemClick(null, invert, invert);
        assertTrue(editor.dialogSpinner.isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(editor.dialogSpinner.isShowing());
        Bitmap shown = shown(editor.photoView);
        assertEquals(Color.CYAN, shown.getPixel(0, 0));
        assertEquals(Color.YELLOW, shown.getPixel(shown.getWidth() - 1, 0));
        // The photo bitmap keeps its original colours; only the displayed result changes.
        assertEquals(Color.RED, editor.photoBitmap.getPixel(0, 0));
    }

    @Test
    public void saveWritesTheFramedPictureAndOpensTheShareScreen() throws Exception {
        Christmaspipeffects editor = AppFlow.openEditor();
        editor.findViewById(R.id.save).performClick();

        PhotoShare share = AppFlow.next(editor, PhotoShare.class);
        File saved = new File(share.getIntent().getStringExtra(PhotoShare.EXTRA_PATH));
        assertEquals(editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        // The saved file matches the bitmap that the share screen keeps for its preview.
        assertTrue(picture.sameAs(PhotoShare.previewImage));
        // The corner pixel comes from frame 0, so the frame lies over the photo, while a point
        // left of centre still shows the photo's red half.
        int band = BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame0).getPixel(0, 0);
        assertEquals(band, picture.getPixel(0, 0));
        assertEquals(Color.RED, picture.getPixel(picture.getWidth() / 2 - 20, picture.getHeight() / 2));
    }
}
