package app.core.main.data.event;

/** Asks the app to fetch the cached user's info from the backend again. */
public class SyncUserEvent {
}
