/*
 * Pages through the creation files that CreationDisplay leaves in the static imageFiles. The
 * adapter builds an ImageView for each page when the pager asks and removes it when the pager
 * drops it. The pager opens at the position extra without animating there. Back opens a yes/no
 * dialog instead of leaving at once.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;

/**
 * The creations in a pager, opened at the one tapped in CreationDisplay. Back asks before leaving.
 */
public class ShareImage extends Activity {

    /** The extra that holds the position of the creation to show first. */
    static final String EXTRA_POSITION = "position";

    /**
     * Must be set before this activity starts, because getCount reads it directly.
     */
    static File[] imageFiles;

    ViewPager pager;
    Dialog imageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_image);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageFiles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so comparing by
                // identity matches page to key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(ShareImage.this);
                // Decodes at full size, unlike the grid's quarter-size cells; only the pages the
                // pager keeps around hold their bitmaps.
                page.setImageBitmap(BitmapFactory.decodeFile(imageFiles[position].getPath()));
                page.setOnClickListener(new ShareImagePreviewClickListener(ShareImage.this));
                // The page has to be added to the container here, because the pager does not add
                // it.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // false skips the scroll animation, and a missing extra opens the first page; tapping the
        // grid's fifth cell opens position 4.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back alone never finishes this activity and what follows depends
        // on the dialog's buttons.
        new AlertDialog.Builder(this).setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, new ExitDialogClickListener(this))
                .setNegativeButton(R.string.no, new NoOpDialogClickListener(this)).show();
    }
}
