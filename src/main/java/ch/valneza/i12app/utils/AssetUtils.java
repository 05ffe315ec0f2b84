/*
 * Reads files from the app's assets through an application context taken at class load: whole text
 * files decoded as UTF-8, and fonts stored under the fonts folder.
 */
package ch.valneza.i12app.utils;

import android.content.Context;
import android.graphics.Typeface;

import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.misc.helpers.L;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {

	private static Context context = TwelveAppApplication.get();

	/**
	 * The whole asset as UTF-8 text; an empty string when it can't be read.
	 */
	public static String getStringFromAssets(String path) {
		try (InputStream in = context.getAssets().open(path)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Copies the stream in 4 KB chunks until read returns -1. try-with-resources closes
			// the stream on both the success and the failure path.
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			return out.toString("UTF-8");
		} catch (IOException e) {
			L.printStackTrace(e);
			return "";
		}
	}

	public static Typeface getTypefaceFromAssets(String typefaceName) {
		// The name is prefixed with "fonts/", so "Title.ttf" is loaded from "fonts/Title.ttf".
		return Typeface.createFromAsset(context.getResources().getAssets(), "fonts/" + typefaceName);
	}

}
