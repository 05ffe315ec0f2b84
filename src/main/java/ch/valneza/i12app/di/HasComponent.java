package ch.valneza.i12app.di;

/**
 * Implemented by classes that expose a component,
 * so that it can be retrieved in a type-safe way.
 * @param <C>           Component Type
 */
public interface HasComponent<C>
{
    /**
     * Returns the held component already typed as C, so callers need no cast.
     */
    C getComponent();
}
