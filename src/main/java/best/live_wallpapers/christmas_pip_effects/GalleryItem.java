/*
 * Pairs one gallery thumbnail with the preset effect it shows and the adapter that created it;
 * GalleryAdapter reads bitmap and effect by position.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.graphics.Bitmap;

import best.live_wallpapers.christmas_pip_effects.b.Effect;

class GalleryItem
{
	final GalleryAdapter adapter;
	public Bitmap bitmap;
	public Effect effect;

	public GalleryItem(GalleryAdapter adapter, Bitmap bitmap, Effect effect)
	{
		this.adapter = adapter;
		this.bitmap = bitmap;
		this.effect = effect;		
	}
}
