/*
 * Lists the PNG files in the app's external pictures folder, which is where the editor saves, and
 * sorts them newest first by modification time. Each grid cell decodes its file at a quarter of
 * each side as the cell is built. A tap hands the whole sorted array to ShareImage's static field
 * and the tapped index as an extra, so the pager's positions match the grid's.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.Arrays;

/**
 * The saved creations in a grid, newest first; a tap opens ShareImage on that one.
 */
public class CreationDisplay extends Activity {

    /** The grid decodes each creation at 1/SAMPLE of its size. */
    private static final int SAMPLE = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creation_display);
        final File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.endsWith(".png"));
        // Comparing b before a gives descending order, newest first.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        final GridView grid = (GridView) findViewById(R.id.grid);
        // The resource id is 0 because getView builds every cell itself and never inflates a
        // layout.
        grid.setAdapter(new ArrayAdapter<File>(this, 0, files) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new view is made on every call and convertView is not reused, so scrolling
                // decodes the files again.
                ImageView cell = new ImageView(CreationDisplay.this);
                cell.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT,
                        grid.getColumnWidth()));
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at a quarter of each side, one sixteenth of the pixels: a 1080x808
                // creation comes out as 270x202.
                options.inSampleSize = SAMPLE;
                cell.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath(), options));
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // Set before ShareImage starts, because its onCreate reads it.
            ShareImage.imageFiles = files;
            startActivity(new Intent(this, ShareImage.class).putExtra(ShareImage.EXTRA_POSITION, position));
        });
    }
}
