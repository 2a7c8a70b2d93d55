/*
 * Gives Firebase's component system a factory that builds a component from the container. kind 0
 * uses TransportRegistrar.c and every other kind uses FirebaseSessionsRegistrar.a.
 */
package app.firebase.registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

// kind selects which registrar method builds the component.
public final class TransportSessionsFactory implements ComponentFactory {
    public final int kind;

    public TransportSessionsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0: {
                return TransportRegistrar.c(container);
            }
            // Catches all kinds except 0, negatives included, so create never leaves the switch
            // without returning.
            default: {
                return FirebaseSessionsRegistrar.a(container);
            }
        }
    }
}
