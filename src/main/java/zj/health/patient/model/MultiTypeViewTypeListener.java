package zj.health.patient.model;

/**
 * An item that tells which row type shows it.
 */
public interface MultiTypeViewTypeListener {
    /**
     * Must return 0 or 1, because MultiTypeFactoryAdapter declares two view types.
     */
    int getViewType();
}
