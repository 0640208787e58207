package best.live_wallpapers.christmas_pip_effects.b;

/**
 * A 3x3 emboss about mid grey: flat areas turn mid grey, edges lighter or darker.
 */
public class EmbossEffect extends PixelEffect
{
	private static final int[] KERNEL = { -1, -1, 0, -1, 0, 1, 0, 1, 1 };

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		return convolve(in, x, y, w, h, KERNEL, MID_GREY);
	}
}
