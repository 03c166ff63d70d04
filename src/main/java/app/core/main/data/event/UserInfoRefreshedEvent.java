package app.core.main.data.event;

/** Posted when the cached user info may have changed; screens redraw from the cache. */
public class UserInfoRefreshedEvent {
}
