/*
 * RxJava subscriber that ignores completion and passes errors to L.printStackTrace, so subclasses
 * implement only onNext.
 */
package ch.valneza.i12app.misc;

import ch.valneza.i12app.misc.helpers.L;

import rx.Subscriber;

public abstract class OnNextSubscriber<T> extends Subscriber<T> {
    @Override public void onCompleted() {
        /* do nothing */
    }

    @Override public void onError(Throwable e) {
        L.printStackTrace(e);
    }

    @Override public abstract void onNext(T t);
}
