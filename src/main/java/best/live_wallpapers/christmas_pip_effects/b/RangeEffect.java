package best.live_wallpapers.christmas_pip_effects.b;

/**
 * A graduated filter along the line from one point to another, both given in fractions of the
 * width and height: unchanged before the first, half brightness past the second, even in between.
 */
public class RangeEffect extends PixelEffect
{
	private final Vector2 from;
	private final Vector2 to;

	public RangeEffect(Vector2 from, Vector2 to)
	{
		this.from = from;
		this.to = to;
	}

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		float dx = to.x - from.x;
		float dy = to.y - from.y;
		float along = ((fraction(x, w) - from.x) * dx + (fraction(y, h) - from.y) * dy) / (dx * dx + dy * dy);
		return scale(in[y * w + x], 1 - DARKENING * Math.max(0, Math.min(1, along)));
	}
}
