package ch.valneza.unity.piano.model.config

data class PianoFBConfig(
    val staging: PianoFBConfigInfo? = null,
    val prod: PianoFBConfigInfo? = null,
    val igr: PianoFBConfigInfo? = null,
    val referrer: String? = null
)
