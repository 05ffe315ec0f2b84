/*
 * Maps a UnityEdition onto the older Edition entity by copying fields one to one. The two optional
 * date strings are parsed into epoch milliseconds, and those Edition fields are left untouched
 * when the source value is null.
 */
package ch.valneza.i12app.misc.extensions

import ch.valneza.i12app.entities.Edition
import ch.valneza.i12app.entities.unity.UnityEdition
import ch.valneza.unity.domain.misc.utils.TimeUtils

fun UnityEdition.toOldEdition(): Edition {
    return Edition().apply {
        id = this@toOldEdition.id.toString()
        title = this@toOldEdition.title
        titleShort = this@toOldEdition.shortTitle
        feed = this@toOldEdition.feed

        this@toOldEdition.publishedAt?.let {
            createdAt = TimeUtils.Format.parsePubDate(it).time
        }
        this@toOldEdition.publishOn?.let {
            publishOn = TimeUtils.Format.parsePubDate(it).time
        }
        status = this@toOldEdition.status

        color = this@toOldEdition.color
        // elementCount is set to 12 whatever the source holds.
        elementCount = 12
    }
}
