package ch.valneza.unity.domain.misc.extensions

import java.text.Normalizer
import java.util.Locale

/**
 * Lower-case ASCII slug for ad targeting values: "Zürich Nord" gives "zurich-nord".
 */
fun String.makeSlug(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("\\p{M}+".toRegex(), "")
        .lowercase(Locale.ROOT)
        .replace("[^a-z0-9]+".toRegex(), "-")
        .trim('-')

/**
 * A section path as an ad unit segment: "/sport/fussball/" gives "sport-fussball".
 */
fun String?.toAdUnit(): String = orEmpty().makeSlug()
