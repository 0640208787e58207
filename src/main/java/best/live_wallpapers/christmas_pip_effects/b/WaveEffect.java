package best.live_wallpapers.christmas_pip_effects.b;

/**
 * Rows shifted sideways along a sine; what is shifted in from outside is transparent.
 */
public class WaveEffect extends PixelEffect
{
	/** The widest shift, as a fraction of the width. */
	private static final float AMPLITUDE = 0.05f;
	/** Whole waves down the height. */
	private static final int WAVES = 3;

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		return at(in, x + w * AMPLITUDE * Math.sin(2 * Math.PI * WAVES * y / h), y, w, h);
	}
}
