package ch.valneza.i12app.utils;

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
	 * A null or empty list always gives false, whatever the position.
	 */
	public static boolean isValidListPosition(List list, int position) {
		return list != null && !list.isEmpty() && position >= 0 && position < list.size();
	}
}
