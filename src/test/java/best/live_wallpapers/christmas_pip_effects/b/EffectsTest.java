/*
 * Tests the pixel rule of each Effect by running it on a small bitmap built in memory and checking
 * a few result pixels against hand-worked colours. Every run goes through run, which wraps the
 * input in a fresh BitmapPair, calls process, and reads getOutput. Fixed colour rules are checked
 * on one pixel through one. Geometric and neighbourhood effects are checked on grids whose pixels
 * all differ, so a moved pixel shows where it came from.
 */
package best.live_wallpapers.christmas_pip_effects.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each effect's rule, checked on a few pixels of a bitmap made here.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

    /**
     * Channels 64, 32 and 16 differ, so a rule that mixes or scales channels gives three
     * distinguishable results.
     */
    private static final int BROWN = Color.rgb(64, 32, 16);

    /** A w by h bitmap of the given colours, row by row; one colour fills it all. */
    private static Bitmap bitmap(int w, int h, int... colors) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < w * h; i++) {
            // Pixel i sits at column i % w and row i / w, so with w=3, i=4 lands at (1, 1).
            bitmap.setPixel(i % w, i / w, colors.length == 1 ? colors[0] : colors[i]);
        }
        return bitmap;
    }

    /** A bitmap whose pixels all differ: red grows to the right, green downwards. */
    private static Bitmap grid(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < w * h; i++) {
            // In a 4 by 4 grid, i=5 is (1, 1) with red and green both 1*255/4 = 63 and blue always
            // 255.
            bitmap.setPixel(i % w, i / w, Color.rgb(i % w * 255 / w, i / w * 255 / h, 255));
        }
        return bitmap;
    }

    private static Bitmap run(Effect effect, Bitmap input) {
        return effect.process(new BitmapPair(input)).getOutput();
    }

    private static int one(Effect effect, int color) {
        return run(effect, bitmap(1, 1, color)).getPixel(0, 0);
    }

    @Test
    public void pairRunsAnEffectOnItsInputAndCommitBuildsOnTheOutput() {
        // Two pixels, so pixel (1, 0) can be read after the second inversion.
        Bitmap photo = bitmap(2, 1, BROWN);
        BitmapPair pair = new BitmapPair(photo);
        assertSame(photo, pair.getOutput());
        new InvertEffect().process(pair);
        assertSame(photo, pair.input);
        assertNotSame(photo, pair.getOutput());
        assertEquals(BROWN, photo.getPixel(0, 0));
        // After commit the next effect reads the inverted output, so inverting again must give
        // BROWN back.
        pair.commit();
        assertSame(pair.output, pair.input);
        assertEquals(BROWN, new InvertEffect().process(pair).getOutput().getPixel(1, 0));
        assertTrue(run(new BlankEffect(), photo).sameAs(photo));
    }

    @Test
    public void colourRules() {
        // The expected colour lies halfway to white: 64 + (255 - 64) / 2 = 159, and likewise 143
        // and 135.
        assertEquals(Color.rgb(159, 143, 135), one(new FadeEffect(), BROWN));
        // Each channel becomes 255 minus itself (255 - 64 = 191) while alpha 128 is kept.
        assertEquals(Color.argb(128, 191, 223, 239), one(new InvertEffect(), Color.argb(128, 64, 32, 16)));
        assertEquals(Color.rgb(52, 46, 36), one(new SepiaEffect(), BROWN));
        // 39 matches 0.299*64 + 0.587*32 + 0.114*16 = 39.7, truncated.
        assertEquals(Color.rgb(39, 39, 39), one(new GrayscaleEffect(), BROWN));
        assertEquals(Color.rgb(0, 39, 0), one(new TintEffect(0x00FF00), BROWN));
        assertEquals(Color.rgb(102, 25, 12), one(new ColorEffect(0x80FF0000, 51), BROWN));
        // Each channel is scaled by 1.25, e.g. 64 * 1.25 = 80.
        assertEquals(Color.rgb(80, 40, 20), one(new BrightnessEffect(), BROWN));
        assertEquals(Color.rgb(32, 0, 0), one(new ContrastEffect(), BROWN));
        // Matches pushing each channel 1.5 times further from grey 39: 39 + (64 - 39) * 1.5 =
        // 76.5, truncated to 76.
        assertEquals(Color.rgb(76, 28, 4), one(new SaturationEffect(), BROWN));
        // Each channel is scaled by 0.3 and truncated (32 * 0.3 = 9.6 gives 9), while light grey
        // stays unchanged.
        assertEquals(Color.rgb(19, 9, 4), one(new ShadowEffect(), BROWN));
        assertEquals(Color.LTGRAY, one(new ShadowEffect(), Color.LTGRAY));
    }

    @Test
    public void noiseIsGrey() {
        Bitmap noisy = run(new NoiseEffect(), bitmap(10, 10, Color.GRAY));
        boolean changed = false;
        for (int i = 0; i < 100; i++) {
            int c = noisy.getPixel(i % 10, i / 10);
            assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));
            // At least one pixel must differ, so an effect that returns the input unchanged fails.
            changed |= c != Color.GRAY;
        }
        assertTrue(changed);
    }

    @Test
    public void positionDarkensEvenlyFromItsCornerToHalfAtTheOpposite() {
        for (Position position : Position.values()) {
            Bitmap lit = run(new PositionEffect(position), bitmap(3, 3, Color.WHITE));
            // Assumes each Position's x and y are 0 or 1, so the lit corner is at 0 or 2 in the 3
            // by 3 bitmap.
            int x = (int) position.x * 2;
            int y = (int) position.y * 2;
            assertEquals(Color.WHITE, lit.getPixel(x, y));
            // The adjacent corner loses a quarter (191) and the opposite corner half (127).
            assertEquals(Color.rgb(191, 191, 191), lit.getPixel(2 - x, y));
            assertEquals(Color.rgb(127, 127, 127), lit.getPixel(2 - x, 2 - y));
        }
    }

    @Test
    public void rangeIsUnchangedBeforeItsStartAndHalfPastItsEnd() {
        // A 1 by 5 column with the range running from a quarter to three quarters of the height.
        Bitmap ranged = run(new RangeEffect(new Vector2(0, 0.25f), new Vector2(0, 0.75f)), bitmap(1, 5, Color.WHITE));
        int[] expected = {255, 255, 191, 127, 127};
        for (int y = 0; y < 5; y++) {
            assertEquals(expected[y], Color.red(ranged.getPixel(0, y)));
        }
    }

    @Test
    public void vignetteDarkensTowardsTheCorners() {
        Bitmap vignette = run(new VignetteEffect(), bitmap(3, 3, Color.WHITE));
        assertEquals(Color.WHITE, vignette.getPixel(1, 1));
        assertTrue(Color.red(vignette.getPixel(0, 0)) < Color.red(vignette.getPixel(1, 0)));
    }

    @Test
    public void scaleZoomsAboutTheCentre() {
        Bitmap grid = grid(4, 4);
        // A factor of 100 must reproduce the grid exactly.
        assertTrue(run(new ScaleEffect(100), grid).sameAs(grid));
        // Doubling about the centre 2 maps (0, 0) to 2 + (0 - 2) / 2 = 1 in the source.
        assertEquals(grid.getPixel(1, 1), run(new ScaleEffect(200), grid).getPixel(0, 0));
        Bitmap smaller = run(new ScaleEffect(50), grid);
        // Halving leaves the border with no source pixel, so it is fully transparent (0).
        assertEquals(0, smaller.getPixel(0, 0));
        assertEquals(grid.getPixel(1, 1), smaller.getPixel(1, 1));
    }

    @Test
    public void rotateTurnsAboutTheCentreAndLeavesTheCornersTransparent() {
        Bitmap grid = grid(4, 4);
        Bitmap turned = run(new RotateEffect(90), grid);
        // Source (0, 3) ends up at (0, 0), which fixes the direction of a 90 degree turn.
        assertEquals(grid.getPixel(0, 3), turned.getPixel(0, 0));
        assertEquals(grid.getPixel(1, 2), turned.getPixel(1, 1));
        // At 45 degrees the corner samples outside the picture and stays transparent.
        assertEquals(0, run(new RotateEffect(45), grid).getPixel(0, 0));
    }

    @Test
    public void mirrorReflectsTheLeftOrTopHalf() {
        Bitmap row = bitmap(4, 1, Color.RED, Color.GREEN, Color.BLUE, Color.BLACK);
        Bitmap mirrored = run(new MirrorEffect(1), row);
        // The left half RED GREEN is copied in reverse onto the right half, so BLUE and BLACK are
        // gone.
        assertEquals(Color.GREEN, mirrored.getPixel(2, 0));
        assertEquals(Color.RED, mirrored.getPixel(3, 0));
        Bitmap column = bitmap(1, 4, Color.RED, Color.GREEN, Color.BLUE, Color.BLACK);
        // Mode 2 mirrors the top half downwards, so the bottom pixel takes the top's RED.
        assertEquals(Color.RED, run(new MirrorEffect(2), column).getPixel(0, 3));
    }

    @Test
    public void waveShiftsRowsAlongASine() {
        Bitmap picture = grid(20, 12);
        Bitmap wave = run(new WaveEffect(), picture);
        assertEquals(picture.getPixel(5, 0), wave.getPixel(5, 0));
        // Row 0 is unshifted and row 1 is shifted left by one pixel.
        assertEquals(picture.getPixel(6, 1), wave.getPixel(5, 1));
        // The last pixel of row 1 has no source to its right and is left transparent.
        assertEquals(0, wave.getPixel(19, 1));
    }

    @Test
    public void swirlTurnsTheMiddleAndNotTheOutside() {
        Bitmap picture = grid(8, 8);
        Bitmap swirl = run(new SwirlEffect(), picture);
        // The corner lies outside the swirl and keeps its colour.
        assertEquals(picture.getPixel(0, 0), swirl.getPixel(0, 0));
        assertNotEquals(picture.getPixel(3, 3), swirl.getPixel(3, 3));
    }

    @Test
    public void pixelateFillsSquareBlocks() {
        Bitmap picture = grid(32, 32);
        Bitmap blocks = run(new PixelateEffect(), picture);
        // Both checks are consistent with 2 by 2 blocks, each taking the colour of its top-left
        // pixel.
        assertEquals(picture.getPixel(0, 0), blocks.getPixel(1, 1));
        assertEquals(picture.getPixel(2, 2), blocks.getPixel(3, 3));
    }

    @Test
    public void embossAndSharpenKernels() {
        // On a flat colour the kernel differences cancel, leaving mid grey 128.
        assertEquals(Color.rgb(128, 128, 128), one(new EmbossEffect(), BROWN));
        Bitmap step = bitmap(3, 1, Color.BLACK, Color.BLACK, Color.WHITE);
        assertTrue(Color.red(run(new EmbossEffect(), step).getPixel(1, 0)) > 128);
        assertEquals(BROWN, one(new SharpenEffect(), BROWN));
        Bitmap dot = bitmap(3, 1, Color.GRAY, Color.DKGRAY, Color.GRAY);
        Bitmap sharp = run(new SharpenEffect(), dot);
        // DKGRAY (68) between two GRAY (136) pixels gets darker, and its neighbours lighter.
        assertTrue(Color.red(sharp.getPixel(1, 0)) < Color.red(Color.DKGRAY));
        assertTrue(Color.red(sharp.getPixel(0, 0)) > Color.red(Color.GRAY));
    }

    @Test
    public void blurAveragesTheBoxAndMixesAtPercent() {
        Bitmap line = bitmap(3, 1, Color.BLACK, Color.WHITE, Color.BLACK);
        Bitmap blurred = run(new BlurEffect(1, 50), line);
        // The box average (0 + 255 + 0) / 3 = 85 mixed 50% with the original 255 gives 170.
        assertEquals(Color.rgb(170, 170, 170), blurred.getPixel(1, 0));
        // 42 is half of 85, so the edge box still averages over three samples, the missing one
        // counting as black.
        assertEquals(Color.rgb(42, 42, 42), blurred.getPixel(0, 0));
    }

    @Test
    public void glowScreensATintedBlurOrMultipliesAnInnerOne() {
        Bitmap line = bitmap(3, 1, Color.BLACK, Color.WHITE, Color.BLACK);
        Bitmap outer = run(new GlowEffect(false, 1, 100, Color.RED), line);
        // The blurred value 85 is tinted red and screened over black; the white centre stays
        // white.
        assertEquals(Color.rgb(85, 0, 0), outer.getPixel(0, 0));
        assertEquals(Color.WHITE, outer.getPixel(1, 0));
        Bitmap inner = run(new GlowEffect(true, 1, 100, 0), line);
        assertEquals(Color.BLACK, inner.getPixel(0, 0));
        // Inner glow multiplies white by the blur 85 and leaves black black.
        assertEquals(Color.rgb(85, 85, 85), inner.getPixel(1, 0));
    }

    @Test
    public void strokeDrawsAWhiteEdgeInItsPattern() {
        Bitmap black = bitmap(40, 30, Color.BLACK);
        Bitmap solid = run(new StrokeEffect(4, StrokeStyle.solid()), black);
        // Row 1 lies in the 4 pixel edge, row 10 inside it.
        assertEquals(Color.WHITE, solid.getPixel(17, 1));
        assertEquals(Color.BLACK, solid.getPixel(17, 10));
        Bitmap dashed = run(new StrokeEffect(4, StrokeStyle.dashed()), black);
        assertEquals(Color.WHITE, dashed.getPixel(8, 1));
        // On the dashed edge x=8 falls on a dash and x=17 in a gap.
        assertEquals(Color.BLACK, dashed.getPixel(17, 1));
    }

    @Test
    public void frameIsAWideWhiteBandAndBorderAThinBlackLine() {
        Bitmap red = bitmap(40, 40, Color.RED);
        Bitmap frame = run(new FrameEffect(), red);
        // The white frame covers columns 0 to 3, and column 4 keeps the picture.
        assertEquals(Color.WHITE, frame.getPixel(3, 20));
        assertEquals(Color.RED, frame.getPixel(4, 20));
        Bitmap border = run(new BorderEffect(), red);
        assertEquals(Color.BLACK, border.getPixel(20, 39));
        // The black border covers the bottom row and does not reach row 37.
        assertEquals(Color.RED, border.getPixel(20, 37));
    }
}
