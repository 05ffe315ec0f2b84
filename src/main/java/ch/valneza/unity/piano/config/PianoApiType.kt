package ch.valneza.unity.piano.config

enum class PianoApiType { prod, sandbox, igr }
