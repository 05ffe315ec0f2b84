/*
 * Converts UserSubscription objects to and from JSON objects with ten snake_case keys, covering
 * ids, a nested term, flags, dates, status and a plan description. fromJson matches each key
 * against the options table and decodes its value with one of four shared adapters: String, Term,
 * Boolean and Date. Each key that appears clears its bit in an Int mask. If all ten keys arrive,
 * the primary constructor is called. Otherwise the default-argument constructor is looked up once
 * by reflection, kept in constructorRef and called with the mask, so the missing properties fall
 * back to their declared defaults. toJson writes every key back in the same order as options.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class UserSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSubscription>() {
    /**
     * Index order here must match the when branches and the bit numbers in fromJson. Keys are
     * matched exactly as spelled, including cancelable_and_refundadle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscription_id", "term",
            "auto_renew",
            "grace_period_start_date",
            "next_bill_date",
            "start_date",
            "status",
            "cancelable",
            "cancelable_and_refundadle",
            "payment_billing_plan_description")

    /**
     * Shared by subscriptionId, status and paymentBillingPlanDescription; the name argument only
     * labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subscriptionId")

    /**
     * Term values are read and written through whatever adapter the Moshi instance supplies for
     * Term, so a nested term object is decoded by that adapter.
     */
    private val nullableTermAdapter: JsonAdapter<Term?> = moshi.adapter(Term::class.java,
            emptySet(), "term")

    /**
     * The boxed Boolean type lets JSON null decode to null and matches the java.lang.Boolean
     * parameters in the reflective constructor lookup below.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "autoRenew")

    /**
     * One Date adapter handles the grace period start, next bill and start dates, so all three
     * must share the same date format in the JSON.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "gracePeriodStartDate")

    /**
     * Looked up on the first object that lacks a key and reused afterwards. Volatile makes a
     * reference stored by one thread visible to others; threads that race here each look up the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserSubscription>? = null

    /**
     * The capacity 38 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 16 for "UserSubscription" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("UserSubscription").append(')') }

    override fun fromJson(reader: JsonReader): UserSubscription {
        var subscriptionId: String? = null
        var term: Term? = null
        var autoRenew: Boolean? = null
        var gracePeriodStartDate: Date? = null
        var nextBillDate: Date? = null
        var startDate: Date? = null
        var status: String? = null
        var cancelable: Boolean? = null
        var cancelableAndRefundadle: Boolean? = null
        var paymentBillingPlanDescription: String? = null
        // Each bit cleared marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys can arrive in any order. A repeated key decodes again and overwrites the
            // earlier value, and its bit stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    subscriptionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    term = nullableTermAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    autoRenew = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    gracePeriodStartDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    nextBillDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    startDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    cancelable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    // A JSON null here still clears bit 8, so the property becomes null rather
                    // than its default.
                    cancelableAndRefundadle = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    paymentBillingPlanDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with bits 0 to 9 cleared, meaning all ten keys were seen. Example: a body
        // with every key except status leaves only bits 6 and 10 upward set, so mask0 = -1024 or
        // 64 = -960. That fails this test, and the constructor applies the default to status
        // alone.
        if (mask0 == -1024) {
            return UserSubscription(
                    subscriptionId = subscriptionId,
                    term = term,
                    autoRenew = autoRenew,
                    gracePeriodStartDate = gracePeriodStartDate,
                    nextBillDate = nextBillDate,
                    startDate = startDate,
                    status = status,
                    cancelable = cancelable,
                    cancelableAndRefundadle = cancelableAndRefundadle,
                    paymentBillingPlanDescription = paymentBillingPlanDescription
            )
        } else {
            @Suppress("DEPRECATION")
            return constructorRef.let {
                    cr ->
                            if (cr == null) {
                                // The parameter types are the ten property types in declaration
                                // order, then the primitive Int mask and the marker class. Any
                                // change to UserSubscription's constructor must be mirrored here,
                                // or getDeclaredConstructor throws.
                                val newRef = UserSubscription::class.java.getDeclaredConstructor(
                                        java.lang.String::class.java,
                                        Term::class.java,
                                        java.lang.Boolean::class.java,
                                        Date::class.java,
                                        Date::class.java,
                                        Date::class.java,
                                        java.lang.String::class.java,
                                        java.lang.Boolean::class.java,
                                        java.lang.Boolean::class.java,
                                        java.lang.String::class.java,
                                        kotlin.Int::class.javaPrimitiveType,
                                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                                this.constructorRef = newRef
                                newRef
                            } else {
                                cr
                            }
                                                    }.newInstance(
                    subscriptionId,
                    term,
                    autoRenew,
                    gracePeriodStartDate,
                    nextBillDate,
                    startDate,
                    status,
                    cancelable,
                    cancelableAndRefundadle,
                    paymentBillingPlanDescription,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserSubscription?) {
        // Null input is rejected here; callers must wrap the adapter with nullSafe() to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written each time, even when its property is null, because each null is
        // passed to the adapter as null.
        writer.name("subscription_id")
        nullableStringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("term")
        nullableTermAdapter.toJson(writer, value_.term)
        writer.name("auto_renew")
        nullableBooleanAdapter.toJson(writer, value_.autoRenew)
        writer.name("grace_period_start_date")
        nullableDateAdapter.toJson(writer, value_.gracePeriodStartDate)
        writer.name("next_bill_date")
        nullableDateAdapter.toJson(writer, value_.nextBillDate)
        writer.name("start_date")
        nullableDateAdapter.toJson(writer, value_.startDate)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("cancelable")
        nullableBooleanAdapter.toJson(writer, value_.cancelable)
        writer.name("cancelable_and_refundadle")
        nullableBooleanAdapter.toJson(writer, value_.cancelableAndRefundadle)
        writer.name("payment_billing_plan_description")
        nullableStringAdapter.toJson(writer, value_.paymentBillingPlanDescription)
        writer.endObject()
    }
}
