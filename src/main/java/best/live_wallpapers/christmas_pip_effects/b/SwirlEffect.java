package best.live_wallpapers.christmas_pip_effects.b;

/**
 * Pixels turned about the centre, most at the centre and not at all from half the shorter side out.
 */
public class SwirlEffect extends PixelEffect
{
	/** The turn at the centre, in radians. */
	private static final double MAX_TURN = Math.PI;

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		double radius = Math.min(w, h) / 2.0;
		double distance = Math.hypot(x + 0.5 - w / 2.0, y + 0.5 - h / 2.0);
		return turned(in, x, y, w, h, distance < radius ? MAX_TURN * (1 - distance / radius) : 0);
	}
}
