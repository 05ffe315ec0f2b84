/*
 * Maps string keys to UserBookmarkArticleResponse values as a HashMap subclass. Every override
 * here only delegates to HashMap, so it behaves exactly like one: get returns null and
 * getOrDefault returns the given default when the key is absent.
 */
package ch.valneza.unitysdk.data.model.bookmark

class UserBackstageResponse: HashMap<String, UserBookmarkArticleResponse>() {
    override val entries: MutableSet<MutableMap.MutableEntry<String, UserBookmarkArticleResponse>>
        get() = super.entries

    override val keys: MutableSet<String>
        get() = super.keys

    override val values: MutableCollection<UserBookmarkArticleResponse>
        get() = super.values

    override fun get(key: String): UserBookmarkArticleResponse? {
        return super.get(key)
    }

    override fun getOrDefault(
        key: String,
        defaultValue: UserBookmarkArticleResponse,
    ): UserBookmarkArticleResponse {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: String): UserBookmarkArticleResponse? {
        return super.remove(key)
    }

    /**
     * Removes the entry only when its stored value equals this one; data-class equality compares
     * both bookmarkedAt and readAt.
     */
    override fun remove(key: String, value: UserBookmarkArticleResponse): Boolean {
        return super.remove(key, value)
    }

    override val size: Int
        get() = super.size

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: UserBookmarkArticleResponse): Boolean {
        return super.containsValue(value)
    }
}
