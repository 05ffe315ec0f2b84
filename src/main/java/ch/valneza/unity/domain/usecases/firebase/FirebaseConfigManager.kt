/*
 * Tracks the loading status of the remote config repository and tells listeners when a load ends.
 * An observer registered forever on the repository state records each status. It notifies every
 * listener whenever that status is anything other than LOADING. Each application resume starts a
 * new fetch, so registered listeners can be called again later. addListenerAndNotifyIfLoaded suits
 * callers that need only one notification: it calls back at once if a finished status is already
 * known. Otherwise it registers a wrapper that removes itself after its first call.
 */
package ch.valneza.unity.domain.usecases.firebase

import androidx.lifecycle.Observer
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import javax.inject.Singleton

@Singleton
class FirebaseConfigManager(
    val fbConfigRepository: UnityFBConfigRepository,
    applicationStateManager: ApplicationStateManager
) {
    /**
     * Null until the repository reports its first status.
     */
    var currentStatus : Status? = null

    private val firebaseConfigLoadingListeners =
        mutableListOf<FirebaseConfigLoadingListener?>()

    private val firebaseLoadObserver = Observer<Status> { status ->
        currentStatus = status
        status?.takeUnless { status == Status.LOADING }?.let {
            notifyListeners()
        }
    }

    init {
        fbConfigRepository.state.observeForever (firebaseLoadObserver)

        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener(){
            override fun onApplicationResume() {
                fbConfigRepository.fetchConfig()
            }
        } )
    }

    fun addListenerAndNotifyIfLoaded(listener: FirebaseConfigLoadingListener){
        currentStatus?.takeIf { it != Status.LOADING }?.also {
            listener.onLoadingFinished()
        } ?: kotlin.run {
            addFirebaseLoadingListener(object : FirebaseConfigLoadingListener{
                override fun onLoadingFinished() {
                    listener.onLoadingFinished()
                    removeFirebaseLoadingListener(this)
                }
            })
        }
    }

    fun addFirebaseLoadingListener(listener: FirebaseConfigLoadingListener?){
        firebaseConfigLoadingListeners.add(listener)
    }

    fun removeFirebaseLoadingListener(listener : FirebaseConfigLoadingListener?){
        firebaseConfigLoadingListeners.remove(listener)
    }

    private fun notifyListeners(){
        // Iterating over a copy lets a one-shot wrapper remove itself during the loop without a
        // concurrent modification error.
        firebaseConfigLoadingListeners.toList().forEach {
            it?.onLoadingFinished()
        }
    }

    fun interface FirebaseConfigLoadingListener{
        fun onLoadingFinished()
    }
}
