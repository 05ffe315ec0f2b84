// Stand-in for the Piano SDK's io.piano.android.api.anon.model.User (SDK not served). Moshi reads
// it through the project's own UserJsonAdapter (found by name through @JsonClass).
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class User(
    val uid: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val personalName: String? = null,
    val createDate: Date? = null,
)
