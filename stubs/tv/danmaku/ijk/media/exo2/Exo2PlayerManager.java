// Stand-in for GSYVideoPlayer's ExoPlayer module class Exo2PlayerManager (tv.danmaku.ijk.media.exo2):
// the app names it as the player kind; the stand-in player always uses the platform's VideoView.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
