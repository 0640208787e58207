/*
 * Replaces red, green and blue with the weighted grey of the pixel and keeps alpha.
 */
package best.live_wallpapers.christmas_pip_effects.b;

import android.graphics.Color;

/**
 * Grey values.
 */
public class GrayscaleEffect extends PixelEffect
{
	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		int c = in[y * w + x];
		// Pure red gives 0.299 * 255 = 76.2, which becomes 76.
		float grey = grey(c);
		return argb(Color.alpha(c), grey, grey, grey);
	}
}
