package app.ui.collapse;

/**
 * Told which adapter positions went once a batch of removal animations has ended.
 */
public interface ItemsRemovedListener {
    void onItemsRemoved(int[] positions);
}
