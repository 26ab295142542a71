/*
 * Wraps one device deletion as a suspend lambda that a caller can hand to a coroutine launcher.
 * Invoking it ignores the given scope and awaits repository.delete on the stored device.
 */
package viewmodel

import kotlinx.coroutines.CoroutineScope
import model.Device
import kotlin.coroutines.Continuation

/** Removes [item], the device the confirm dialog asked about; [completion] is not used. */
class DeviceEditAction(
    private val viewModel: DeviceEditViewModel,
    private val item: Device,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.delete(item)
}
