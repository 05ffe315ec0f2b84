/*
 * Event carrying the selected account's name in a public mutable field.
 */
package ch.valneza.i12app.misc.events;

public class OnAccountSelected {

    public String accountName;

    public OnAccountSelected(String accountName) {
        this.accountName = accountName;
    }
}
