/*
 * Looks up account management links in a JSON map from Firebase config, keyed first by server mode
 * and then by login mode.
 */
package ch.valneza.i12app.domain.paywall

import ch.valneza.i12app.config.PaywallConfig
import ch.valneza.i12app.entities.UserAccountConfig
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.LinkedHashMap
import javax.inject.Inject

@AppScope
class UserAccountConfigProvider @Inject constructor(
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val paywallSystemManager: PaywallSystemManager,
    private val objectToStringConverter: ObjectToStringConverter,
    private val paywallConfig: PaywallConfig,
    private val unityPreferenceUtils: UnityPreferenceUtils
) {

    private fun getUserAccountConfig() : UserAccountConfig? {
        val loginMode = if(paywallSystemManager.isOIDCLogin()) "oidc" else "c1"
        // IGR takes precedence over the staging flag, so an IGR build with staging set still reads
        // the igr entry.
        val serverMode =  if(paywallConfig.isIGR()) "igr" else if(unityPreferenceUtils.isUseOIDCStaging) "staging" else "prod"
        // The TypeToken keeps the nested generic map type so the converter can rebuild it at
        // runtime.
        val type: Type = object : TypeToken<LinkedHashMap<String, LinkedHashMap<String, UserAccountConfig>?>>() {}.type
        // The string is parsed again on every call; a null map or a missing server or login key
        // yields null.
        val map  = objectToStringConverter.fromString(firebaseConfigValuesProvider.userAccountConfigString, type) as LinkedHashMap<String, LinkedHashMap<String, UserAccountConfig>?>?
        return map?.get(serverMode)?.get(loginMode)
    }

    fun getMyAccountLink(): String? {
        return getUserAccountConfig()?.accountLink
    }
    fun getDeleteAccountLink(): String? {
        return getUserAccountConfig()?.accountDeletionLink
    }
}
