package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ArticleIcon(

    val id: String? = null,

    val variants: ArticleIconVariants? = null

) : Serializable {

    // Prefers the original variant, then the small one, then the big one
    val icon: String?
        get() = when {
            // A variant without src is skipped; the smart casts below rely on these properties
            // being vals.
            variants?.original?.src != null -> variants.original.src
            variants?.small?.src != null -> variants.small.src
            variants?.big?.src != null -> variants.big.src
            else -> null
        }
}
