package best.live_wallpapers.christmas_pip_effects;

/**
 * Holds the editor activity whose views MarginPresetListener changes.
 */
class EffectController {

    final Christmaspipeffects activity;

    EffectController(Christmaspipeffects christmaspipeffects) {
        super();
        this.activity = christmaspipeffects;
        return;
    }
}
