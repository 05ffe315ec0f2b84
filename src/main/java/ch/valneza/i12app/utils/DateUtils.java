/*
 * Shortens a date-like title to day and month in the "d.M." pattern. It tries several
 * German-locale formats in list order, and the first one that parses wins. A title that none of
 * them parses is returned unchanged, and null becomes an empty string.
 */
package ch.valneza.i12app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {
	private static final String LOCALE_DE_CH = "de";

	/**
	 * List order sets parse priority, and index 2 also serves as the output format in
	 * convertShortTitle.
	 */
	private static List<SimpleDateFormat> dateFormats = new ArrayList<>();

	static {
		dateFormats.add(new SimpleDateFormat("dd.MM.yyyy", new Locale(LOCALE_DE_CH)));
		dateFormats.add(new SimpleDateFormat("EEE d.M.", new Locale(LOCALE_DE_CH)));
		dateFormats.add(new SimpleDateFormat("d.M.", new Locale(LOCALE_DE_CH)));
		dateFormats.add(new SimpleDateFormat("EEE d.M", new Locale(LOCALE_DE_CH)));
	}

	public static String convertShortTitle(String title) {
		if (title == null) {
			return "";
		}
		String parsedTitle = null;
		Date date = null;
		SimpleDateFormat simpleFormat;
		for (SimpleDateFormat dateFormat : dateFormats) {
			simpleFormat = dateFormat;
			try {
				date = simpleFormat.parse(title);
				// Output always uses the "d.M." format at index 2, so reordering the list changes
				// the result.
				parsedTitle = dateFormats.get(2).format(date);
			} catch (ParseException e) {
				continue;
			}
			// date is set only by a successful parse, so the loop stops at the first format that
			// matches.
			if (date != null) {
				break;
			}
		}

		if (parsedTitle != null) {
			return parsedTitle;
		} else {
			return title;
		}
	}

}
