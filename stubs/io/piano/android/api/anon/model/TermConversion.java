// Stand-in for the Piano SDK's io.piano.android.api.anon.model.TermConversion (SDK not served).
package io.piano.android.api.anon.model;

import com.squareup.moshi.Json;

public class TermConversion {
    @Json(name = "term_conversion_id")
    private String termConversionId;
    private User user;
    private UserSubscription subscription;

    @Override
    public String toString() {
        return "TermConversion(termConversionId=" + termConversionId + ", user=" + user
                + ", subscription=" + subscription + ")";
    }
}
