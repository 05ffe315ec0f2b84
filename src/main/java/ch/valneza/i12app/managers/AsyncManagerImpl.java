/*
 * Runs submitted tasks on a fixed pool of three threads, one pool per instance.
 */
package ch.valneza.i12app.managers;

import ch.valneza.unity.di.AppScope;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

@AppScope
public class AsyncManagerImpl implements AsyncManager {

	private Executor executor;

	@Inject
	AsyncManagerImpl() {
		// At most three tasks run at once; extra tasks wait in the pool's queue until a thread is
		// free.
		executor = Executors.newFixedThreadPool(3);
	}

	@Override
	public void runAsync(Runnable runnable) {
		executor.execute(runnable);
	}
}
