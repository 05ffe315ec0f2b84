/*
 * Abstract use case that runs against a given id and delivers its outcome to an untyped RxJava
 * Subscriber.
 */
package ch.valneza.i12app.models;

import rx.Subscriber;

public abstract class CommunitiesInteractor extends BaseInteractor {

    public abstract void execute(String id, Subscriber callback);
}
