package best.live_wallpapers.christmas_pip_effects.b;

/**
 * Square blocks of one colour, the colour of each block's first pixel.
 */
public class PixelateEffect extends PixelEffect
{
	/** How many blocks span the shorter side. */
	private static final int BLOCKS = 16;

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		int block = Math.max(1, Math.min(w, h) / BLOCKS);
		return in[(y - y % block) * w + x - x % block];
	}
}
