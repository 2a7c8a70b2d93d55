package events;

import com.valmevio.phonecleaner.bosster.common.model.Event;

import org.greenrobot.eventbus.EventBus;

public final class EventPoster {

    private EventPoster() {
    }

    /**
     * Posts Event(code) with no name on the given bus, as a plain (not sticky) event.
     */
    public static void post(int code, EventBus bus) {
        bus.post(new Event(code));
    }
}
