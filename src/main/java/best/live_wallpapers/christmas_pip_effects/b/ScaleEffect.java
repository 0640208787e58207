package best.live_wallpapers.christmas_pip_effects.b;

/**
 * The picture zoomed about its centre to percent/100, on an output of the same size. Below 100 the
 * uncovered border is transparent.
 */
public class ScaleEffect extends PixelEffect
{
	private final float percent;

	public ScaleEffect(float percent)
	{
		this.percent = percent;
	}

	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		float zoom = percent / 100;
		return at(in, w / 2f + (x + 0.5f - w / 2f) / zoom, h / 2f + (y + 0.5f - h / 2f) / zoom, w, h);
	}
}
