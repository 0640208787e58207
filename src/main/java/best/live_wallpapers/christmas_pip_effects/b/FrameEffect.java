package best.live_wallpapers.christmas_pip_effects.b;

import android.graphics.Color;

/**
 * A wide white band around the picture.
 */
public class FrameEffect extends PixelEffect
{
	/** The band's width, as a fraction of the shorter side. */
	private static final float BAND = 0.1f;

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		return edgeDistance(x, y, w, h) < Math.min(w, h) * BAND ? Color.WHITE : in[y * w + x];
	}
}
