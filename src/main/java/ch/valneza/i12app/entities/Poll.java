/*
 * Jackson model of a poll, holding a question, a title, a total vote count, an active flag and one
 * Vote per option with its own description, id and count. Nothing here checks that the vote counts
 * add up to totalCount.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Poll implements Serializable {

    private static final long serialVersionUID = 611547362414847291L;

	public String id;

	public String question;

	@JsonProperty("total_count")
	public int totalCount;

	public String title;

    public List<Vote> votes;

    public boolean active;

	@JsonIgnoreProperties(ignoreUnknown=true)
	public static class Vote implements Serializable {

        private static final long serialVersionUID = -5556617198204198493L;

		public String description;

		public int id;

		public int count;
	}
}
