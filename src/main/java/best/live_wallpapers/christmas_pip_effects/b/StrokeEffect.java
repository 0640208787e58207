/*
 * Draws a white outline just inside the picture's edge, onto an editable ARGB copy of the input,
 * and stores that copy as the pair's output. The line is dashed when the style has a pattern.
 */
package best.live_wallpapers.christmas_pip_effects.b;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

/**
 * A white line of the given width along the picture's edge, in the style's pattern.
 */
public class StrokeEffect extends Effect
{
	private final float width;
	private final StrokeStyle style;

	public StrokeEffect(float width, StrokeStyle style)
	{
		this.width = width;
		this.style = style;
	}

	@Override
	public BitmapPair process(BitmapPair pair)
	{
		// The copy leaves pair.input unchanged, and it is mutable so a Canvas can draw on it.
		Bitmap output = pair.input.copy(Bitmap.Config.ARGB_8888, true);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(width);
		// An empty pattern, as from StrokeStyle.solid(), sets no path effect, so the line stays
		// solid.
		if (style.pattern.length > 0)
			paint.setPathEffect(new DashPathEffect(style.pattern, 0));
		// A stroke is centred on its path, so a half-width inset keeps it inside; width 10 draws
		// from 5 to size minus 5.
		float inset = width / 2;
		new Canvas(output).drawRect(inset, inset, output.getWidth() - inset, output.getHeight() - inset, paint);
		pair.output = output;
		return pair;
	}
}
