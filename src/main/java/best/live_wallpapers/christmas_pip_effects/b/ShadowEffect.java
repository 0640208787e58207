package best.live_wallpapers.christmas_pip_effects.b;

/**
 * The dark tones deepened: a pixel darker than mid grey is darkened the more, the darker it is.
 */
public class ShadowEffect extends PixelEffect
{
	@Override
	int pixel(int[] in, int x, int y, int w, int h)
	{
		int c = in[y * w + x];
		float grey = grey(c);
		return grey < MID_GREY ? scale(c, grey / MID_GREY) : c;
	}
}
