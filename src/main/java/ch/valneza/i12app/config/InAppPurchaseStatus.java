package ch.valneza.i12app.config;

public enum InAppPurchaseStatus {
    Subscribed, NotSubscribed, NotDefined
}
