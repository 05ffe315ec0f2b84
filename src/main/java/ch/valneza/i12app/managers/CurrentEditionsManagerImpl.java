/*
 * Keeps the ids of the current editions in memory and mirrors them to a cache under one fixed key.
 * The constructor starts an async cache read that fills the list only if nothing has set it yet,
 * so a setCurrentEditionIds call made while the read runs is not overwritten. Writes replace the
 * whole list under the instance monitor and then save it. Readers use the volatile reference
 * without locking. Until the read or a set finishes, the getter returns null and isContainsEdition
 * returns false.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.misc.helpers.L;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CurrentEditionsManagerImpl implements CurrentEditionsManager {
    private final static String CURRENT_EDITIONS_KEY = "CURRENT_EDITIONS_KEY";
    CacheManager cacheManager;
    AsyncManager asyncManager;
    /**
     * Volatile so that lock-free readers see a fully built list; writers swap in a new list rather
     * than editing the old one.
     */
    private volatile List<String> currentEditionsIds;

    @Inject
    public CurrentEditionsManagerImpl(final CacheManager cacheManager, AsyncManager asyncManager) {
        this.cacheManager = cacheManager;
        this.asyncManager = asyncManager;

        // The field is always still null here, so the load is always scheduled.
        if (currentEditionsIds == null) {
             asyncManager.runAsync(() -> {
                 try {
                     // The cast assumes the cache hands back an ArrayList; a null result passes
                     // the cast and is handled below.
                     final ArrayList<String> listOfElements =
                         (ArrayList<String>)cacheManager.readListOfElements(
                             String.class, CURRENT_EDITIONS_KEY);
                     synchronized (CurrentEditionsManagerImpl.this) {
                         // Re-checked under the monitor so that a list set while the read was
                         // running wins over the cached copy.
                         if (this.currentEditionsIds == null) {
                             if (listOfElements == null) {
                                 currentEditionsIds = new ArrayList<>();
                             } else {
                                 this.currentEditionsIds = listOfElements;
                             }
                         }
                     }
                 } catch (IOException e) {
                     // On a read failure the list stays null until setCurrentEditionIds is called.
                     L.printStackTrace(e);
                 }
             });
        }
    }

    @Override
    public void setCurrentEditionIds(List<Edition> editions) {
        if (editions != null) {
            synchronized (CurrentEditionsManagerImpl.this) {
                // The ids are collected into a fresh list and published in one assignment, so
                // readers never see a half-filled list.
                final List<String> ids = new ArrayList<>();
                for (Edition edition : editions) {
                    ids.add(edition.id);
                }
                currentEditionsIds = ids;
            }
            // Runs outside the block above but takes the same monitor, and it saves whichever list
            // is current at that moment.
            saveCache();
        }
    }

    @Override
    public boolean isContainsEdition(String editionsId) {
        // Copied to a local so that the null check and contains() use the same reference, even if
        // a writer swaps the field in between.
        final List<String> currentEditionsIds = this.currentEditionsIds;
        if (currentEditionsIds != null) {
           return currentEditionsIds.contains(editionsId);
        }
        return false;
    }

    @Override
    public List<String> getCurrentEditionsIds() {
        return currentEditionsIds;
    }

    private synchronized void saveCache() {
        cacheManager.cacheElement(currentEditionsIds, CURRENT_EDITIONS_KEY);
    }
}
