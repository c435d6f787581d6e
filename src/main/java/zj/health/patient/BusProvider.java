package zj.health.patient;

import com.squareup.otto.Bus;

/**
 * The application's one event bus; events are posted and delivered on the main thread.
 */
public final class BusProvider {

    /**
     * Created once with the class; every caller gets this same instance.
     */
    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }
}
