/*
 * Java-serializable editions container whose nested Content holds a nullable, mutable list of
 * UnityEdition. Jackson skips unknown JSON properties at both levels.
 */
package ch.valneza.i12app.entities.unity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class UnityEditions : Serializable {

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Content : Serializable {
        var elements: MutableList<UnityEdition>? = null
    }
	/**
	 * Null until assigned, so readers must handle a missing content block.
	 */
	var content:UnityEditions.Content? = null
}
