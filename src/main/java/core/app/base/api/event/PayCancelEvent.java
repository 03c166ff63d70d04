package core.app.base.api.event;

/** Posted when the user left a payment unfinished. */
public class PayCancelEvent {
}
