package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class TenantListResponse(
    var tenants: List<TenantItem>? = null
) : Serializable
