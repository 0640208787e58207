/*
 * Moves a point outward from its origin along a random direction, two units per advance call.
 */
package best.live_wallpapers.christmas_pip_effects;

import java.util.Random;

public class Particle 
{
	private int originX;
	private int originY;
	public int age = 0;
	private double angle;
	private double cosAngle;
	private double sinAngle;
	
	public int x;
	public int y;
	public int kind;
	
	public Particle(int originX, int originY)
	{
		reset(originX, originY, 225);
		Random rand = new Random();
		// Picks one of 400 evenly spaced directions. Index 100 gives π/2, so three advance calls
		// make age 6, x = originX and y = originY + 6.
		angle = 2 * Math.PI * rand.nextInt(400) / 400.0;
		cosAngle = Math.cos(angle);
		sinAngle = Math.sin(angle);
		kind = new Random().nextInt(3);
	}
	
	public synchronized void advance()
	{
		age = age + 2;
			
		x = (int) (originX + age * cosAngle);
		y = (int) (originY + age * sinAngle);
	}
	
	public void reset(int originX, int originY, int initAge)
	{
		this.age = 0;
		this.x = originX;
		this.originX = x;
		this.y = originY;
		this.originY = y;
	}
	
	

}
