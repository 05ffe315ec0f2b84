package ch.valneza.unitysdk.config

interface UserJourneyApiProvider
