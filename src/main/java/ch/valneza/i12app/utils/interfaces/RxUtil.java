/*
 * Declares one method that returns an RxJava Observable transformer which keeps the element type T
 * unchanged.
 */
package ch.valneza.i12app.utils.interfaces;

import rx.Observable;

public interface RxUtil {

    <T> Observable.Transformer<T, T> applyIoSchedulers();

}
