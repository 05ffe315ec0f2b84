package ch.valneza.i12app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.utils.PaywallUtils;

/** Job: the subscription screen shows what billing reports, buy asks billing (which answers unpaid), the account screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AboJobTest extends StubServerTest {
    @Test
    public void subscriptionScreenShowsBillingPriceAndBuyLeavesReaderUnpaid() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        AppStartTest.settle(root);
        Navigator navigator = activity.getActivityComponent().navigator();
        FragmentManager fragments = activity.getSupportFragmentManager();

        navigator.showAbonnementFragment(false, null);
        AppStartTest.settle(root);
        Fragment abo = fragments.findFragmentByTag(Navigator.ABONNEMENT_FRAGMENT);
        assertTrue(abo.isVisible());
        String price = activity.getActivityComponent().provideInAppSubscribeManager().getSubscriptionPrice();
        assertEquals(price == null ? "" : price, ((TextView) abo.requireView().findViewById(R.id.abo_tv_screen_price)).getText().toString());
        assertTrue(AppStartTest.visibleTexts(root).toString(), AppStartTest.visibleTexts(root).contains(
                activity.getString(R.string.ForMonth) + "\n" + activity.getString(R.string.ForMonth2)));

        abo.requireView().findViewById(R.id.abo_bv_purchase).performClick();
        AppStartTest.settle(root);
        assertFalse(PaywallUtils.isInAppSubscribed());

        navigator.showAccountInfoFragment();
        AppStartTest.settle(root);
        assertTrue(fragments.findFragmentByTag(Navigator.ACCOUNT_INFO_FRAGMENT).isVisible());
    }
}
