package ch.valneza.unity.domain.misc.string;

/**
 * Implemented by the Application: the source of the SDK's own strings.
 */
public interface UnityStringSourceProvider {
    UnityStringSource getUnitStringSource();
}
