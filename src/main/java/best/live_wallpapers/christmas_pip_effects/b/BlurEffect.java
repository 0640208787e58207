package best.live_wallpapers.christmas_pip_effects.b;

/**
 * A box blur of the given radius, mixed with the original at percent.
 */
public class BlurEffect extends Effect
{
	private final int radius;
	private final int percent;

	public BlurEffect(int radius, int percent)
	{
		this.radius = radius;
		this.percent = percent;
	}

	@Override
	public BitmapPair process(BitmapPair pair)
	{
		int w = pair.input.getWidth();
		int h = pair.input.getHeight();
		int[] pixels = PixelEffect.pixels(pair.input);
		int[] blurred = blur(pixels, w, h, radius);
		for (int i = 0; i < pixels.length; i++)
			pixels[i] = PixelEffect.mix(pixels[i], blurred[i], percent / 100f);
		pair.output = PixelEffect.bitmap(pixels, w, h);
		return pair;
	}

	/**
	 * Each channel, alpha too, the mean of the square of side 2 * radius + 1 around the pixel,
	 * with the edge pixels repeated: a pass along the rows, then one down the columns.
	 */
	static int[] blur(int[] pixels, int w, int h, int radius)
	{
		int[] rows = new int[pixels.length];
		int[] out = new int[pixels.length];
		slide(pixels, rows, w, h, 1, w, radius);
		slide(rows, out, h, w, w, 1, radius);
		return out;
	}

	/** A running mean along lines of n pixels, step apart in the array; the lines start stride apart. */
	private static void slide(int[] src, int[] dst, int n, int lines, int step, int stride, int radius)
	{
		int span = 2 * radius + 1;
		for (int line = 0; line < lines; line++)
		{
			int start = line * stride;
			for (int shift = 0; shift < 32; shift += 8)
			{
				int sum = 0;
				for (int i = -radius; i <= radius; i++)
					sum += channel(src, start, step, n, i, shift);
				for (int i = 0; i < n; i++)
				{
					dst[start + i * step] |= sum / span << shift;
					sum += channel(src, start, step, n, i + radius + 1, shift)
							- channel(src, start, step, n, i - radius, shift);
				}
			}
		}
	}

	private static int channel(int[] src, int start, int step, int n, int i, int shift)
	{
		return src[start + Math.max(0, Math.min(n - 1, i)) * step] >>> shift & 0xFF;
	}
}
