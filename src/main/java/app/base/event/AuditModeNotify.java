package app.base.event;

/** Posted (sticky) once the audit flag from the backend is in the user cache. */
public class AuditModeNotify {
}
