package ch.valneza.unitysdk.domain

import javax.inject.Inject

class CategoryItemsListContainer @Inject constructor()
