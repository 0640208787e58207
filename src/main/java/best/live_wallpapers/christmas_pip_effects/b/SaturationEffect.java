package best.live_wallpapers.christmas_pip_effects.b;

import android.graphics.Color;

/**
 * More saturated: each channel further from the pixel's grey value.
 */
public class SaturationEffect extends PixelEffect
{
	private static final float SATURATION = 1.5f;

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		int c = in[y * w + x];
		float grey = grey(c);
		return argb(Color.alpha(c), grey + (Color.red(c) - grey) * SATURATION,
				grey + (Color.green(c) - grey) * SATURATION, grey + (Color.blue(c) - grey) * SATURATION);
	}
}
