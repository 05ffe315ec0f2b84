/*
 * Event carrying an Edition, stored in a field named story and exposed read-only.
 */
package ch.valneza.i12app.misc.events;

import ch.valneza.i12app.entities.Edition;

public class OpenNextEditionEvent {

    private Edition story;

    public OpenNextEditionEvent(Edition story) {
        this.story = story;
    }

    public Edition getStory() {
        return story;
    }
}
