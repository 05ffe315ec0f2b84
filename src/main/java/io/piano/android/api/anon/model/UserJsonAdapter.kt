/*
 * Converts User objects to and from JSON objects whose keys are snake_case names such as
 * first_name and create_date. fromJson reads keys in any order through the options table, passes
 * each value to a shared String or Date adapter, and records in a bit mask which keys appeared.
 * toJson writes all six keys back in one fixed order. When every key was present the primary
 * constructor is called directly; otherwise Kotlin's default-argument constructor is found by
 * reflection, cached in constructorRef and given the mask, so absent properties take their
 * declared defaults.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * The position of each name is the index selectName returns, so the when branches and the mask
     * bit numbers in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid",
            "email",
            "first_name",
            "last_name",
            "personal_name",
            "create_date")

    /**
     * This single adapter serves all five String properties; the "uid" argument only labels the
     * lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "createDate")

    /**
     * Looked up on the first object that lacks a key and reused afterwards. Volatile makes a
     * reference stored by one thread visible to others; threads that race here each look up the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * The capacity 26 is the exact length of "GeneratedJsonAdapter(User)": 21 characters for the
     * prefix, 4 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("User").append(')') }

    override fun fromJson(reader: JsonReader): User {
        var uid: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var personalName: String? = null
        var createDate: Date? = null
        // Each bit cleared marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options, and the -1 branch discards
            // that key together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so an explicit null replaces the
                    // property's default, while a missing key keeps the default.
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    personalName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    createDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0 to 5 cleared, meaning all six keys were seen. Example: a body with
        // only uid and email gives mask0 = -1 and ~1 and ~2 = -4, so the reflective branch runs
        // and bits 2 to 5 tell the constructor to use defaults for firstName through createDate.
        if (mask0 == -64) {
            return User(
                    uid = uid,
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    personalName = personalName,
                    createDate = createDate
            )
        } else {
            @Suppress("DEPRECATION")
            return constructorRef.let {
                    cr ->
                            if (cr == null) {
                                // The parameter types are the six property types in declaration
                                // order, then the primitive Int mask and the marker class. This
                                // list must change whenever User's constructor does, or the lookup
                                // fails.
                                val newRef = User::class.java.getDeclaredConstructor(
                                        java.lang.String::class.java,
                                        java.lang.String::class.java,
                                        java.lang.String::class.java,
                                        java.lang.String::class.java,
                                        java.lang.String::class.java,
                                        Date::class.java,
                                        kotlin.Int::class.javaPrimitiveType,
                                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                                this.constructorRef = newRef
                                newRef
                            } else {
                                cr
                            }
                                                    }.newInstance(
                    uid,
                    email,
                    firstName,
                    lastName,
                    personalName,
                    createDate,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: User?) {
        // Null input is rejected here; callers must wrap the adapter with nullSafe() to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six keys are written every time in options order, and null properties are passed to
        // the adapters as null.
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("personal_name")
        nullableStringAdapter.toJson(writer, value_.personalName)
        writer.name("create_date")
        nullableDateAdapter.toJson(writer, value_.createDate)
        writer.endObject()
    }
}
