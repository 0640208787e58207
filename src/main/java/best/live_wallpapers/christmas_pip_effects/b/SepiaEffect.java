/*
 * Recolours each pixel in warm brown tones, keeping its alpha.
 */
package best.live_wallpapers.christmas_pip_effects.b;

import android.graphics.Color;

/**
 * Sepia tones.
 */
public class SepiaEffect extends PixelEffect
{
	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		int c = in[y * w + x];
		int r = Color.red(c);
		int g = Color.green(c);
		int b = Color.blue(c);
		// Each output channel mixes all three inputs; for white, the red weights sum to 1.351,
		// about 344 before argb.
		return argb(Color.alpha(c), 0.393f * r + 0.769f * g + 0.189f * b, 0.349f * r + 0.686f * g + 0.168f * b,
				0.272f * r + 0.534f * g + 0.131f * b);
	}
}
