package best.live_wallpapers.christmas_pip_effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The snow behind the start screen's buttons. Every frame moves each flake down and draws it; a
 * touch pushes the flakes away from the finger and bursts particles there.
 */
public class SnowView extends View
{
	private static final int FLAKES = 40;
	private static final int BURST = 30;
	/** A particle's age when it is dropped; it ages by 2 each frame. */
	private static final int PARTICLE_LIFE = 80;
	private static final float DOT_RADIUS = 3;
	/** The dot's colour for each kind of particle. */
	private static final int[] KIND_COLORS = { Color.WHITE, Color.RED, Color.YELLOW };

	final List<Snowflake> flakes = new ArrayList<Snowflake>();
	final List<Particle> particles = new ArrayList<Particle>();
	private final Paint dotPaint = new Paint();

	public SnowView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		flakes.clear();
		Bitmap flake = BitmapFactory.decodeResource(getResources(), R.drawable.flake);
		for (int i = 0; i < FLAKES; i++)
			flakes.add(new Snowflake(flake, w, h));
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		for (Snowflake flake : flakes)
		{
			flake.move(true);
			flake.draw(canvas, Snowflake.paint);
		}
		for (Iterator<Particle> it = particles.iterator(); it.hasNext();)
		{
			Particle particle = it.next();
			particle.advance();
			if (particle.age > PARTICLE_LIFE)
			{
				it.remove();
				continue;
			}
			dotPaint.setColor(KIND_COLORS[particle.kind]);
			canvas.drawCircle(particle.x, particle.y, DOT_RADIUS, dotPaint);
		}
		postInvalidateOnAnimation();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		for (Snowflake flake : flakes)
			flake.repelFrom(event.getX(), event.getY());
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			for (int i = 0; i < BURST; i++)
				particles.add(new Particle((int) event.getX(), (int) event.getY()));
		return true;
	}
}
