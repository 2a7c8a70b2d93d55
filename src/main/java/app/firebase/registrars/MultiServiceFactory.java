/*
 * Factory given to Firebase component registration. create passes the container unchanged to one
 * of four registrar methods and returns what that method builds. Kinds 0, 1 and 2 pick the
 * transport, executors and user-agent publisher methods.
 */
package app.firebase.registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

/**
 * Component factory whose kind selects the registrar method that builds the component.
 */
public final class MultiServiceFactory implements ComponentFactory {
    public final int kind;

    public MultiServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0: return TransportRegistrar.b(container);
            case 1: return ExecutorsRegistrar.g(container);
            case 2: return DefaultUserAgentPublisher.a(container);
            // Any kind outside 0 to 2 ends here, so an unexpected value builds a sessions
            // component instead of failing.
            default: return FirebaseSessionsRegistrar.b(container);
        }
    }
}
