// Stand-in for GSYVideoPlayer's ExoPlayer module class ExoPlayerCacheManager: the app names it as
// the cache kind; the stand-in player caches nothing.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
