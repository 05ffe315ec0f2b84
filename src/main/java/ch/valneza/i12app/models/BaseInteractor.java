package ch.valneza.i12app.models;

import rx.Subscriber;
import rx.Subscription;

public abstract class BaseInteractor {

    protected Subscription subscription;

    public abstract void execute(Subscriber useCaseSubscriber);

    public void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
