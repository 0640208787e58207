package best.live_wallpapers.christmas_pip_effects.b;

/**
 * Darkened towards the corners: unchanged at the centre, by the square of the distance from it.
 */
public class VignetteEffect extends PixelEffect
{
	/** The darkening at the corners. */
	private static final float VIGNETTE = 0.6f;

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		float dx = (x + 0.5f - w / 2f) / (w / 2f);
		float dy = (y + 0.5f - h / 2f) / (h / 2f);
		return scale(in[y * w + x], 1 - VIGNETTE * (dx * dx + dy * dy) / 2);
	}
}
