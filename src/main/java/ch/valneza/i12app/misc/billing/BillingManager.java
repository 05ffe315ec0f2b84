package ch.valneza.i12app.misc.billing;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.valneza.i12app.misc.helpers.L;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Handles all the interactions with Play Store (via Billing library), maintains connection to
 * it through BillingClient and caches temporary states/data if needed
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * getBillingClientResponseCode returns this until the first setup result is stored.
     */
    public static final int BILLING_MANAGER_NOT_INITIALIZED = -1;

    private final Activity mActivity;
    /**
     * Holds verified purchases. It is cleared only by a full inventory query; purchase-flow
     * updates append to it.
     */
    private final List<Purchase> mPurchases = new ArrayList<>();

    private BillingClient mBillingClient;
    private int mBillingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED;

    /**
     * Created lazily on the first consumeAsync. Tokens are never removed.
     */
    private Set<String> mTokensToBeConsumed;

    private final BillingUpdatesListener mBillingUpdatesListener;
    /**
     * The setup and disconnect callbacks set this. executeServiceRequest uses it to choose between
     * running now and reconnecting first.
     */
    private boolean mIsServiceConnected;

    private String BASE_64_ENCODED_PUBLIC_KEY = "CONSTRUCT_YOUR";

    /**
     * Listener to the updates that happen when purchases list was updated or consumption of the
     * item was finished
     */
    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onConsumeFinished(String token, int result);

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    public BillingManager(Activity activity, final BillingUpdatesListener updatesListener, String key) {
        L.d("Creating Billing client.");
        mActivity = activity;
        BASE_64_ENCODED_PUBLIC_KEY = key;
        mBillingUpdatesListener = updatesListener;
        // The manager itself receives purchase updates through setListener(this).
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();

        L.d("Starting setup.");

        // Start setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        startServiceConnection(() -> {
            // Notifying the listener that billing client is ready
            mBillingUpdatesListener.onBillingClientSetupFinished();
            // Billing is set up. Now, let's get an inventory of stuff we own.
            L.d("Setup successful. Querying inventory.");
            // The listener hears about setup before this asynchronous query returns, so it must
            // not expect purchases yet.
            queryPurchases();
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // The listener is notified only on OK. Cancellation and errors are only logged.
        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.OK:
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                }
                // Passes the whole accumulated mPurchases list, not just this batch. This also
                // happens when purchases is null.
                mBillingUpdatesListener.onPurchasesUpdated(mPurchases);
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                L.i("onPurchasesUpdated() - user cancelled the purchase flow - skipping");
                break;
            default:
                L.w("onPurchasesUpdated() got unknown resultCode: " + billingResult.getResponseCode());
        }
    }

    /**
     * Start a purchase or subscription replace flow
     */
    public void initiatePurchaseFlow(final String skuId, final String billingType) {
        initiatePurchaseFlow(skuId, null, billingType);
    }

    /**
     * Start a purchase or subscription replace flow
     */
    public void initiatePurchaseFlow(final String skuId, final String oldSkuToken, final String billingType) {
        Runnable purchaseFlowRequest = () -> {
            L.d("Launching in-app purchase flow. Replace old SKU? " + (oldSkuToken != null));
            List<String> skuList = new ArrayList<>();
            skuList.add(skuId);
            querySkuDetailsAsync(billingType, skuList, (billingResult, skuDetailsList) -> {
                L.d("onSkuDetailsResponse " + billingResult.getResponseCode() + " results " + skuDetailsList);
                // Only the first returned product is launched. A non-OK or empty result ends the
                // flow without any callback.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList.size() > 0) {
                    launchBillingFlow(skuDetailsList.get(0), oldSkuToken, billingType);
                }
            });
        };

        // Two service requests nest here: this one queries details, and launchBillingFlow wraps
        // the launch in another.
        executeServiceRequest(purchaseFlowRequest);
    }

    /**
     * Launches the billing flow for the product, replacing the old subscription if a token is given
     */
    private void launchBillingFlow(ProductDetails productDetails, String oldSkuToken, String billingType) {
        Runnable billingFlowRequest = () -> {

            List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetails.getSubscriptionOfferDetails();
            // In-app products keep an empty offer token. Subscriptions use the token of the first
            // offer.
            String offerToken = "";

            if (billingType.equals(BillingClient.ProductType.SUBS) && offerDetails != null && !offerDetails.isEmpty()) {
                offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
            }

            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
            productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build());

            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList);
            // With an old purchase token, the flow replaces that subscription instead of starting
            // a separate purchase.
            if (oldSkuToken != null) {
                builder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldSkuToken)
                        .setSubscriptionReplacementMode(1)
                        .build());
            }
            mBillingClient.launchBillingFlow(mActivity, builder.build());
        };

        executeServiceRequest(billingFlowRequest);
    }

    /**
     * Clean up the client
     */
    public void destroy() {
        L.d("Destroying the manager.");

        // The client is ended and nulled only when it reports ready.
        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
    }

    /**
     * Queries the product details for the given product ids and item type.
     */
    public void querySkuDetailsAsync(final String itemType, final List<String> skuList, final ProductDetailsResponseListener listener) {
        Runnable queryRequest = () -> {
            L.d("onSkuDetailsResponse async ");
            List<QueryProductDetailsParams.Product> list = new ArrayList<>();
            for (String skuId : skuList) {
                list.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(skuId)
                        .setProductType(itemType)
                        .build());
            }

            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(list).build();
            mBillingClient.queryProductDetailsAsync(params, listener);
        };

        executeServiceRequest(queryRequest);
    }

    /**
     * Consumes the purchase with the given token, unless it was already scheduled to be consumed
     */
    public void consumeAsync(final String purchaseToken) {
        // If we've already scheduled to consume this token - no action is needed
        if (mTokensToBeConsumed == null) {
            mTokensToBeConsumed = new HashSet<>();
        } else if (mTokensToBeConsumed.contains(purchaseToken)) {
            L.i("Token was already scheduled to be consumed - skipping...");
            return;
        }
        // The token is recorded before the request is sent, so repeat calls while it is in flight
        // are skipped. Because tokens are never removed, each token is consumed at most once per
        // manager.
        mTokensToBeConsumed.add(purchaseToken);

        // Generating Consume Response listener
        final ConsumeResponseListener onConsumeListener = (billingResult, token) -> {
            // Reports the captured purchaseToken, not the token passed to the callback.
            mBillingUpdatesListener.onConsumeFinished(purchaseToken, billingResult.getResponseCode());
        };

        Runnable consumeRequest = () -> {
            // Consume the purchase async
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();

            mBillingClient.consumeAsync(consumeParams, onConsumeListener);
        };

        executeServiceRequest(consumeRequest);
    }

    /**
     * Acknowledges the purchase if it is purchased and not yet acknowledged
     */
    public void acknowledgePurchaseIfNeeded(Purchase purchase) {
        // Pending purchases are ignored here. The call bypasses executeServiceRequest, so the
        // client must already be connected and non-null. The result is only logged.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, result -> L.i("acknowledgePurchase: " + result.getResponseCode() + " " + result.getDebugMessage()));
            }
        }
    }

    /**
     * Returns the value Billing client response code or BILLING_MANAGER_NOT_INITIALIZED if the
     * client connection response was not received yet.
     */
    public int getBillingClientResponseCode() {
        return mBillingClientResponseCode;
    }

    /**
     * Handles the purchase
     * <p>Note: Notice that for each purchase, we check if signature is valid on the client.
     * See {@link Security#verifyPurchase(String, String, String)}
     * </p>
     *
     * @param purchase Purchase to be handled
     */
    private void handlePurchase(Purchase purchase) {
        // Purchases that fail verification never reach mPurchases or the listener.
        if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
            L.i("Got a purchase: " + purchase + "; but signature is bad. Skipping...");
            return;
        }

        L.d("Got a verified purchase: " + purchase);
        mPurchases.add(purchase);
    }

    /**
     * Handle a callback that purchases were queried from the Billing library
     */
    private void onQueryPurchasesFinished(int responseCode, @NonNull List<Purchase> purchases) {
        // Have we been disposed of in the meantime? If so, or bad result code, then quit
        if (mBillingClient == null || responseCode != BillingClient.BillingResponseCode.OK) {
            L.w("Billing client was null or result code (" + responseCode + ") was bad - quitting");
            return;
        }

        L.d("Query inventory was successful.");

        // Update the purchases inventory with new list of purchases
        mPurchases.clear();
        // Clear first because onPurchasesUpdated appends; otherwise purchases would repeat.
        // Re-entering with a synthetic OK runs queried purchases through the same signature check.
        onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), purchases);
    }

    /**
     * Checks if subscriptions are supported for current client
     */
    public boolean areSubscriptionsSupported() {
        // Needs a non-null mBillingClient. handleInAppsQuery calls this directly, outside
        // executeServiceRequest.
        final int responseCode = mBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode();
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            L.w("areSubscriptionsSupported() got an error response: " + responseCode);
        }
        return responseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Query in-app purchases and, where supported, subscriptions and deliver the result through
     * the listener
     */
    public void queryPurchases() {
        Runnable queryToExecute = () -> {
            // Captured before both asynchronous queries, so the logged elapsed time covers the
            // whole chain.
            final long time = System.currentTimeMillis();

            // After destroy() the query is dropped without notifying the listener.
            if (mBillingClient == null) {
                return;
            }
            mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (billingResult, subsPurchases) -> {
                handleInAppsQuery(billingResult, subsPurchases, time);
            });
        };

        executeServiceRequest(queryToExecute);
    }

    /**
     * A failed in-app query leaves the list empty, but subscriptions are still queried.
     */
    private void handleInAppsQuery(@NonNull BillingResult billingResult, @NonNull List<Purchase> inAppPurchases, final long time) {
        ArrayList<Purchase> purchases = new ArrayList<>();

        // Only if the query was successful, we add the InApp purchases to the Purchases
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            purchases.addAll(inAppPurchases);
        }

        // Checking if subscriptions are supported for the current client
        if (areSubscriptionsSupported()) {
            // Querying subscription purchases, the result is merged with the InApp purchases
            mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (billingResult1, subsPurchases) -> {
                // The final status is the subscription result code. An in-app failure plus a
                // subscription OK reports OK with subscriptions only.
                handleSubsQuery(billingResult1, subsPurchases, time, purchases);
            });
        } else {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                L.i("Skipped subscription purchases query since they are not supported");
            } else {
                L.w("queryPurchases() got an error response code: " + billingResult.getResponseCode());
            }

            L.i("Querying purchases elapsed time: " + (System.currentTimeMillis() - time) + "ms");
            // Without subscription support, the in-app result code decides the outcome.
            onQueryPurchasesFinished(billingResult.getResponseCode(), purchases);
        }
    }

    private void handleSubsQuery(BillingResult billingResult, List<Purchase> subscriptionPurchases, long time, ArrayList<Purchase> purchases) {
        L.i("Querying purchases and subscriptions elapsed time: " + (System.currentTimeMillis() - time) + "ms");
        L.i("Querying subscriptions result code: " + billingResult.getResponseCode() + " res: " + subscriptionPurchases.size());

        // Only if the query was successful,
        // we add the Subscription purchases to the Purchases
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            purchases.addAll(subscriptionPurchases);
        } else {
            L.e("Got an error response trying to query subscription purchases");
        }
        // A subscription error also discards the in-app purchases, because
        // onQueryPurchasesFinished quits on any non-OK code.
        onQueryPurchasesFinished(billingResult.getResponseCode(), purchases);
    }

    /**
     * Connects the {@link BillingClient} to the billing service.
     *
     * @param executeWhenFinished Runnable that gets executed when the setup finished successfully
     */
    public void startServiceConnection(final Runnable executeWhenFinished) {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                int billingResponseCode = billingResult.getResponseCode();
                L.d("Setup finished. Response code: " + billingResponseCode);

                // The runnable runs only on OK. On failure the request is dropped, with no retry
                // here.
                if (billingResponseCode == BillingClient.BillingResponseCode.OK) {
                    mIsServiceConnected = true;
                    if (executeWhenFinished != null) {
                        executeWhenFinished.run();
                    }
                }
                // Stored after the runnable has run, so code inside the runnable still sees the
                // previous value.
                mBillingClientResponseCode = billingResponseCode;
            }

            @Override
            public void onBillingServiceDisconnected() {
                // The next executeServiceRequest will reconnect before running.
                mIsServiceConnected = false;
            }
        });
    }

    /**
     * Each request triggers at most one reconnect attempt. Its runnable runs only if that
     * connection succeeds.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (mIsServiceConnected) {
            runnable.run();
        } else {
            // If billing service was disconnected, we try to reconnect 1 time.
            startServiceConnection(runnable);
        }
    }

    /**
     * Verifies that the purchase was signed correctly for this developer's public key.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        // Fails loudly if the public key was not provided
        if (BASE_64_ENCODED_PUBLIC_KEY.contains("CONSTRUCT_YOUR")) {
            throw new RuntimeException("Please update your app's public key at: " + "BASE_64_ENCODED_PUBLIC_KEY");
        }

        try {
            // An IOException during verification counts as an invalid signature.
            return Security.verifyPurchase(BASE_64_ENCODED_PUBLIC_KEY, signedData, signature);
        } catch (IOException e) {
            L.e("Got an exception trying to validate a purchase: " + e);
            return false;
        }
    }
}
