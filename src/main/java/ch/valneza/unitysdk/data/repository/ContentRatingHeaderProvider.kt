package ch.valneza.unitysdk.data.repository

import javax.inject.Inject

class ContentRatingHeaderProvider @Inject constructor()
