/*
 * Extracts the first or second segment of a separator-delimited path, optionally skipping a
 * leading "video" segment.
 */
package ch.valneza.unity.domain.misc.extensions

/**
 * Without the separator, the input itself is returned, null included; "video/news/sport" with
 * ignoreVideoSegment gives "news".
 */
fun String?.getChannel1(separator: String = "/", ignoreVideoSegment: Boolean = false) =
    if (this?.contains(separator) == true) {
        val split = this.split(separator)
        if (split.isNotEmpty()) {
            if (ignoreVideoSegment && split.size > 1 && split[0] == "video") {
                split[1]
            } else {
                split[0]
            }
        } else {
            this
        }
    } else {
        this
    }

/**
 * Returns null when there is no separator or no second segment. With ignoreVideoSegment,
 * "video/news/sport" gives "sport" and "video/news" gives null.
 */
fun String?.getChannel2(separator: String = "/", ignoreVideoSegment: Boolean = false) =
    if (this?.contains(separator) == true) {
        val split = this.split(separator)
        if (split.size > 1) {
            if (ignoreVideoSegment && split.size > 1 && split[0] == "video") {
                if (split.size > 2) {
                    split[2]
                } else {
                    null
                }
            } else {
                split[1]
            }
        } else {
            null
        }
    } else {
        null
    }
