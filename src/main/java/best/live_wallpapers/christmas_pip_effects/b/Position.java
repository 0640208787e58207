package best.live_wallpapers.christmas_pip_effects.b;

/**
 * A corner of the picture, as fractions of its width and height.
 */
public enum Position
{
	TOP_LEFT(0, 0), TOP_RIGHT(1, 0), BOTTOM_LEFT(0, 1), BOTTOM_RIGHT(1, 1);

	final float x;
	final float y;

	Position(float x, float y)
	{
		this.x = x;
		this.y = y;
	}
}
