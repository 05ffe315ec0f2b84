package ch.valneza.unity.ui.base.di

import dagger.Module

/**
 * Listed in the base component; the graph takes none of its bindings (its builder setter is
 * deprecated for that reason).
 */
@Module
class UnityBaseUtilsModule
