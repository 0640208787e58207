package best.live_wallpapers.christmas_pip_effects.b;

/**
 * Axis 1 reflects the left half onto the right, axis 2 the top half onto the bottom.
 */
public class MirrorEffect extends PixelEffect
{
	private final int axis;

	public MirrorEffect(int axis)
	{
		this.axis = axis;
	}

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		if (axis == 1 && x >= w / 2)
			x = w - 1 - x;
		if (axis == 2 && y >= h / 2)
			y = h - 1 - y;
		return in[y * w + x];
	}
}
