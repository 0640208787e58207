/*
 * Replaces each pixel's colour with the tint colour scaled by the pixel's grey value, keeping
 * alpha.
 */
package best.live_wallpapers.christmas_pip_effects.b;

import android.graphics.Color;

/**
 * Each pixel's grey value times the colour.
 */
public class TintEffect extends PixelEffect
{
	private final int rgb;

	public TintEffect(int rgb)
	{
		this.rgb = rgb;
	}

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		return tint(in[y * w + x], rgb);
	}

	static int tint(int color, int rgb)
	{
		// Dividing by 255 turns grey into a factor applied to each channel of rgb.
		float grey = grey(color) / 255;
		return argb(Color.alpha(color), grey * Color.red(rgb), grey * Color.green(rgb), grey * Color.blue(rgb));
	}
}
