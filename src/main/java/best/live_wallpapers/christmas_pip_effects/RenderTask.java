/*
 * Applies one effect to photoBitmap on an AsyncTask worker thread and shows the result in
 * photoView. dialogSpinner is shown in onPreExecute and dismissed in showResult. With a null
 * effect, the pair is built but neither processed nor committed before getOutput.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import best.live_wallpapers.christmas_pip_effects.b.BitmapPair;
import best.live_wallpapers.christmas_pip_effects.b.Effect;

public class RenderTask extends AsyncTask<Void, Void, Bitmap>
{
	final Christmaspipeffects pipEffects;
	private Activity activity = null;
	private Effect effect = null;
	
	public RenderTask(Christmaspipeffects pipEffects, Activity activity, Effect effect)
	{
		this.pipEffects = pipEffects;
		this.effect = effect;
		this.activity = activity;
	}
		
	@Override
	protected Bitmap doInBackground(Void... params)
	{
		BitmapPair bp = null;
		Bitmap output = null;
		try
		{
			bp = new BitmapPair(pipEffects.photoBitmap);
			if (effect != null) {
				bp = effect.process(bp);
				bp.commit();
			}
			output = bp.getOutput();
		}
		catch (Exception ex)
		{
			if (bp != null && bp.output.isRecycled()) {
				bp.output.recycle();
				bp.output = null;
				System.gc();
			}
			// Any exception makes the task return null, and showResult then passes that null to
			// setImageBitmap.
			return null;
		}
		finally
		{
			if (bp != null && bp.input.isRecycled()) {
				bp.input.recycle();
				bp.input = null;
				System.gc();
			}
		}
		return output;
	}
	
	@Override
	protected void onPostExecute(Bitmap result)
	{
		showResult(result);
	}
	
	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		pipEffects.dialogSpinner.show();
	}
	
	protected void showResult(Bitmap result)
	{
		try
		{
			super.onPostExecute(result);
			pipEffects.photoView.setImageBitmap(result);
		}
		catch (Exception ex)
		{}
		// This sits outside the try, so the spinner closes even when setting the image throws.
		pipEffects.dialogSpinner.dismiss();
	}

}
