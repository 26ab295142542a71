/*
 * Keeps a suspended DeviceRepository.process call's state: saved locals, resumed result and label;
 * resuming stores the result and re-enters process with null arguments and itself.
 */
package app.device.persistence;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceRepositoryContinuation extends ContinuationImpl {
    public DeviceRepository savedRepository;
    public List savedList;
    public Object result;
    public int label;
    public final DeviceRepository repository;

    public DeviceRepositoryContinuation(DeviceRepository deviceRepository, Continuation continuation) {
        super(continuation);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit: label 2 turns negative but keeps 2 in its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.process(null, null, this);
    }
}
