package ch.valneza.i12app.domain.paywall
