/*
 * A logout event that carries one non-null Android Uri.
 */
package ch.valneza.i12app.domain.paywall

import android.net.Uri

class PaywallOverlayEventLogout(val uri: Uri) : PaywallOverlayEvent()
