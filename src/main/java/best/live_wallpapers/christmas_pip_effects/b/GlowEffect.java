/*
 * Blurs the input with BlurEffect's blur and tints the blur if a colour is given. It then combines
 * each pixel with the blur by screen or by multiply and mixes that into the original at percent.
 * The blended colour keeps the original pixel's alpha.
 */
package best.live_wallpapers.christmas_pip_effects.b;

import android.graphics.Color;

/**
 * A blur of the picture, tinted with color where color is not 0, screen-blended over the picture
 * at percent; an inner glow multiplies instead.
 */
public class GlowEffect extends Effect
{
	private final boolean inner;
	private final int radius;
	private final int percent;
	private final int color;

	public GlowEffect(boolean inner, int radius, int percent, int color)
	{
		this.inner = inner;
		this.radius = radius;
		this.percent = percent;
		this.color = color;
	}

	@Override
	public BitmapPair process(BitmapPair pair)
	{
		int w = pair.input.getWidth();
		int h = pair.input.getHeight();
		int[] pixels = PixelEffect.pixels(pair.input);
		int[] glow = BlurEffect.blur(pixels, w, h, radius);
		for (int i = 0; i < pixels.length; i++)
		{
			int c = pixels[i];
			// A color of 0 means no tint, so transparent black can never be used as a tint colour.
			int g = color != 0 ? TintEffect.tint(glow[i], color) : glow[i];
			int blended = PixelEffect.argb(Color.alpha(c), blend(Color.red(c), Color.red(g)),
					blend(Color.green(c), Color.green(g)), blend(Color.blue(c), Color.blue(g)));
			// At percent 50, a channel going from 100 to 200 ends at 150.
			pixels[i] = PixelEffect.mix(c, blended, percent / 100f);
		}
		pair.output = PixelEffect.bitmap(pixels, w, h);
		return pair;
	}

	private float blend(int picture, int glow)
	{
		// With picture and glow both 100, screen gives 255 - 155 * 155 / 255 = 160.8 and multiply
		// gives 10000 / 255 = 39.2; argb truncates these to 160 and 39.
		return inner ? picture * glow / 255f : 255 - (255 - picture) * (255 - glow) / 255f;
	}
}
