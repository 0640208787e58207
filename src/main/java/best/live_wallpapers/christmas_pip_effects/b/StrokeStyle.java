package best.live_wallpapers.christmas_pip_effects.b;

/**
 * A line's dash pattern: lengths in pixels, drawn and skipped in turn. A solid line has none.
 */
public class StrokeStyle
{
	final float[] pattern;

	private StrokeStyle(float... pattern)
	{
		this.pattern = pattern;
	}

	public static StrokeStyle solid()
	{
		return new StrokeStyle();
	}

	public static StrokeStyle dashed()
	{
		return new StrokeStyle(12, 6);
	}

	public static StrokeStyle dotted()
	{
		return new StrokeStyle(3, 3);
	}

	public static StrokeStyle dashDotted()
	{
		return new StrokeStyle(12, 4, 3, 4);
	}
}
