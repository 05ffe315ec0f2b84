/*
 * Gives Gson the generic List of UnityArticle.Element type, which type erasure would otherwise
 * lose.
 */
package ch.valneza.unitysdk.data.repository.json

import ch.valneza.unity.sdk.model.data.UnityArticle
import com.google.gson.reflect.TypeToken

class CaptionDeserializerListType internal constructor() :
    TypeToken<List<UnityArticle.Element>>()
