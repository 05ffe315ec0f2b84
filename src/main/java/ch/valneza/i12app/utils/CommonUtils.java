package ch.valneza.i12app.utils;

import android.content.res.Resources;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

	/**
	 * The poster image of a YouTube embed or watch URL, or null when no video id is found.
	 */
	public static String getYouTubePosterUrl(String videoUrl) {
		if (videoUrl == null) return null;
		Matcher matcher = YOUTUBE_ID.matcher(videoUrl);
		return matcher.find() ? "https://img.youtube.com/vi/" + matcher.group(1) + "/hqdefault.jpg" : null;
	}

	private static final Pattern YOUTUBE_ID = Pattern.compile("(?:youtube(?:-nocookie)?\\.com/(?:embed/|watch\\?v=|v/)|youtu\\.be/)([\\w-]{11})");

	/**
	 * A height given by the page, e.g. "120" or "120.5px", as whole CSS pixels; -1 when it is no number.
	 */
	public static int parseHeightToInt(String height) {
		try {
			return Math.round(Float.parseFloat(height.trim().replace("px", "")));
		} catch (RuntimeException e) {
			return -1;
		}
	}

	/**
	 * Rects from the page as "left,top,right,bottom" groups separated by ";", e.g. "0,10,320,210;0,400,320,600".
	 * With inCssPixels the values are scaled by the screen density. A group that is no four numbers is skipped.
	 */
	public static ArrayList<RectF> getRectFsFromString(String rects, boolean inCssPixels) {
		ArrayList<RectF> result = new ArrayList<>();
		if (rects == null) return result;
		float scale = inCssPixels ? Resources.getSystem().getDisplayMetrics().density : 1f;
		for (String group : rects.split(";")) {
			String[] values = group.split(",");
			try {
				result.add(new RectF(Float.parseFloat(values[0].trim()) * scale, Float.parseFloat(values[1].trim()) * scale,
						Float.parseFloat(values[2].trim()) * scale, Float.parseFloat(values[3].trim()) * scale));
			} catch (RuntimeException e) {
				// not a rect
			}
		}
		return result;
	}

	/**
	 * A null or empty list always gives false, whatever the position.
	 */
	public static boolean isValidListPosition(List list, int position) {
		return list != null && !list.isEmpty() && position >= 0 && position < list.size();
	}
}
