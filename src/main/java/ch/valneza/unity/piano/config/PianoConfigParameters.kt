/*
 * Selects which Piano API, OIDC API and target variants apply.
 */
package ch.valneza.unity.piano.config

class PianoConfigParameters(
    var pianoApiType : PianoApiType,
    var oidcApiType: OIDCApiType,
    var pianoTarget: PianoTarget
)
