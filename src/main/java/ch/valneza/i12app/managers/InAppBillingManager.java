/*
 * Drives the monthly in-app subscription through a BillingManager and mirrors its state into the
 * PaywallConfig purchase status and the monthly pass checker. init, reached from
 * onActivityCreated, registers on the EventBus, seeds the status from any stored pass id and
 * creates the BillingManager, whose setup callback loads the formatted price. Purchase-click
 * events can start a purchase flow, and resume events re-query purchases. Purchase updates are
 * handed to the main thread, where the list is scanned for a monthly product. A match stores the
 * purchase, tracks it in Firebase when it holds the product started last, and posts a profile
 * update; no match marks the user not subscribed and resets the stored subscription. When
 * isFakeInAppEnabled is set, a made-up purchase takes the place of the billing flow.
 */
package ch.valneza.i12app.managers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ch.valneza.i12app.config.InAppPurchaseStatus;
import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.config.TAConfig;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.misc.billing.BillingManager;
import ch.valneza.i12app.misc.billing.InAppBillingLicenceKeyProvider;
import ch.valneza.i12app.misc.events.OnPurchaseSubscriptionClick;
import ch.valneza.i12app.misc.events.OnResumeAppEvent;
import ch.valneza.i12app.misc.events.OnUpdateUserProfile;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.utils.PaywallUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;

import timber.log.Timber;

public class InAppBillingManager implements InAppSubscribeManager {

    /**
     * Product id used for the price query and for purchases started from a subscription click.
     */
    static final String SKU_MONTHLY_SUBS = "monthly_9fr";
    /**
     * Every product id that counts as the monthly subscription when owned purchases are scanned; a
     * purchase holding either id marks the user subscribed.
     */
    static final String[] SKU_MONTHLY_SUBS_LIST = {"monthly","monthly_9fr"};

    /**
     * Screen that triggered the last purchase click, passed with the Firebase purchase event; it
     * stays null until a click arrives.
     */
    private String purchaseTriggerString;

    private BillingManager billingManager;
    private Activity activityContext;

    private MonthlyPassChecker monthlyPassChecker;
    private FirebaseEventsTracker firebaseEventsTracker;
    private PaywallConfig paywallConfig;

    private boolean isFakeInAppEnabled = false; // when true, purchases are simulated without Google Play billing

    /**
     * True once a monthly purchase is found or a fake purchase is made; while true, a new purchase
     * flow also passes the pass checker's token.
     */
    private boolean isMonthlySubscriptionAvailable;
    /**
     * Product id of the most recently started purchase; sendSubscribedEvent tracks only purchases
     * whose products contain it.
     */
    private String initialPurchaseId = "";


    /**
     * Bound to the main looper, so purchase updates from billing callbacks are applied on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Formatted price of the first offer's first pricing phase; it is empty until loaded, or after
     * a failed parse, and getSubscriptionPrice returns it.
     */
    private String price = "";


    public InAppBillingManager(Activity activityContext, FirebaseEventsTracker firebaseEventsTracker, MonthlyPassChecker monthlyPassChecker, PaywallConfig paywallConfig) {
        this.activityContext = activityContext;
        this.monthlyPassChecker = monthlyPassChecker;
        this.firebaseEventsTracker = firebaseEventsTracker;
        this.paywallConfig = paywallConfig;
    }

    /**
     * Returns early when in-app payments are disabled or a BillingManager already exists, so a
     * repeated activity creation neither registers twice nor builds a second client.
     */
    public void init() {

        Timber.d("querySkuDetailsAsync response: %s %b","init", TAConfig.isInAppPaymentEnabled());

        if (!TAConfig.isInAppPaymentEnabled()) {
            return;
        }

        if (billingManager != null) {
            return;
        }

        // Registration must come before purchase clicks and resume events can arrive; destroy
        // undoes it.
        EventBus.getDefault().register(this);

        String mPassId = monthlyPassChecker.getMPassId();
        // A stored pass id means the user was subscribed earlier, so the status starts as
        // Subscribed until billing reports otherwise; an empty id gives NotDefined.
        paywallConfig.setInAppPurchaseStatus(!mPassId.isEmpty() ? InAppPurchaseStatus.Subscribed : InAppPurchaseStatus.NotDefined);

        // The anonymous subclass fills in the empty setup callback of UpdateListener so the price
        // is fetched once the billing client is set up; the other callbacks come from
        // UpdateListener.
        billingManager = new BillingManager(activityContext, new UpdateListener() {
            @Override
            public void onBillingClientSetupFinished() {

                Timber.d("querySkuDetailsAsync load");

                loadActualPrice();
            }
        }, InAppBillingLicenceKeyProvider.getLicence());

    }

    private void loadActualPrice() {
        // Queries subscription details for the monthly id; the callback keeps the formatted price
        // only on an OK response.
        billingManager.querySkuDetailsAsync("subs", Collections.singletonList(SKU_MONTHLY_SUBS), (billingResult, skuDetailsList) -> {
            Timber.d("querySkuDetailsAsync response: %s", billingResult.toString());

            if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK ) {
                try {
                    if (!skuDetailsList.isEmpty() && skuDetailsList.get(0).getSubscriptionOfferDetails() != null) {
                        // Walks first product, first offer, first pricing phase; a missing index
                        // along this chain throws and lands in the catch.
                        String price = skuDetailsList.get(0).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                        this.price = price;
                        Timber.d("querySkuDetailsAsync response: %s", price);
                    }
                } catch (Exception skip) {
                    // Here price refers to the field, because the local declared in the try is out
                    // of scope, so a failed parse clears the cached price.
                    price = "";
                }
            }
        });
    }

    @Override
    public void onActivityCreated() {
        init();
    }

    @Override
    public void onActivityDestroyed() {
        destroy();
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Purchases are not handled through activity results, so this reports every result as
        // unhandled.
        return false;
    }

    @Override
    public String getSubscriptionPrice() {
        return this.price;
    }

    /**
     * Outside fake mode this does nothing until init has created the BillingManager.
     */
    public void initiatePurchaseSubscription(String purchaseId) {
        if (!isFakeInAppEnabled) {
            if (billingManager != null) {
                initialPurchaseId = purchaseId;
                // When a monthly subscription is already owned, the pass checker's token goes
                // along with the new flow; otherwise a plain subscription flow starts.
                if (isMonthlySubscriptionAvailable) {
                    billingManager.initiatePurchaseFlow(purchaseId, BillingClient.ProductType.SUBS, monthlyPassChecker.getToken());
                } else
                    billingManager.initiatePurchaseFlow(purchaseId, BillingClient.ProductType.SUBS);
            }
        } else {
            // Fake mode skips billing and reports a made-up purchase of the given id at once;
            // setting initialPurchaseId first lets that purchase be tracked.
            isMonthlySubscriptionAvailable = true;
            initialPurchaseId = purchaseId;
            sendSubscribedEvent(getFakeSubscriptionPurchase(purchaseId));
        }
    }

    /**
     * Unregisters from the EventBus and releases the billing client, if one was created.
     */
    public void destroy(){
            EventBus.getDefault().unregister(this);

            if (billingManager != null) {
                billingManager.destroy();
            }
        }

        /**
         * EventBus subscriber for purchase clicks: an already subscribed user is ignored,
         * otherwise the trigger screen is kept for tracking and the monthly purchase starts.
         */
        public void onEvent(OnPurchaseSubscriptionClick event) {
            boolean isInAppSubscribed = PaywallUtils.isInAppSubscribed();

            if (!isInAppSubscribed) {
                purchaseTriggerString = event.getTriggerScreen();
                initiatePurchaseSubscription(SKU_MONTHLY_SUBS);
            }
        }

        /**
         * EventBus subscriber for app resume; it re-queries owned purchases through
         * updatePurchases.
         */
        public void onEvent(OnResumeAppEvent event){
        updatePurchases();
    }

    private void updatePurchases() {
        L.d("update purchases");
        // Queries only when the billing client reports an OK response code; otherwise the resume
        // is ignored.
        if (billingManager != null && billingManager.getBillingClientResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingManager.queryPurchases();
        }
    }

    /**
     * Listener handed to BillingManager; its setup callback is empty here and is filled in by the
     * subclass created in init.
     */
    private class UpdateListener implements BillingManager.BillingUpdatesListener {
        @Override
        public void onBillingClientSetupFinished() {
        }

        @Override
        public void onConsumeFinished(String token, int result) {
            L.d("Consumption finished. Purchase token: " + token + ", result: " + result);
        }

        @Override
        public void onPurchasesUpdated(List<Purchase> purchaseList) {
            // Posts to the main-thread handler so the status change, the stored data and the
            // posted events all happen on the UI thread.
            handler.post(() -> updatePurchaseStatus(purchaseList));
        }

        /**
         * Finds the first purchase whose products include any monthly id and acknowledges it if
         * needed, then reports subscribed or resets the status.
         */
        private void updatePurchaseStatus(List<Purchase> purchaseList) {
            final boolean isSubscribedBeforeUpdate;

            if (!isFakeInAppEnabled) {
                // Reset before the scan so the flag reflects only this list; fake mode keeps the
                // flag set by a fake purchase, so an empty list still reports subscribed.
                isMonthlySubscriptionAvailable = false;
            }
            Purchase monthlyPurchase = null;

            for (Purchase purchase : purchaseList) {
                for (String sub : SKU_MONTHLY_SUBS_LIST) {
                    // The inner break stops checking ids for this purchase; the check below ends
                    // the scan at the first match.
                    if (purchase.getProducts().contains(sub)) {
                        billingManager.acknowledgePurchaseIfNeeded(purchase);
                        isMonthlySubscriptionAvailable = true;
                        monthlyPurchase = purchase;
                        break;
                    }
                }
                // Example: with purchases [other, monthly_9fr] outside fake mode, the first leaves
                // the flag false and the loop goes on; the second matches and the loop stops with
                // it as monthlyPurchase.
                if (isMonthlySubscriptionAvailable) {
                    monthlyPurchase = purchase;
                    break;
                }
            }

            if (isMonthlySubscriptionAvailable) {
                // monthlyPurchase can be null here in fake mode; sendSubscribedEvent then only
                // sets the status and posts the update.
                sendSubscribedEvent(monthlyPurchase);
            } else {
                // Read before overwriting, so a profile update is posted only on a change from
                // Subscribed to NotSubscribed.
                isSubscribedBeforeUpdate = paywallConfig.getInAppPurchaseStatus() == InAppPurchaseStatus.Subscribed;

                paywallConfig.setInAppPurchaseStatus(InAppPurchaseStatus.NotSubscribed);
                if (isSubscribedBeforeUpdate) {
                    EventBus.getDefault().post(new OnUpdateUserProfile(2));
                }

                // Passes -1 and empty values to clear what sendSubscribedEvent stores.
                monthlyPassChecker.storeSubscriptionTime(-1, "", null, null); //reset
            }
        }
    }

    /**
     * A null purchase skips tracking and storing, but the status still becomes Subscribed and the
     * profile update is posted.
     */
    private void sendSubscribedEvent(Purchase purchase) {
        if (purchase != null && purchase.getProducts().contains(initialPurchaseId)) {
            trackPurchaseEvent(purchase);
        }

        // Stores the purchase time, the first product id, the token and the purchase itself; a
        // purchase with no products is not stored.
        if (purchase != null && !purchase.getProducts().isEmpty()) {

            long purchaseTimestamp = purchase.getPurchaseTime();

            monthlyPassChecker.storeSubscriptionTime(purchaseTimestamp, purchase.getProducts().get(0), purchase.getPurchaseToken(), purchase);
        }

        paywallConfig.setInAppPurchaseStatus(InAppPurchaseStatus.Subscribed);

        EventBus.getDefault().post(new OnUpdateUserProfile(1));
    }

    private void trackPurchaseEvent(Purchase purchase) {
        Intent dataIntent = new Intent();
        dataIntent.putExtra("INAPP_PURCHASE_DATA", purchase.getOriginalJson());
        firebaseEventsTracker.trackInAppPurchase(generateTrackingBundle(purchase), purchaseTriggerString);
    }

    /**
     * Builds a Firebase ecommerce bundle with one item; the price comes from the ABO_PRICE string
     * and falls back to 0 when it is not a number, so value equals that price with quantity 1.
     */
    private Bundle generateTrackingBundle(Purchase purchase) {
        double price = 0;
        try {
            price = Double.valueOf(PaywallConfig.ABO_PRICE);
        } catch (NumberFormatException e) {
            Timber.e(e);
        }

        Bundle product = new Bundle();
        // An empty product list gives an empty item id instead of an index error.
        product.putString("item_id", purchase.getProducts().isEmpty() ? "" :purchase.getProducts().get(0));
        product.putString("item_name", "12-App Digital Abonnement");
        product.putDouble("price", price);
        product.putString("currency", "CHF");
        product.putLong("quantity", 1);
        product.putString("item_brand", PaywallConfig.PAYWALL_SERVICE);
        product.putString("item_variant", "month/30");

        Bundle ecommerceEvent = new Bundle();
        ecommerceEvent.putParcelableArray("items", new Bundle[]{product});
        ecommerceEvent.putString("transaction_id", purchase.getOrderId());
        ecommerceEvent.putString("affiliation", "Google Play");
        ecommerceEvent.putDouble("value", price);
        ecommerceEvent.putString("currency", "CHF");
        return ecommerceEvent;
    }

    @SuppressLint("DefaultLocale")
    private Purchase provideFakePurchase(String id) {
        try {
            return new Purchase(String.format("{\"productId\":\"%s\",\"purchaseTime\":%d }", id, System.currentTimeMillis()), "");
        } catch (JSONException e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Builds a purchase from a fixed JSON with the given product id and an empty signature;
     * returns null if the Purchase constructor rejects the JSON.
     */
    public static Purchase getFakeSubscriptionPurchase(String id) {
        try {
            return new Purchase(String.format("{\"orderId\":\"GPA.3330-1941-5301-37595\",\"packageName\":\"ch.iagentur.i12app\"," +
                            "\"productId\":\"%s\",\"purchaseTime\":1531484954866,\"purchaseState\":0," +
                            "\"purchaseToken\":\"PURCHASE_TOKEN_PLACEHOLDER\"}", id), "");
        } catch (JSONException e) {
            Timber.e(e);
            return null;
        }
    }

}
