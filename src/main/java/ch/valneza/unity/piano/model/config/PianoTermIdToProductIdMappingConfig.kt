package ch.valneza.unity.piano.model.config

data class PianoTermIdToProductIdMappingConfig(
    val prod: List<TermIdToProductIdMappingConfig>? = null,
    val igr: List<TermIdToProductIdMappingConfig>? = null
)
