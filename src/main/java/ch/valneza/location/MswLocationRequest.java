package ch.valneza.location;

/**
 * A location request of the location provider behind it.
 */
public interface MswLocationRequest {
    Object getRequest();
}
