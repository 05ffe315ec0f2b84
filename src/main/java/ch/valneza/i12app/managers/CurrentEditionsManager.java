/*
 * Contract for storing the current editions and checking or listing their ids.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.entities.Edition;

import java.util.List;

public interface CurrentEditionsManager {
    void setCurrentEditionIds(List<Edition> editions);

    List<String> getCurrentEditionsIds();

    boolean isContainsEdition(String editionId);

}
