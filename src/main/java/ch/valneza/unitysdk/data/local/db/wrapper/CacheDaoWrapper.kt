/*
 * Caches any object in the database table as a string under a string key, turning it into text
 * through the converter on save and back on read. Reads return one nullable object, a nullable
 * list, or a Flow that converts each item the DAO emits.
 */
package ch.valneza.unitysdk.data.local.db.wrapper

import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.model.CacheItem
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class CacheDaoWrapper(
    val unityDatabase: UnityDatabase,
    val objectToStringConverter: ObjectToStringConverter
) {

    /**
     * Reified T lets T::class.java reach the converter, and the constructor fields stay public
     * because a public inline function can only touch public members.
     */
    suspend inline fun <reified T> getCachedObjectFlow(key: String): Flow<T> {
        return unityDatabase.cacheDao()
            .getFlow(key)
            .map { item -> objectToStringConverter.fromString(item.value, T::class.java) }
    }

    /**
     * A missing row yields null rather than an empty list.
     */
    suspend inline fun <reified T> getCachedList(key: String): List<T>? {
        return unityDatabase.cacheDao()
            .get(key)
            ?.let { item -> objectToStringConverter.listFromString(item.value, T::class.java) }
    }

    suspend inline fun <reified T> getCachedObject(key: String): T? {
        return unityDatabase.cacheDao()
            .get(key)
            ?.let { item -> objectToStringConverter.fromString(item.value, T::class.java) }
    }

    suspend fun <T> save(key: String, data: T) {
        unityDatabase.cacheDao().save(CacheItem(key, objectToStringConverter.toString(data)))
    }

    suspend fun delete(key: String) {
        unityDatabase.cacheDao().deleteByKey(key)
    }
}
