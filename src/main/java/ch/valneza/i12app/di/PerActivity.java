package ch.valneza.i12app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A general scope annotation used on Activity scope modules and components
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity
{
}
