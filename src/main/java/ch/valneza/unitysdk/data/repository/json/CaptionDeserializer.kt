package ch.valneza.unitysdk.data.repository.json

import ch.valneza.unity.sdk.model.data.Caption
import ch.valneza.unitysdk.config.EndpointConfigUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * A caption comes as plain text, as a list of elements, or as an object holding both; relative
 * links in its elements are resolved against the website.
 */
class CaptionDeserializer(private val endpointConfigUtils: EndpointConfigUtils) : JsonDeserializer<Caption> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Caption? {
        val baseUrl = endpointConfigUtils.fullWebSiteUrl
        val listType = CaptionDeserializerListType().type
        return when {
            json.isJsonPrimitive -> Caption(text = json.asString, defaultBaseUrl = baseUrl)
            json.isJsonArray -> Caption(elements = context.deserialize(json, listType), defaultBaseUrl = baseUrl)
            json.isJsonObject -> json.asJsonObject.let { obj ->
                Caption(
                    text = obj.get("text")?.takeIf { it.isJsonPrimitive }?.asString,
                    elements = obj.get("elements")?.takeIf { it.isJsonArray }?.let { context.deserialize(it, listType) },
                    defaultBaseUrl = baseUrl
                )
            }
            else -> null
        }
    }
}
