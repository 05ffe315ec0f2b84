package ch.valneza.i12app.utils;

import java.util.List;

public class CommonUtils {

	/**
	 * A null or empty list always gives false, whatever the position.
	 */
	public static boolean isValidListPosition(List list, int position) {
		return list != null && !list.isEmpty() && position >= 0 && position < list.size();
	}
}
