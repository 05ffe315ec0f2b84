package ch.valneza.i12app.misc.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import ch.valneza.i12app.config.TAConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    private static final String PURCHASE = "{\"orderId\":\"GPA.1\",\"productId\":\"monthly\",\"purchaseState\":0}";

    @Test
    public void onlyDataSignedWithTheKeyVerifies() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(PURCHASE.getBytes());
        String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);

        assertTrue(Security.verifyPurchase(publicKey, PURCHASE, signature));
        assertFalse(Security.verifyPurchase(publicKey, PURCHASE.replace("monthly", "yearly"), signature));
        assertFalse(Security.verifyPurchase(publicKey, PURCHASE, ""));
    }

    @Test(expected = IOException.class)
    public void theShippedPlaceholderKeyVerifiesNothing() throws Exception {
        Security.verifyPurchase(TAConfig.BASE64_ENCODED_PUBLIC_KEY, PURCHASE, "c2lnbmF0dXJl");
    }
}
