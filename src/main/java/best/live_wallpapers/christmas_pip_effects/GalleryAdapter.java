/*
 * Builds the preview thumbnails for the filter gallery, one per preset effect, and serves them to
 * an Android Gallery through the BaseAdapter contract. The constructor renders every preset up
 * front: it stores the preset in pipEffects.effect, runs pipEffects.applyEffect on a source
 * bitmap, then reads the shared static Christmaspipeffects.processedBitmap and pairs it with a
 * fresh instance of the same preset in a GalleryItem. getCount, getItem and getView then serve
 * that list by position, so a gallery position maps to the preset whose thumbnail sits there.
 * Rendering is split into several try blocks, so a failing preset drops only the rest of its own
 * group.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import best.live_wallpapers.christmas_pip_effects.b.BlankEffect;
import best.live_wallpapers.christmas_pip_effects.b.BlurEffect;
import best.live_wallpapers.christmas_pip_effects.b.BorderEffect;
import best.live_wallpapers.christmas_pip_effects.b.BrightnessEffect;
import best.live_wallpapers.christmas_pip_effects.b.ColorEffect;
import best.live_wallpapers.christmas_pip_effects.b.ContrastEffect;
import best.live_wallpapers.christmas_pip_effects.b.EmbossEffect;
import best.live_wallpapers.christmas_pip_effects.b.FadeEffect;
import best.live_wallpapers.christmas_pip_effects.b.FrameEffect;
import best.live_wallpapers.christmas_pip_effects.b.GlowEffect;
import best.live_wallpapers.christmas_pip_effects.b.GrayscaleEffect;
import best.live_wallpapers.christmas_pip_effects.b.InvertEffect;
import best.live_wallpapers.christmas_pip_effects.b.MirrorEffect;
import best.live_wallpapers.christmas_pip_effects.b.NoiseEffect;
import best.live_wallpapers.christmas_pip_effects.b.PixelateEffect;
import best.live_wallpapers.christmas_pip_effects.b.Position;
import best.live_wallpapers.christmas_pip_effects.b.PositionEffect;
import best.live_wallpapers.christmas_pip_effects.b.RangeEffect;
import best.live_wallpapers.christmas_pip_effects.b.RotateEffect;
import best.live_wallpapers.christmas_pip_effects.b.SaturationEffect;
import best.live_wallpapers.christmas_pip_effects.b.ScaleEffect;
import best.live_wallpapers.christmas_pip_effects.b.SepiaEffect;
import best.live_wallpapers.christmas_pip_effects.b.ShadowEffect;
import best.live_wallpapers.christmas_pip_effects.b.SharpenEffect;
import best.live_wallpapers.christmas_pip_effects.b.StrokeEffect;
import best.live_wallpapers.christmas_pip_effects.b.StrokeStyle;
import best.live_wallpapers.christmas_pip_effects.b.SwirlEffect;
import best.live_wallpapers.christmas_pip_effects.b.TintEffect;
import best.live_wallpapers.christmas_pip_effects.b.Vector2;
import best.live_wallpapers.christmas_pip_effects.b.VignetteEffect;
import best.live_wallpapers.christmas_pip_effects.b.WaveEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * The contents are fixed at construction, since no method here adds to or removes from the list
 * afterwards.
 */
public class GalleryAdapter extends BaseAdapter
{
	/**
	 * The owning screen supplies the source bitmaps, the thumbnail size, the gallery view and the
	 * applyEffect renderer, and the constructor overwrites its effect field once per preset.
	 */
	final Christmaspipeffects pipEffects;
	/**
	 * Thumbnail and effect pairs in display order; index i here is gallery position i in getCount,
	 * getItem and getView.
	 */
	private List<GalleryItem> items = new ArrayList<GalleryItem>();
	/**
	 * Used only to create the ImageView for each cell in getView.
	 */
	private Context context;

	/**
	 * Calls applyEffect once per preset, in order, on the thread that constructs the adapter.
	 * Afterwards pipEffects.effect holds the last preset assigned, which is BorderEffect when
	 * every group completes.
	 */
	public GalleryAdapter(Christmaspipeffects pipEffects, Context context)
	{
		this.pipEffects = pipEffects;
		this.context = context;
		
		// The list was just created empty, so this block leaves it empty and ends with the gallery
		// visible.
		if (items != null) {
			pipEffects.filterGallery.setVisibility(View.INVISIBLE);
			items.clear();
			pipEffects.filterGallery.setVisibility(View.VISIBLE);
		}
		
		// Each try block is a group: an exception stops the remaining presets of that group, but
		// the next group still runs, so a failure shrinks the gallery rather than aborting
		// construction.
		try {
			// blank
			pipEffects.effect = new BlankEffect();
			// Only this first thumbnail is rendered from backgroundBitmap; every later preset is
			// rendered from sampleBitmap.
			pipEffects.applyEffect(pipEffects.effect, pipEffects.backgroundBitmap);
			// The item takes the bitmap held in the static processedBitmap field at this point, so
			// this read must stay directly after the applyEffect call for the same preset. The
			// stored effect is a new instance built with the same arguments, not the object that
			// was rendered.
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new BlankEffect()));
			
			// position
			pipEffects.effect = new PositionEffect(Position.TOP_LEFT);
			// The four position presets differ only in the corner constant and become items 1 to
			// 4, after the blank one at index 0.
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new PositionEffect(Position.TOP_LEFT)));

			// position
			pipEffects.effect = new PositionEffect(Position.TOP_RIGHT);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new PositionEffect(Position.TOP_RIGHT)));

			// position
			pipEffects.effect = new PositionEffect(Position.BOTTOM_LEFT);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new PositionEffect(Position.BOTTOM_LEFT)));
			
			// position
			pipEffects.effect = new PositionEffect(Position.BOTTOM_RIGHT);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new PositionEffect(Position.BOTTOM_RIGHT)));
			
			// range
			pipEffects.effect = new RangeEffect(new Vector2(-0.276f, 0.163f), new Vector2(-0.202f, 0.5f));
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			// The range literals appear twice. Changing one pair without the other makes the
			// thumbnail disagree with the effect that getItem returns for this position.
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new RangeEffect(new Vector2(-0.276f, 0.163f), new Vector2(-0.202f, 0.5f))));
		}
		catch (Exception ex)
		{}
		
		// Visibility is set again at the start of each later group, so the gallery stays visible
		// across all groups.
		try {
			pipEffects.filterGallery.setVisibility(View.VISIBLE);
			
			// color
			pipEffects.effect = new ColorEffect(Color.rgb(33, 168, 254), 192);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ColorEffect(Color.rgb(33, 168, 254), 192)));
			// color
			pipEffects.effect = new ColorEffect(0x00FF00, 192);
			// 0x00FF00 and the other hex literals here have a zero alpha byte, whereas Color.rgb
			// above yields alpha 255. Each int reaches ColorEffect as written, with 192 as the
			// second argument in all four.
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ColorEffect(0x00FF00, 192)));
			// color
			pipEffects.effect = new ColorEffect(0xFF0000, 192);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ColorEffect(0xFF0000, 192)));
			// color
			pipEffects.effect = new ColorEffect(0x00FFFF, 192);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ColorEffect(0x00FFFF, 192)));
			
			// scale
			pipEffects.effect = new ScaleEffect(20f);
			// Nine scale presets follow, from 20f to 300f. Together with the four colours, this
			// group adds 13 items when nothing throws.
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ScaleEffect(20f)));

			// scale
			pipEffects.effect = new ScaleEffect(40f);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ScaleEffect(40f)));

			// scale
			pipEffects.effect = new ScaleEffect(60f);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ScaleEffect(60f)));

			// scale
			pipEffects.effect = new ScaleEffect(80f);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ScaleEffect(80f)));

			// scale
			pipEffects.effect = new ScaleEffect(100f);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ScaleEffect(100f)));
			
			// scale
			pipEffects.effect = new ScaleEffect(150f);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ScaleEffect(150f)));
			
			// scale
			pipEffects.effect = new ScaleEffect(200f);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ScaleEffect(200f)));

			// scale
			pipEffects.effect = new ScaleEffect(250f);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ScaleEffect(250f)));
			
			// scale
			pipEffects.effect = new ScaleEffect(300f);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ScaleEffect(300f)));
		}
		catch (Exception ex)
		{}
		
		try {
			pipEffects.filterGallery.setVisibility(View.VISIBLE);
			
			// blur
			pipEffects.effect = new BlurEffect(16, 100);
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new BlurEffect(16, 100)));
			
			// glow
			pipEffects.effect = new GlowEffect(false, 96, 100, 0);
			// Glow takes four arguments here (false, 96, 100, 0). As with every preset, the
			// rendered instance and the stored instance must be built with the same values.
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new GlowEffect(false, 96, 100, 0)));
		}
		catch (Exception ex)
		{}
		
		try {
			pipEffects.filterGallery.setVisibility(View.VISIBLE);
			
			// stroke
			pipEffects.effect = new StrokeEffect(5f, StrokeStyle.solid()); 
			// The stroke presets share width 5f and differ only in the StrokeStyle factory. The
			// three tints that follow bring this group to 7 items.
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new StrokeEffect(5f, StrokeStyle.solid())));
			pipEffects.effect = new StrokeEffect(5f, StrokeStyle.dashed());
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new StrokeEffect(5f, StrokeStyle.dashed())));
			pipEffects.effect = new StrokeEffect(5f, StrokeStyle.dotted());
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new StrokeEffect(5f, StrokeStyle.dotted())));
			pipEffects.effect = new StrokeEffect(5f, StrokeStyle.dashDotted());
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new StrokeEffect(5f, StrokeStyle.dashDotted())));
			
			// tint
			pipEffects.effect =  new TintEffect(0x00FF00) ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new TintEffect(0x00FF00)));
			pipEffects.effect =  new TintEffect(0x00FFFF) ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new TintEffect(0x00FFFF)));
			pipEffects.effect =  new TintEffect(0xFF0000) ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new TintEffect(0xFF0000)));
		}
		catch (Exception ex)
		{}
		
		// These presets take no arguments, so the thumbnail and the stored effect both use each
		// constructor's defaults.
		try
		{
			pipEffects.filterGallery.setVisibility(View.VISIBLE);
			
			// Fade
			pipEffects.effect =  new FadeEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new FadeEffect()));
			
			// Invert
			pipEffects.effect =  new InvertEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new InvertEffect()));

			// Sepia
			pipEffects.effect =  new SepiaEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new SepiaEffect()));

			// Grayscale
			pipEffects.effect =  new GrayscaleEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new GrayscaleEffect()));
			
			// Pixelate
			pipEffects.effect =  new PixelateEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new PixelateEffect()));
			
			// Emboss
			pipEffects.effect =  new EmbossEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new EmbossEffect()));
			
			// Sharpen
			pipEffects.effect =  new SharpenEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new SharpenEffect()));
			
			// Brightness
			pipEffects.effect =  new BrightnessEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new BrightnessEffect()));
		}
		catch (Exception ex)
		{}
		
		try
		{
			pipEffects.filterGallery.setVisibility(View.VISIBLE);
			
			// Contrast
			pipEffects.effect =  new ContrastEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ContrastEffect()));

			// Saturation
			pipEffects.effect =  new SaturationEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new SaturationEffect()));

			// Blank
			pipEffects.effect =  new BlankEffect() ;
			// This second BlankEffect is rendered from sampleBitmap rather than backgroundBitmap,
			// so its thumbnail can differ from the one at index 0.
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new BlankEffect()));
			
			// Mirror
			pipEffects.effect =  new MirrorEffect(2) ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new MirrorEffect(2)));

			// Rotate
			pipEffects.effect =  new RotateEffect(50) ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new RotateEffect(50)));
			
			// Wave
			pipEffects.effect =  new WaveEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new WaveEffect()));

			// Swirl
			pipEffects.effect =  new SwirlEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new SwirlEffect()));

			// Noise is applied but not added to the gallery
			pipEffects.effect =  new NoiseEffect() ;
			// With no item added, pipEffects.effect holds NoiseEffect only until the next group
			// reassigns it.
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
		}
		catch (Exception ex)
		{}
		
		// This is the last group. When all seven groups finish, the list holds 6 + 13 + 2 + 7 + 8
		// + 7 + 4 = 47 items.
		try
		{
			pipEffects.filterGallery.setVisibility(View.VISIBLE);
			
			// Shadow
			pipEffects.effect =  new ShadowEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new ShadowEffect()));
			// Vignette
			pipEffects.effect =  new VignetteEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new VignetteEffect()));
			// Frame
			pipEffects.effect =  new FrameEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new FrameEffect()));
			// Border
			pipEffects.effect =  new BorderEffect() ;
			pipEffects.applyEffect(pipEffects.effect, pipEffects.sampleBitmap);
			items.add(new GalleryItem(this, Christmaspipeffects.processedBitmap, new BorderEffect()));
		}
		catch (Exception ex)
		{}
	}

	@Override
	public int getCount()
	{
		// Returns 47 when every group completed, and fewer when any group threw part-way.
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the effect, not the GalleryItem or its bitmap. A position at or past the end
		// gives null, while a negative position passes this check and List.get throws
		// IndexOutOfBoundsException.
		if (position < items.size())
			return items.get(position).effect;
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		// The position doubles as the id, which stays stable because no method here changes the
		// list after construction.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup container)
	{
		// Every cell takes the dimensions of thumbnailBitmap, whatever the size of the item's own
		// bitmap. FIT_CENTER then scales the item bitmap into that box while keeping its aspect
		// ratio.
		int imageWidth = pipEffects.thumbnailBitmap.getWidth();
		int imageHeight = pipEffects.thumbnailBitmap.getHeight();
		
		// convertView is not used; each call builds a new ImageView.
		ImageView imageView = new ImageView(context);
		// Unlike getItem, this has no bounds check, so position must be below getCount.
		imageView.setImageBitmap(items.get(position).bitmap);
		imageView.setLayoutParams(new Gallery.LayoutParams(imageWidth, imageHeight));
		// With 5 px of padding on each side, the image area is 10 px narrower and shorter than the
		// cell.
		imageView.setPadding(5, 5, 5, 5);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

		return imageView;
	}

}
