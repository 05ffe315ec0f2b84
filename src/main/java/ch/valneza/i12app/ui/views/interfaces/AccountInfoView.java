/*
 * Empty marker interface that declares no methods for its implementers.
 */
package ch.valneza.i12app.ui.views.interfaces;

public interface AccountInfoView {
}
