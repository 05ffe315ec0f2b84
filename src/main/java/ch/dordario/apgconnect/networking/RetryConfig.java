/*
 * Supplies fixed retry settings: a limit of 15 held in a field, and a delay of 3 returned as a
 * constant.
 */
package ch.dordario.apgconnect.networking;

import ch.dordario.apgconnect.b.Config;

public class RetryConfig implements Config {

    private Integer retryLimit = 15;

    public Integer getRetryLimit() {
        return this.retryLimit;
    }


    @Override
    public int getRetryDelay() {
        return 3;
    }
}
