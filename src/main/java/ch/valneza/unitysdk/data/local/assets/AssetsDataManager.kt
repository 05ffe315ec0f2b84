package ch.valneza.unitysdk.data.local.assets

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AssetsDataManager(private val context: Context) {

    fun getStringAssetFromFlow(fileName: String): Flow<String> = flow {
        emit(context.assets.open(fileName).bufferedReader().use { it.readText() })
    }
}
