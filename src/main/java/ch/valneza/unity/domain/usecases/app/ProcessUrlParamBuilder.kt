/*
 * Collects key-value pairs and, on build, puts each value into the URL wherever its key appears as
 * {{key}} or ((key)); a null value becomes an empty string.
 */
package ch.valneza.unity.domain.usecases.app

class ProcessUrlParamBuilder(
    private var url: String
) {

    private val params = HashMap<String, String>()

    fun add(key: String, value: String?): ProcessUrlParamBuilder {
        params[key] = value ?: ""
        return this
    }

    fun replace(target: String, replacement: String) {
        url = url
            .replace("{{${target}}}", replacement)
            .replace("((${target}))", replacement)
    }

    fun build(): String? {

        // An empty URL is returned without any substitution.
        if (url.isEmpty()) {
            return url
        }

        for ((key, value) in params) {
            replace(key, value)
        }

        return url
    }
}
