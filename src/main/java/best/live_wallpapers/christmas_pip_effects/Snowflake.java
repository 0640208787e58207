/*
 * Models one snowflake sprite: the constructor picks a random speed, size and start column and
 * scales the bitmap, move shifts it down or up and wraps it around wrapHeight, repelFrom pushes it
 * away from a point in shrinking steps, and updateAlpha fades the static shared paint by vertical
 * position. draw uses whatever paint the caller passes.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class Snowflake {
    private float startX;
    private float x;
    private float y;
    private float drift;
    private float speed;
    private boolean descending;
    private float swing;
    private Bitmap bitmap;
    private int wrapHeight;
    private int scaledWidth;
    private int scaledHeight;
    private boolean done;

    public Snowflake(Bitmap flake, int width, int height) {

        Random randomGenerator = new Random();

        // minSpeed and maxSpeed are initialised before the constructor body runs, so speed is
        // nextInt(91) + 61, between 61 and 151 pixels per move call.
        speed = randomGenerator.nextInt(maxSpeed - minSpeed + 1) + 1
                + minSpeed;

        // scale lies in [0, 0.5); anything at or below 0.1 is raised to 0.1, so a 64 pixel flake
        // ends up 6 to 31 pixels wide.
        float scale = randomGenerator.nextFloat() * .5f;
        if (scale <= 0.1) {
            scale = 0.1f;
        }

        scaledWidth = (int) (flake.getWidth() * scale);
        scaledHeight = (int) (flake.getHeight() * scale);
        // If a tiny source truncates to zero on either side, a quarter of the original size is
        // used instead.
        if (scaledWidth == 0 || scaledHeight == 0) {
            scaledWidth = flake.getWidth() / 4;
            scaledHeight = flake.getHeight() / 4;
        }
        this.bitmap = Bitmap.createScaledBitmap(flake, scaledWidth, scaledHeight, true);

        this.startX = 1f + randomGenerator.nextFloat()
                * width;
        this.x = this.startX;
        this.y = -this.bitmap.getHeight();

        // wrapHeight spans the bitmap plus twice the view height: with a 20 pixel bitmap and
        // height 1000 it is 2020.
        wrapHeight = this.bitmap.getHeight() + height + height;

        this.drift = 8;
        this.done = false;

        this.swing = randomGenerator.nextFloat() * 3;
        if (swing >= 1.5) {
            swing = swing - 3;
        }

        // The alpha is reset on the class-wide paint, so each new flake makes it opaque for all
        // flakes.
        paint.setAlpha(0xFF);
    }

    // Pushes the flake away from the given point with a decaying step.
    public void repelFrom(float origX, float origY) {
        // The bitmap's centre decides the quadrant, and the flake moves diagonally away from the
        // given point by drift on each axis.
        float centerX = x + this.bitmap.getWidth() / 2.0f;
        float centerY = y + this.bitmap.getHeight() / 2.0f;

        if (centerX <= origX) {
            this.x = this.x - this.drift;
            if (centerY <= origY) {
                this.y = this.y - this.drift;
                updateAlpha();
            } else {
                this.y = this.y + this.drift;
                updateAlpha();
            }
        } else {
            this.x = this.x + this.drift;
            if (centerY <= origY) {
                this.y = this.y - this.drift;
                updateAlpha();
            } else {
                this.y = this.y + this.drift;
                updateAlpha();
            }
        }


        // drift shrinks by a tenth per call (8, 7.2, 6.48, ...) and drops below 1 on the twentieth
        // call, when it resets to 8 and done is set.
        this.drift = (float) (this.drift * 0.9);
        if (this.drift < 1) {
            this.drift = 8;
            this.done = true;
        }
    }

    public void draw(Canvas c, Paint paint) {
        c.drawBitmap(this.bitmap, x, y, paint);
    }

    /**
     * The direction is stored for updateAlpha; descending at speed 100 from y 1990 with wrapHeight
     * 2020 reaches 2090 and restarts at minus the bitmap height.
     */
    public void move(boolean descending) {
        this.descending = descending;
        if (descending) {
            this.y = this.y + speed;
            updateAlpha();
            if (this.y >= this.wrapHeight) {
                this.y = -this.bitmap.getHeight();
            }
        } else {
            this.y = this.y - speed;
            updateAlpha();
            if (this.y <= -this.bitmap.getHeight()) {
                this.y = this.wrapHeight;
            }
        }
    }

    public boolean isDone() {
        return done;
    }

    /**
     * Bands use integer fractions of wrapHeight: descending with 2020, alpha is 255 up to y 1010,
     * 190 up to 1346 and 0 beyond 1795; ascending fades as y drops below 1010 and reaches 0 under
     * 202.
     */
    public void updateAlpha() {
        if (descending) {
            if (y <= (wrapHeight / 2))
                paint.setAlpha(255);
            else if (y > wrapHeight / 2 && y <= wrapHeight * 2 / 3)
                paint.setAlpha(190);
            else if (y > wrapHeight * 2 / 3 && y <= wrapHeight * 3 / 4)
                paint.setAlpha(150);
            else if (y > wrapHeight * 3 / 4 && y <= wrapHeight * 4 / 5)
                paint.setAlpha(125);
            else if (y > wrapHeight * 4 / 5 && y <= wrapHeight * 5 / 6)
                paint.setAlpha(100);
            else if (y > wrapHeight * 5 / 6 && y <= wrapHeight * 6 / 7)
                paint.setAlpha(75);
            else if (y > wrapHeight * 6 / 7 && y <= wrapHeight * 7 / 8)
                paint.setAlpha(50);
            else if (y > wrapHeight * 7 / 8 && y <= wrapHeight * 8 / 9)
                paint.setAlpha(25);
            else
                paint.setAlpha(0);
        } else {
            if (y >= (wrapHeight / 2))
                paint.setAlpha(255);
            else if (y < wrapHeight / 2 && y >= wrapHeight / 3)
                paint.setAlpha(190);
            else if (y < wrapHeight / 3 && y >= wrapHeight / 4)
                paint.setAlpha(170);
            else if (y < wrapHeight / 4 && y >= wrapHeight / 5)
                paint.setAlpha(150);
            else if (y < wrapHeight / 5 && y >= wrapHeight / 6)
                paint.setAlpha(125);
            else if (y < wrapHeight / 6 && y >= wrapHeight / 7)
                paint.setAlpha(100);
            else if (y < wrapHeight / 7 && y >= wrapHeight / 8)
                paint.setAlpha(75);
            else if (y < wrapHeight / 8 && y >= wrapHeight / 9)
                paint.setAlpha(50);
            else if (y < wrapHeight / 9 && y >= wrapHeight / 10)
                paint.setAlpha(25);
            else
                paint.setAlpha(0);
        }
    }

    /**
     * One paint is shared by every flake, so its alpha reflects whichever flake last called
     * updateAlpha.
     */
    static Paint paint = new Paint();

    int minSpeed = 60;
    int maxSpeed = 150;

}
