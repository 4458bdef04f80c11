/*
 * Opens VideoPlayActivity with an intent built by its own createIntent. It checks that the player
 * holds the url, is preparing, and is the player Jzvd tracks as current.
 */
package com.garrania.traceabilitytool.ui.home;

import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The player is set up with the video's url and started. */
public class VideoPlayActivityTest extends AppTest {

    @Test
    public void playerIsSetUpWithTheUrlAndStarted() {
        String url = "http://127.0.0.1:" + server.port() + "/files/intro/video_3.mp4";
        // createIntent is used so the extra's key matches the one the activity reads.
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class,
                VideoPlayActivity.createIntent(RuntimeEnvironment.getApplication(), url)).setup().get();
        JzvdStd player = play.findViewById(R.id.video_player);
        assertEquals(url, player.jzDataSource.getCurrentUrl());
        // STATE_PREPARING shows playback was started, not only configured.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        // Jzvd keeps the active player in a static field, so this must be the same view.
        assertSame(player, Jzvd.CURRENT_JZVD);
    }
}
