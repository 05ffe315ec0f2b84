package ch.valneza.i12app.config;

public enum PaywallType {
    PIANO, PAYWALL_OLD
}
