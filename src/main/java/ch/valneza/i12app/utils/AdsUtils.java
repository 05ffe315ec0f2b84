/*
 * Turns the version name into an integer ad parameter by joining its first three dot-separated
 * parts with no separators, so "4.3.11" becomes 4311. The value is worked out on the first request
 * and then kept in a static field.
 */
package ch.valneza.i12app.utils;

import ch.valneza.i12app.misc.helpers.Strings;

public class AdsUtils {
	public static final int COUNT_OF_USED_VERSION_NAME_PARTS = 3;

	/**
	 * A value of -1 means not computed yet, and getVersionNumberAdParameter uses it to trigger the
	 * one-time calculation.
	 */
	private static int versionNumberInt = -1;

	private static void setIntBuildNumber() {
		String versionName = "4.3.11";
		String[] splitVersionName = versionName.split("\\.");
		int countOfVersionParts = splitVersionName.length;
		if (splitVersionName.length > COUNT_OF_USED_VERSION_NAME_PARTS) {
			countOfVersionParts = COUNT_OF_USED_VERSION_NAME_PARTS;
		}

		StringBuilder versionNumber = new StringBuilder();
		for (int i = 0; i < countOfVersionParts; i++) {
			versionNumber.append(splitVersionName[i]);
		}

		String versionNumberString = versionNumber.toString();
		// If the joined string is empty, the value falls back to 0.
		if (Strings.isNotEmpty(versionNumberString)) {
			versionNumberInt = Integer.valueOf(versionNumberString);
		} else {
			versionNumberInt = 0;
		}
	}

	public static int getVersionNumberAdParameter() {
		if (versionNumberInt == -1) {
			setIntBuildNumber();
		}
		return versionNumberInt;
	}
}
