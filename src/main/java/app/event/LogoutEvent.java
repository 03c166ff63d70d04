package app.event;

/** Posted after a logout has cleared the user. */
public class LogoutEvent {
}
