package app.core.main.data.event;

/** Posted when a payment went through; the user info and a paid course are fetched again. */
public class PaySuccessEvent {
}
