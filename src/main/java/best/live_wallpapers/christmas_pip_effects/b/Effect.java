package best.live_wallpapers.christmas_pip_effects.b;

/**
 * One picture effect. process reads pair.input, which it never changes, and sets pair.output to
 * a new bitmap of the same size.
 */
public abstract class Effect
{
	public abstract BitmapPair process(BitmapPair pair);
}
