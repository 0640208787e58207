/*
 * Mixes each pixel halfway toward white of the same alpha.
 */
package best.live_wallpapers.christmas_pip_effects.b;

/**
 * Halfway towards white.
 */
public class FadeEffect extends PixelEffect
{
	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		// OR with 0xFFFFFF sets red, green and blue to 255 and leaves alpha, so alpha stays put in
		// the mix; a channel of 100 ends at 177.
		return mix(in[y * w + x], in[y * w + x] | 0xFFFFFF, 0.5f);
	}
}
