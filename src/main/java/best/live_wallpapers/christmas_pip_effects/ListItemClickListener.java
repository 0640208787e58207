/*
 * Turns a tap on a list row into a new RenderTask, which gets the activity twice plus the Effect
 * the gallery adapter returns for that position, and starts it at once.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.View;
import android.widget.AdapterView;

import best.live_wallpapers.christmas_pip_effects.b.Effect;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final Christmaspipeffects activity;
    final GalleryAdapter adapter;

    ListItemClickListener(Christmaspipeffects activity, GalleryAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Effect effect = (Effect) adapter.getItem(position);
        new RenderTask(activity, activity, effect).execute();
    }
}
