package best.live_wallpapers.christmas_pip_effects.b;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * An effect that computes each output pixel from the input's pixels and its place, on int arrays
 * of ARGB colours. The helpers below are shared by the effects of this package.
 */
abstract class PixelEffect extends Effect
{
	/** How much the far end of a graduated darkening loses: half the brightness. */
	static final float DARKENING = 0.5f;
	static final int MID_GREY = 128;

	@Override
	public BitmapPair process(BitmapPair pair)
	{
		int w = pair.input.getWidth();
		int h = pair.input.getHeight();
		int[] in = pixels(pair.input);
		int[] out = new int[in.length];
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				out[y * w + x] = pixel(in, x, y, w, h);
		pair.output = bitmap(out, w, h);
		return pair;
	}

	/** The output colour at (x, y), from the input's pixels, row by row, w wide and h high. */
	abstract int pixel(int[] in, int x, int y, int w, int h);

	static int[] pixels(Bitmap bitmap)
	{
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		return pixels;
	}

	static Bitmap bitmap(int[] pixels, int w, int h)
	{
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
		return bitmap;
	}

	/** The pixel that holds the point (x, y), or transparent outside the picture. */
	static int at(int[] in, double x, double y, int w, int h)
	{
		int column = (int) Math.floor(x);
		int row = (int) Math.floor(y);
		if (column < 0 || row < 0 || column >= w || row >= h)
			return 0;
		return in[row * w + column];
	}

	/** The pixel that lands on (x, y) when the picture is turned about its centre by angle radians. */
	static int turned(int[] in, int x, int y, int w, int h, double angle)
	{
		double dx = x + 0.5 - w / 2.0;
		double dy = y + 0.5 - h / 2.0;
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		return at(in, w / 2.0 + dx * cos + dy * sin, h / 2.0 - dx * sin + dy * cos, w, h);
	}

	/** A colour from its channels, each clamped to 0-255. */
	static int argb(int alpha, float red, float green, float blue)
	{
		return Color.argb(alpha, clamp(red), clamp(green), clamp(blue));
	}

	static int clamp(float value)
	{
		return (int) Math.max(0, Math.min(255, value));
	}

	/** The colour with its red, green and blue times factor. */
	static int scale(int color, float factor)
	{
		return argb(Color.alpha(color), Color.red(color) * factor, Color.green(color) * factor,
				Color.blue(color) * factor);
	}

	/** Each channel, alpha too, amount of the way from a to b. */
	static int mix(int a, int b, float amount)
	{
		int result = 0;
		for (int shift = 0; shift < 32; shift += 8)
		{
			int from = (a >>> shift) & 0xFF;
			int to = (b >>> shift) & 0xFF;
			result |= clamp(from + (to - from) * amount) << shift;
		}
		return result;
	}

	static float grey(int color)
	{
		return 0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color);
	}

	/** x as a fraction of the picture's width w (or y of its height): 0 at the first pixel, 1 at the last. */
	static float fraction(int x, int w)
	{
		return w > 1 ? x / (float) (w - 1) : 0;
	}

	/** How many pixels lie between (x, y) and the nearest edge. */
	static int edgeDistance(int x, int y, int w, int h)
	{
		return Math.min(Math.min(x, y), Math.min(w - 1 - x, h - 1 - y));
	}

	/** A 3x3 kernel, given row by row, applied at (x, y) with the edge pixels repeated, plus offset. */
	static int convolve(int[] in, int x, int y, int w, int h, int[] kernel, int offset)
	{
		float red = offset;
		float green = offset;
		float blue = offset;
		for (int k = 0; k < 9; k++)
		{
			int column = Math.max(0, Math.min(w - 1, x + k % 3 - 1));
			int row = Math.max(0, Math.min(h - 1, y + k / 3 - 1));
			int color = in[row * w + column];
			red += kernel[k] * Color.red(color);
			green += kernel[k] * Color.green(color);
			blue += kernel[k] * Color.blue(color);
		}
		return argb(Color.alpha(in[y * w + x]), red, green, blue);
	}
}
