/*
 * When its checkbox becomes checked, writes false under the "show_dialog1" key of the activity's
 * preferences; unchecking writes nothing, so a stored false is never reset here.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class HideDialogCheckListener implements CompoundButton.OnCheckedChangeListener {
    final Christmaspipeffects activity;

    HideDialogCheckListener(Christmaspipeffects activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putBoolean("show_dialog1", false);
            editor.commit();
        }
    }
}
