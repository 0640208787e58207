package best.live_wallpapers.christmas_pip_effects.b;

/**
 * The picture turned about its centre, on an output of the same size; the uncovered corners are
 * transparent.
 */
public class RotateEffect extends PixelEffect
{
	private final int degrees;

	public RotateEffect(int degrees)
	{
		this.degrees = degrees;
	}

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		return turned(in, x, y, w, h, Math.toRadians(degrees));
	}
}
