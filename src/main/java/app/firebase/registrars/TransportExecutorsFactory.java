/*
 * Gives Firebase's component system a factory that builds a component from the container. kind 0
 * uses TransportRegistrar.a and every other kind uses ExecutorsRegistrar.e.
 */
package app.firebase.registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

// kind selects which registrar method builds the component.
public final class TransportExecutorsFactory implements ComponentFactory {
    public final int kind;

    public TransportExecutorsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0: {
                return TransportRegistrar.a(container);
            }
            // Catches all kinds except 0, negatives included, so create never leaves the switch
            // without returning.
            default: {
                return ExecutorsRegistrar.e(container);
            }
        }
    }
}
