// Stand-in for tv.melsadex.sdk.AdOpportunityTrackerView (in-read ad SDK): the view the SDK hands over to track an ad opportunity.
package tv.melsadex.sdk;

import android.content.Context;
import android.view.View;

public final class AdOpportunityTrackerView extends View {
    public AdOpportunityTrackerView(Context context) {
        super(context);
    }
}
