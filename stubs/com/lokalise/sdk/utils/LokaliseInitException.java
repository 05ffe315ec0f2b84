// Stand-in for the Lokalise SDK (com.lokalise.sdk): thrown when Lokalise is used before it is set up.
package com.lokalise.sdk.utils;

public class LokaliseInitException extends RuntimeException {
    public LokaliseInitException(String message) {
        super(message);
    }
}
