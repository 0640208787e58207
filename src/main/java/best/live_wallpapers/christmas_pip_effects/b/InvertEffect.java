package best.live_wallpapers.christmas_pip_effects.b;

/**
 * Each colour channel inverted, alpha kept.
 */
public class InvertEffect extends PixelEffect
{
	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		return in[y * w + x] ^ 0xFFFFFF;
	}
}
