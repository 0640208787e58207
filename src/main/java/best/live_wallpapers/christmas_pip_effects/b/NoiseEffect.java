package best.live_wallpapers.christmas_pip_effects.b;

import android.graphics.Color;

import java.util.Random;

/**
 * Random grey noise: the same random amount added to each channel of a pixel.
 */
public class NoiseEffect extends PixelEffect
{
	private static final float NOISE = 40;
	private final Random random = new Random();

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		int c = in[y * w + x];
		float noise = (random.nextFloat() * 2 - 1) * NOISE;
		return argb(Color.alpha(c), Color.red(c) + noise, Color.green(c) + noise, Color.blue(c) + noise);
	}
}
