/*
 * Shows the bitmap the editor left in previewImage, plus seven share thumbnails that each have
 * their own click listener. The activity listens to the one scale animation that all thumbs share.
 * When that animation ends, it builds an image share intent for the saved file named in EXTRA_PATH
 * and sends it to the package at index selectedThumb - 1 of share_packages. selectedThumb must
 * therefore be between 1 and that array's length by the time the animation ends.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows the saved picture; each of the seven thumbs shares it to its own app once its animation
 * has ended.
 */
public class PhotoShare extends Activity implements Animation.AnimationListener {

    /** The extra that holds the saved picture's path. */
    static final String EXTRA_PATH = "path";
    private static final long THUMB_ANIM_MILLIS = 300;
    private static final float THUMB_GROWTH = 1.2f;

    /**
     * Set by the editor's save before this activity starts, and read once in onCreate.
     */
    static Bitmap previewImage;

    ImageView firstThumb;
    ImageView secondThumb;
    ImageView thirdThumb;
    ImageView fourthThumb;
    ImageView fifthThumb;
    ImageView sixthThumb;
    ImageView seventhThumb;
    /**
     * One animation object serves all seven thumbs, so onAnimationEnd's argument cannot tell which
     * thumb ran it; selectedThumb carries that instead.
     */
    Animation thumbAnim;
    /**
     * Counts from 1; onAnimationEnd subtracts one to index share_packages.
     */
    int selectedThumb;
    Dialog previewDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_share);
        ImageView preview = (ImageView) findViewById(R.id.preview);
        preview.setImageBitmap(previewImage);
        preview.setOnClickListener(new PhotoPreviewClickListener(this));
        // Pivots of 0.5 relative to self scale the thumb from its own centre, from 1 to 1.2 on
        // both axes.
        thumbAnim = new ScaleAnimation(1, THUMB_GROWTH, 1, THUMB_GROWTH, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The share starts only after these 300 ms, in onAnimationEnd.
        thumbAnim.setDuration(THUMB_ANIM_MILLIS);
        thumbAnim.setAnimationListener(this);
        firstThumb = (ImageView) findViewById(R.id.thumb1);
        secondThumb = (ImageView) findViewById(R.id.thumb2);
        thirdThumb = (ImageView) findViewById(R.id.thumb3);
        fourthThumb = (ImageView) findViewById(R.id.thumb4);
        fifthThumb = (ImageView) findViewById(R.id.thumb5);
        sixthThumb = (ImageView) findViewById(R.id.thumb6);
        seventhThumb = (ImageView) findViewById(R.id.thumb7);
        firstThumb.setOnClickListener(new FirstThumbAnimClickListener(this));
        secondThumb.setOnClickListener(new SecondThumbAnimClickListener(this));
        thirdThumb.setOnClickListener(new ThirdThumbAnimClickListener(this));
        fourthThumb.setOnClickListener(new FourthThumbAnimClickListener(this));
        fifthThumb.setOnClickListener(new FifthThumbAnimClickListener(this));
        sixthThumb.setOnClickListener(new SixthThumbAnimClickListener(this));
        seventhThumb.setOnClickListener(new SeventhThumbAnimClickListener(this));
    }

    /** Shares the saved picture to the app of the selected thumb; an empty package lets the user choose. */
    @Override
    public void onAnimationEnd(Animation animation) {
        // Uri.fromFile gives a file Uri for the saved PNG at the path in the extra.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(getIntent().getStringExtra(EXTRA_PATH))));
        // A selectedThumb of 3 reads share_packages[2]; an index outside the array throws.
        String target = getResources().getStringArray(R.array.share_packages)[selectedThumb - 1];
        // An empty entry names no app, so the chooser lists every app that accepts the intent.
        if (target.isEmpty()) {
            startActivity(Intent.createChooser(send, getString(R.string.share_with)));
        } else {
            // setPackage limits the intent to that one app; if it is not installed, startActivity
            // throws ActivityNotFoundException.
            startActivity(send.setPackage(target));
        }
    }

    /**
     * Required by AnimationListener; nothing happens on start or repeat.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
