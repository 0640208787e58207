package best.live_wallpapers.christmas_pip_effects.b;

import android.graphics.Color;

/**
 * A thin black line around the picture.
 */
public class BorderEffect extends PixelEffect
{
	/** The line's width in pixels. */
	private static final int LINE = 2;

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		return edgeDistance(x, y, w, h) < LINE ? Color.BLACK : in[y * w + x];
	}
}
