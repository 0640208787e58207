/*
 * Builds the editor from the photo whose Uri arrives as the launching intent's data. onCreate
 * decodes the photo and scales it to fit the screen, makes a fully blurred copy of it, and shrinks
 * both to 120x90 for the effect gallery. It then builds one clickable strip entry per frame
 * resource and clicks the first one at once, and wires the gallery, a spinner dialog, Save and a
 * one-time info dialog. applyEffect leaves its result in the static processedBitmap, and applyMask
 * cuts a bitmap to a mask's shape. save draws the whole picture layout to a PNG and hands both the
 * bitmap and the file path to PhotoShare.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.CheckBox;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import best.live_wallpapers.christmas_pip_effects.b.BitmapPair;
import best.live_wallpapers.christmas_pip_effects.b.BlurEffect;
import best.live_wallpapers.christmas_pip_effects.b.Effect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The editor: the photo in a frame over its own masked, blurred copy, a strip of frames, the
 * effect gallery and Save.
 */
public class Christmaspipeffects extends Activity {

    /** The radius of the blur that shows behind the frame. */
    private static final int BACKGROUND_BLUR = 12;
    /** The gallery cell's size; the previews render on a copy of the photo this big. */
    private static final int THUMB_WIDTH = 120;
    private static final int THUMB_HEIGHT = 90;

    /**
     * Static, so it is reachable without this instance; each applyEffect call overwrites it.
     */
    static Bitmap processedBitmap;

    Gallery filterGallery;
    Effect effect;
    /**
     * The picked photo scaled to fit the screen; every other bitmap here is made from it.
     */
    Bitmap photoBitmap;
    /**
     * The blur of photoBitmap at radius 12 and percent 100, so it is wholly the blur with none of
     * the original mixed back in.
     */
    Bitmap blurSource;
    Bitmap sampleBitmap;
    Bitmap thumbnailBitmap;
    /**
     * blurSource shrunk to the gallery cell size.
     */
    Bitmap backgroundBitmap;
    Bitmap maskedBitmap;
    ImageView photoView;
    ImageView frameView;
    ImageView blurView;
    Dialog dialogSpinner;
    Dialog infoDialog;
    SharedPreferences preferences;
    int screenWidth;
    int screenHeight;
    int selectedIndex;
    /**
     * One strip entry is built per element, and that entry's index is what its click listener
     * receives.
     */
    int[] frameResIds = {
            R.drawable.frame0, R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4,
            R.drawable.frame5, R.drawable.frame6, R.drawable.frame7, R.drawable.frame8, R.drawable.frame9,
            R.drawable.frame10, R.drawable.frame11, R.drawable.frame12, R.drawable.frame13, R.drawable.frame14,
            R.drawable.frame15, R.drawable.frame16, R.drawable.frame17, R.drawable.frame18, R.drawable.frame19 };
    /**
     * Twenty entries, the same count as frameResIds.
     */
    int[] maskResIds = {
            R.drawable.mask0, R.drawable.mask1, R.drawable.mask2, R.drawable.mask3, R.drawable.mask4,
            R.drawable.mask5, R.drawable.mask6, R.drawable.mask7, R.drawable.mask8, R.drawable.mask9,
            R.drawable.mask10, R.drawable.mask11, R.drawable.mask12, R.drawable.mask13, R.drawable.mask14,
            R.drawable.mask15, R.drawable.mask16, R.drawable.mask17, R.drawable.mask18, R.drawable.mask19 };
    /**
     * The layout that save draws into the PNG, so whatever it shows at that moment is what gets
     * written.
     */
    private RelativeLayout picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editor);
        picture = (RelativeLayout) findViewById(R.id.picture);
        blurView = (ImageView) findViewById(R.id.blur);
        photoView = (ImageView) findViewById(R.id.photo);
        frameView = (ImageView) findViewById(R.id.frame);
        filterGallery = (Gallery) findViewById(R.id.gallery);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        Bitmap photo = readPhoto();
        // fit is the smaller of the two ratios, so the whole photo fits and keeps its aspect
        // ratio. For a 2000x1500 photo on a 1080x1920 screen, 1080/2000 = 0.54 and 1920/1500 =
        // 1.28, so fit = 0.54 and the result is 1080x810.
        float fit = Math.min(screenWidth / (float) photo.getWidth(), screenHeight / (float) photo.getHeight());
        // Math.max(1, ...) keeps a side from rounding to 0, which createScaledBitmap rejects.
        photoBitmap = Bitmap.createScaledBitmap(photo, Math.max(1, Math.round(photo.getWidth() * fit)),
                Math.max(1, Math.round(photo.getHeight() * fit)), true);
        // With percent 100, BlurEffect's mix takes the blurred value entirely.
        blurSource = new BlurEffect(BACKGROUND_BLUR, 100).process(new BitmapPair(photoBitmap)).getOutput();
        // The previews run on this 120x90 copy, which is far cheaper than the full photo; the
        // aspect ratio is not kept.
        sampleBitmap = Bitmap.createScaledBitmap(photoBitmap, THUMB_WIDTH, THUMB_HEIGHT, true);
        // The same object as sampleBitmap, not a copy.
        thumbnailBitmap = sampleBitmap;
        backgroundBitmap = Bitmap.createScaledBitmap(blurSource, THUMB_WIDTH, THUMB_HEIGHT, true);
        photoView.setImageBitmap(photoBitmap);

        LinearLayout frames = (LinearLayout) findViewById(R.id.frames);
        for (int i = 0; i < frameResIds.length; i++) {
            ImageView frame = new ImageView(this);
            frame.setImageResource(frameResIds[i]);
            frame.setAdjustViewBounds(true);
            frame.setOnClickListener(new PipPositionClickListener(this, i));
            frames.addView(frame);
        }
        // Runs the first frame's click listener as if it had been tapped, so the screen starts in
        // the state that click sets up.
        frames.getChildAt(0).performClick();

        GalleryAdapter adapter = new GalleryAdapter(this, this);
        filterGallery.setAdapter(adapter);
        // The listener gets the adapter as well as the activity.
        filterGallery.setOnItemClickListener(new ListItemClickListener(this, adapter));
        // The spinner is stored in dialogSpinner without being shown; setCancelable(false) stops
        // back from dismissing it once it is shown.
        ProgressDialog spinner = new ProgressDialog(this);
        spinner.setMessage(getString(R.string.rendering));
        spinner.setCancelable(false);
        dialogSpinner = spinner;
        findViewById(R.id.save).setOnClickListener(v -> save());

        // getPreferences(MODE_PRIVATE) opens this activity's own preferences file.
        preferences = getPreferences(MODE_PRIVATE);
        // show_dialog1 defaults to true, so the info dialog appears until something stores false
        // there.
        if (preferences.getBoolean("show_dialog1", true)) {
            infoDialog = new Dialog(this);
            infoDialog.setContentView(R.layout.info_dialog);
            infoDialog.findViewById(R.id.close).setOnClickListener(new DismissDialogClickListener(this));
            ((CheckBox) infoDialog.findViewById(R.id.hide))
                    .setOnCheckedChangeListener(new HideDialogCheckListener(this));
            infoDialog.show();
        }
    }

    /** The photo whose Uri MainClass handed over as the intent's data. */
    private Bitmap readPhoto() {
        // The intent's data must be set; MainClass sets it to the picked photo's Uri.
        // try-with-resources closes the stream even when decoding fails.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // The failure is rethrown unchecked, so onCreate does not go on without a photo.
            throw new IllegalStateException(e);
        }
    }

    /** Runs the effect on the bitmap and leaves the result in processedBitmap. */
    void applyEffect(Effect effect, Bitmap bitmap) {
        BitmapPair pair = effect.process(new BitmapPair(bitmap));
        // After commit the pair holds the result on both sides, but only the output is kept.
        pair.commit();
        processedBitmap = pair.getOutput();
    }

    /** The source at the mask's size, kept only where the mask is opaque. */
    Bitmap applyMask(Bitmap source, Bitmap mask) {
        // The result has the mask's size, whatever size the source has.
        Bitmap masked = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(masked);
        // Drawing the mask first sets the alpha that SRC_IN keeps the source within.
        canvas.drawBitmap(mask, 0, 0, null);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // SRC_IN keeps source pixels only where the mask has alpha, scaled by that alpha, so
        // transparent mask areas stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // A null source rect with the mask-sized destination stretches the whole source onto the
        // mask; FILTER_BITMAP_FLAG smooths that scaling.
        canvas.drawBitmap(source, null, new Rect(0, 0, mask.getWidth(), mask.getHeight()), paint);
        return masked;
    }

    /** Writes the framed picture into the creations folder and opens it on the share screen. */
    private void save() {
        // The bitmap takes picture's current on-screen size, so the layout must already be
        // measured; a width or height of 0 makes createBitmap throw.
        Bitmap framed = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the layout's children as they currently stand, frame included.
        picture.draw(new Canvas(framed));
        // This is the app's external pictures folder, the same one CreationDisplay lists. The
        // current time in the name keeps one save from overwriting another.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "creation_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            framed.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The bitmap goes through a static field rather than the intent, so PhotoShare can show it
        // without decoding the file; the path travels in the extra for sharing.
        PhotoShare.previewImage = framed;
        startActivity(new Intent(this, PhotoShare.class).putExtra(PhotoShare.EXTRA_PATH, file.getPath()));
    }
}
