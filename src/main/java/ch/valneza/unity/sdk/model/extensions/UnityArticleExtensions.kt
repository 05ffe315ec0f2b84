/*
 * Null-safe checks on an article: isValid needs only content, while isBookmarkValid also needs at
 * least one of the six content parts to be set.
 */
package ch.valneza.unity.sdk.model.extensions

import ch.valneza.unity.sdk.model.data.UnityArticle

fun UnityArticle?.isValid(): Boolean {
    return this?.content != null
}

fun UnityArticle?.isBookmarkValid(): Boolean {
    return this?.content != null && (this.content.article != null
            || this.content.slides != null
            || this.content.slideshow != null
            || this.content.breakingnews != null
            || this.content.meta != null
            || this.content.video != null)
}
