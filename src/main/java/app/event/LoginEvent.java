package app.event;

/** Posted after a login has stored the user. */
public class LoginEvent {
}
