/*
 * Holds the billing product identifier strings as constants, and its private constructor blocks
 * instantiation.
 */
package ch.valneza.i12app.misc.billing;

final public class BillingConstants {

    public static final String SKU_DAY_PASS = "daypass";

    public static final String SKU_MONTHLY_OTHER = "monthly";

    private BillingConstants() {

    }
}
