package ch.valneza.i12app.utils;

import ch.valneza.i12app.utils.interfaces.RxUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtilImpl implements RxUtil {

    @Override
    public <T> Observable.Transformer<T, T> applyIoSchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
