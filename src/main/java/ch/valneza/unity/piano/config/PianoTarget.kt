package ch.valneza.unity.piano.config

enum class PianoTarget { app12, eP }
