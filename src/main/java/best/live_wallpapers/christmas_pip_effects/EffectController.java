package best.live_wallpapers.christmas_pip_effects;

/**
 * Holds the editor activity whose views MarginPresetListener changes.
 */
class EffectController {

    final Christmaspipeffects activity;

    EffectController(Christmaspipeffects christmaspipeffects) {
        this.activity = christmaspipeffects;
    }
}
