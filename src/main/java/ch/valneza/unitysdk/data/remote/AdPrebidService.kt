package ch.valneza.unitysdk.data.remote

interface AdPrebidService
