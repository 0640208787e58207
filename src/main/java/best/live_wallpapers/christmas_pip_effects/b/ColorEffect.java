package best.live_wallpapers.christmas_pip_effects.b;

/**
 * A colour painted over the picture at alpha/255 opacity. The colour's own alpha bits are
 * ignored, and the picture's alpha is kept.
 */
public class ColorEffect extends PixelEffect
{
	private final int rgb;
	private final int alpha;

	public ColorEffect(int rgb, int alpha)
	{
		this.rgb = rgb;
		this.alpha = alpha;
	}

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		int c = in[y * w + x];
		return mix(c, (c & 0xFF000000) | (rgb & 0xFFFFFF), alpha / 255f);
	}
}
