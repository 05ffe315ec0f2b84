package ch.valneza.unity.piano.config

enum class OIDCApiType { staging, prod, onelog }
