/*
 * Pushes each colour channel away from 128 by a factor of 1.5, clamped to 0-255, and keeps alpha.
 */
package best.live_wallpapers.christmas_pip_effects.b;

import android.graphics.Color;

/**
 * More contrast about mid grey.
 */
public class ContrastEffect extends PixelEffect
{
	private static final float CONTRAST = 1.5f;

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		int c = in[y * w + x];
		// Red 200 becomes 128 + 72 * 1.5 = 236; red 40 becomes 128 - 88 * 1.5 = -4, which is
		// clamped to 0.
		return argb(Color.alpha(c), MID_GREY + (Color.red(c) - MID_GREY) * CONTRAST,
				MID_GREY + (Color.green(c) - MID_GREY) * CONTRAST, MID_GREY + (Color.blue(c) - MID_GREY) * CONTRAST);
	}
}
