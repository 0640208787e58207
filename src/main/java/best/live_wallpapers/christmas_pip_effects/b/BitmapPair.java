package best.live_wallpapers.christmas_pip_effects.b;

import android.graphics.Bitmap;

/**
 * The bitmap an effect reads and the one it writes. Until an effect runs, output is the input
 * itself.
 */
public class BitmapPair
{
	public Bitmap input;
	public Bitmap output;

	public BitmapPair(Bitmap input)
	{
		this.input = input;
		this.output = input;
	}

	/** Makes the output the new input, so that a further effect builds on it. */
	public void commit()
	{
		input = output;
	}

	public Bitmap getOutput()
	{
		return output;
	}
}
