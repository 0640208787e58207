package best.live_wallpapers.christmas_pip_effects.b;

/**
 * Lit from the named corner: unchanged there, darkening evenly to half brightness at the opposite
 * corner.
 */
public class PositionEffect extends PixelEffect
{
	private final Position position;

	public PositionEffect(Position position)
	{
		this.position = position;
	}

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		float distance = (Math.abs(fraction(x, w) - position.x) + Math.abs(fraction(y, h) - position.y)) / 2;
		return scale(in[y * w + x], 1 - DARKENING * distance);
	}
}
