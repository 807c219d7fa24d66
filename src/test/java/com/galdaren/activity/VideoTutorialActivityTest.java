/*
 * Checks the tutorial video list after a store owner's start: the list holds three entries, and
 * each row, once scrolled into place and laid out, shows the expected title and hosts a YouTube
 * player view. Rows are checked one at a time because a RecyclerView only has view holders for
 * positions it has laid out.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The merchant tutorial videos that the masters bring at the start. */
@RunWith(RobolectricTestRunner.class)
public class VideoTutorialActivityTest {

    @Test
    public void theVideosOfTheMastersAreListedEachWithAPlayer() throws Exception {
        ToolsHost.start("1");
        // Launched only after start, so the masters the list is built from are already stored.
        Activity videos = ToolsHost.launch(VideoTutorialActivity.class);
        RecyclerView list = videos.findViewById(R.id.rv_videolist);
        assertEquals(3, list.getAdapter().getItemCount());
        String[] titles = {"Como cadastrar o seu negócio", "Como publicar produtos e promoções", "Como acompanhar pedidos e clientes"};
        for (int i = 0; i < titles.length; i++) {
            list.scrollToPosition(i);
            // Settling after the scroll lets the list lay out row i;
            // findViewHolderForAdapterPosition returns null for a row that is not laid out.
            AppHost.settle(300);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertEquals(List.of(titles[i]), AppHost.texts(row.itemView.findViewById(R.id.txtVideoTitle)));
            assertEquals(YouTubePlayerView.class, row.itemView.findViewById(R.id.youtubePlayerView).getClass());
        }
    }
}
