// Stand-in for GSYVideoPlayer's Exo media player wrapper (renamed exo.PlayerSession): holds the media3 player.
package exo;

import androidx.media3.common.Player;

public class PlayerSession {
    public Player player;
}
