// Stand-in for the Piano SDK's io.piano.android.api.anon.model.Term (SDK not served), read by the
// project's UserSubscriptionJsonAdapter.
package io.piano.android.api.anon.model;

import com.squareup.moshi.Json;

public class Term {
    @Json(name = "term_id")
    private String termId;
    private String name;

    @Override
    public String toString() {
        return "Term(termId=" + termId + ", name=" + name + ")";
    }
}
