/*
 * Supplies the coroutine body that stores an edited device: it gets the repository from the
 * fragment's activity and performs the update inside NonCancellable.
 */
package app.ui.devices

import ca.evratec.wlednativeandroid.DevicesApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import model.Device
import kotlin.coroutines.Continuation

/**
 * Stores the edited [device]. Save finishes the activity right after the launch, which cancels the
 * launching scope, so the repository is fetched before any suspension and the write can't be
 * cancelled. [completion] is not used.
 */
class SaveDeviceAction(
    private val fragment: DeviceEditFragment,
    private val device: Device,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireActivity throws once the fragment is detached, so this must run at the start of
        // the body.
        val repository = (fragment.requireActivity().application as DevicesApplication).deviceRepository
        // Only this update is shielded from cancellation; anything the caller runs after it is
        // not.
        withContext(NonCancellable) { repository.update(device) }
    }
}
