/*
 * An empty Dagger module; installing it contributes no bindings.
 */
package ch.valneza.i12app.di.modules;

import dagger.Module;

@Module
public class StoryOverviewModule
{
}
