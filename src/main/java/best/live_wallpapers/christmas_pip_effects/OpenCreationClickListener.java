/*
 * Opens the CreationDisplay screen from MainClass on click with an explicit intent carrying no
 * extras, so CreationDisplay starts with no data from this click.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.content.Intent;
import android.view.View;

class OpenCreationClickListener implements View.OnClickListener {

    final MainClass mainActivity;

    OpenCreationClickListener(MainClass mainClass) {
        this.mainActivity = mainClass;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.mainActivity,
                CreationDisplay.class);
        this.mainActivity.startActivity(intent);
    }
}
