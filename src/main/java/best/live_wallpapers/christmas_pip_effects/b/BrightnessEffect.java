/*
 * Multiplies each pixel's red, green and blue by 1.25, clamps at 255 and keeps alpha.
 */
package best.live_wallpapers.christmas_pip_effects.b;

/**
 * Brighter.
 */
public class BrightnessEffect extends PixelEffect
{
	private static final float BRIGHTER = 1.25f;

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		return scale(in[y * w + x], BRIGHTER);
	}
}
