/*
 * Defines a javax.inject scope annotation that is retained until runtime.
 */
package ch.valneza.i12app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface PerFragment { }
