/*
 * Copies each pixel to the same place, giving a new bitmap equal to the input.
 */
package best.live_wallpapers.christmas_pip_effects.b;

/**
 * An unchanged copy.
 */
public class BlankEffect extends PixelEffect
{
	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		return in[y * w + x];
	}
}
