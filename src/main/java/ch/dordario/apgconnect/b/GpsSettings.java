/*
 * Holds GPS tuning values in seconds and converts them in the getters: a disabled interval reads
 * as 0, the timeout and max age become milliseconds, and a zero retry delay becomes 120.
 */
package ch.dordario.apgconnect.b;

public class GpsSettings implements Config
{
    private boolean enabled;
    /**
     * Each later field is initialised from the one before it, so all six start at 0.
     */
    private Integer intervalSeconds = 0;
    private Integer distanceFilter = intervalSeconds;
    private Integer minTime = distanceFilter;
    private Integer timeoutSeconds = minTime;
    private Integer maxAgeSeconds = timeoutSeconds;
    private Integer retrySeconds = maxAgeSeconds;

    public Integer getInterval() {
        if(enabled == false) return 0;
        return intervalSeconds;
    }

    public Integer getDistanceFilter() {return distanceFilter;}
    public Integer getMinTime() {return minTime;}

    public Integer getTimeoutMillis() {
        // -1 is returned as is instead of becoming -1000.
        if(timeoutSeconds == -1) return timeoutSeconds;
        return timeoutSeconds * 1000;
    }

    public Integer getMaxAgeMillis() { return maxAgeSeconds * 1000; }

    public long getRetryDelay() {
        return retrySeconds == 0 ? 120 : retrySeconds;
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
