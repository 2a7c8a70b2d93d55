/*
 * Adapts one object to two unrelated callback interfaces, each fed by the three stored fields. As
 * a SynchronizationGuard critical section, it forwards the owner and two arguments to
 * DefaultScheduler. As a gms Tasks continuation, it forwards them plus the completed task to
 * FirebaseRemoteConfig. The interface a caller uses decides what owner must be, so an instance
 * built for one role throws ClassCastException if it is invoked through the other.
 */
package app.jobs;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class SchedulerCriticalSection implements SynchronizationGuard.CriticalSection, Continuation {
    /**
     * Cast to DefaultScheduler in execute() and to FirebaseRemoteConfig in then().
     */
    public final Object owner;
    public final Object arg1;
    public final Object arg2;

    public SchedulerCriticalSection(Object obj, Object obj2, Object obj3) {
        this.owner = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return DefaultScheduler.a((DefaultScheduler) this.owner, (TransportContext) this.arg1, (EventInternal) this.arg2);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The task supplied by the Tasks API is passed last, after the two stored tasks.
        return FirebaseRemoteConfig.h((FirebaseRemoteConfig) this.owner, (Task) this.arg1, (Task) this.arg2, task);
    }
}
