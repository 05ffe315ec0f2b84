package ch.valneza.i12app.utils;

import android.content.Context;
import android.graphics.Typeface;

import ch.valneza.i12app.TwelveAppApplication;

public class AssetUtils {

	private static Context context = TwelveAppApplication.get();

	/**
	 * The name is resolved under the assets "fonts/" folder, so "x.ttf" loads "fonts/x.ttf".
	 */
	public static Typeface getTypefaceFromAssets(String typefaceName) {
		return Typeface.createFromAsset(context.getResources().getAssets(), "fonts/" + typefaceName);
	}

}
