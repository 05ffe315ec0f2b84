/*
 * Abstract interactor contract: given an Edition, a subclass delivers a CombinedEditionData result
 * to the supplied RxJava Subscriber.
 */
package ch.valneza.i12app.models;

import ch.valneza.i12app.entities.CombinedEditionData;
import ch.valneza.i12app.entities.Edition;

import rx.Subscriber;

public abstract class FeedsElementsInteractor extends BaseInteractor {

    public abstract void loadEditionDetails(Edition edition, Subscriber<CombinedEditionData> callback);
}
