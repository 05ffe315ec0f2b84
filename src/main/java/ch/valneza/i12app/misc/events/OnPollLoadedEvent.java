/*
 * Event pairing a loaded Poll with its id; both fields start null.
 */
package ch.valneza.i12app.misc.events;

import ch.valneza.i12app.entities.Poll;

public class OnPollLoadedEvent {

    public Poll poll;
    public String pollId;
}
