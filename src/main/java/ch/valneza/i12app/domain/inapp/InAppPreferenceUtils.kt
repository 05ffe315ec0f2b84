/*
 * Records which in-app purchases were synchronized as true flags in a private SharedPreferences
 * file. Each key joins the product id and the purchase time.
 */
package ch.valneza.i12app.domain.inapp

import android.app.Application
import android.content.Context
import ch.valneza.unitysdk.misc.extensions.save
import javax.inject.Inject

class InAppPreferenceUtils @Inject constructor(val application: Application) {

    private val preference = application.getSharedPreferences("InAppProductsPreferences", Context.MODE_PRIVATE)

    fun synchronizedPurchase(productId: String, purchaseTime: Long?) {
        // A null purchaseTime becomes the text null, so id abc with no time uses key abcnull.
        preference.save("$productId$purchaseTime", true)
    }

    fun removeSyncedPurchase(productId: String, purchaseTime: Long?) {
        preference.edit().remove("$productId$purchaseTime").apply()
    }

    fun isPurchaseSynchronized(productId: String, purchaseTime: Long?) =
        preference.getBoolean("$productId$purchaseTime", false)
}
