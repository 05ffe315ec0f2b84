/*
 * Builds the header maps for poll requests. Each map carries a NanoID newly made by NanoIDUtils as
 * the client token. The variant that takes a pool id also adds a signature, which is the MD5 hash
 * of the token, the pool id and SALT joined in that order. The user id header is added only when a
 * non-empty id is given.
 */
package ch.valneza.unitystory.data.repository

import ch.valneza.unitysdk.misc.extensions.md5hash
import ch.valneza.unitystory.misc.util.NanoIDUtils
import javax.inject.Inject

class PollServiceHeaderProvider @Inject constructor(private val nanoIDUtils: NanoIDUtils) {
    /**
     * Token only, with no signature header.
     */
    fun getHeadersMap(userId: String?): Map<String, String> {
        val headers = mapOf(
            CLIENT_TOKEN_HEADER to nanoIDUtils.getNanoID()
        )
        return addUserId(headers, userId)
    }


    fun getHeadersMap (userId: String?, poolId: String): Map<String, String>{
        // The same token value has to go into both the signature and the header, so it is fetched
        // once; a second getNanoID call would sign a different value.
        val nanoId = nanoIDUtils.getNanoID()
        val concatString = StringBuilder()
        concatString.append(nanoId)
        concatString.append(poolId)
        // The order matters: for token "abc" and pool "p1" the hashed text is "abcp1" followed by
        // SALT, and any other order gives a different hash.
        concatString.append(SALT)
        val signature = concatString
            .toString()
            .md5hash()
        val headers = mapOf(
            CLIENT_TOKEN_HEADER to nanoId,
            CLIENT_SIG_HEADER to signature
        )
        return addUserId(headers, userId)
    }

    private fun addUserId(
        result: Map<String, String>,
        userId: String?
    ): Map<String, String> {
        var headers = result
        // A null or empty user id leaves the map unchanged.
        if (!userId.isNullOrEmpty()) {
            // Map plus returns a new map, so the map passed in is never changed.
            headers = headers + mapOf(CLIENT_USER_ID to userId)
        }
        return headers
    }

    companion object {
        private const val CLIENT_SIG_HEADER = "X-20min-Client-Sig"
        private const val CLIENT_TOKEN_HEADER = "X-20min-Client-Token"
        private const val CLIENT_USER_ID = "X-20min-User-Id"
        private const val SALT = "YOUR_POLL_SIGNATURE_SALT"
    }
}
