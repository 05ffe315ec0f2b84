/*
 * Holds optional location request settings, where null means the request keeps its default.
 */
package ch.valneza.location

class MswLocationRequestModel(
    val interval: Long? = null,
    val fastestInterval: Long? = null,
    val smallestDisplacement: Float? = null,
    val priority: Int? = null
)
