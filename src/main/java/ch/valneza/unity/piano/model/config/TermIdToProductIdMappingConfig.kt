package ch.valneza.unity.piano.model.config

data class TermIdToProductIdMappingConfig(
    val termId: String? = null,
    val productId: String? = null
)
