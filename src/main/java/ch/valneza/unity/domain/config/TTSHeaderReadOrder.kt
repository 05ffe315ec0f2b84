package ch.valneza.unity.domain.config

/**
 * Order in which text-to-speech reads an article's header: its elements as given, or title, title header, lead.
 */
enum class TTSHeaderReadOrder {
    ELEMENTS_DEFAULT,
    TITLE_TITLE_HEADER_LEAD
}
