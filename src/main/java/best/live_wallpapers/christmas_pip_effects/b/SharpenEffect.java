package best.live_wallpapers.christmas_pip_effects.b;

/**
 * A 3x3 sharpen: flat areas stay, edges stronger.
 */
public class SharpenEffect extends PixelEffect
{
	private static final int[] KERNEL = { 0, -1, 0, -1, 5, -1, 0, -1, 0 };

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		return convolve(in, x, y, w, h, KERNEL, 0);
	}
}
