package app.media.player.factory.config;

/** The player engine and cache manager that the video players use. */
public class VideoPlayerConfig {
    public static Class<?> playerManagerClass;
    public static Class<?> cacheManagerClass;
}
