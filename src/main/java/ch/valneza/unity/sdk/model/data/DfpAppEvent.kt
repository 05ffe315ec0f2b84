/*
 * Plain mutable holder, not serializable; flags default false, strings default null.
 */
package ch.valneza.unity.sdk.model.data

class DfpAppEvent(var hideAdHeader: Boolean = false,
                  var close: Boolean = false,
                  var customAdHeaderStr: String? = null,
                  var setHref: String? = null
)
