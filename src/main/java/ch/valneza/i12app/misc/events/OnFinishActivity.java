/*
 * Fieldless event; subscribers get nothing beyond its type.
 */
package ch.valneza.i12app.misc.events;

public class OnFinishActivity {


    public OnFinishActivity() {}
}
