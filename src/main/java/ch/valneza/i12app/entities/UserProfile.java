/*
 * Jackson model of a user profile with email, id and name fields, where getDisplayName picks the
 * label to show.
 */
package ch.valneza.i12app.entities;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UserProfile implements Serializable {
	
	public static final long serialVersionUID = 1L;

	@JsonProperty
	public String email;

	@JsonProperty("user_id")
	public String userId;

	@JsonProperty("display_name")
	public String displayName;

	@JsonProperty("first_name")
	public String firstName;

	@JsonProperty("last_name")
	public String lastName;

	/**
	 * Tries displayName as it stands, then first and last name trimmed and joined by a space, then
	 * last name alone, first name alone, then the trimmed email, and otherwise "". Example: an
	 * empty displayName with firstName "A " and lastName " B" gives "A B". A non-empty displayName
	 * is returned untrimmed.
	 */
	public String getDisplayName(){
		if (!TextUtils.isEmpty(displayName)){
			return displayName;
		}

		if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)){
			return firstName.trim() + " " + lastName.trim();
		}

		if (!TextUtils.isEmpty(lastName)){
			return lastName.trim();
		}

		if (!TextUtils.isEmpty(firstName)){
			return firstName.trim();
		}

		if (!TextUtils.isEmpty(email)){
			return email.trim();
		}

		return "";
	}
}
