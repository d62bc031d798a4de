package ee;

import com.google.android.exoplayer2.Player;

/** Plays one media item of a list row (a podcast block) with its own player. */
public interface PlayerDelegate {
    Player getPlayer();

    void pause();

    void release();
}
