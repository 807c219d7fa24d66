/*
 * onCreateViewHolder inflates a row and, when the context is a LifecycleOwner, registers its
 * player view as a lifecycle observer. onBindViewHolder writes the title and passes the row's
 * video_url to its holder. Each holder pairs two events that can arrive in either order, a bind
 * and player readiness, through its videoId and youTubePlayer fields. Whichever of the two comes
 * second issues cueVideo.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.model.VideoData;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import io.realm.RealmList;

/**
 * The tutorial videos: each row shows the title and a YouTube player with the video (video_url is
 * its YouTube id) cued, to be started by the user. The players follow the activity's lifecycle.
 */
public class YoutubeVideoAdapter extends RecyclerView.Adapter<YoutubeVideoAdapter.VideoViewHolder> {

    private final Context context;
    /**
     * Only the reference is kept, not a copy: getItemCount and onBindViewHolder read it on each
     * call, so rows show its contents at that moment.
     */
    private final RealmList<VideoData> videoList;
    private final LayoutInflater layoutInflater;

    public YoutubeVideoAdapter(Context context, RealmList<VideoData> videoList) {
        this.context = context;
        this.videoList = videoList;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View view = layoutInflater.inflate(R.layout.item_youtube_video, parent, false);
        VideoViewHolder holder = new VideoViewHolder(view);
        // The player pauses and is released with the activity.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(holder.youTubePlayerView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.txtVideoTitle.setText(videoList.get(position).getTitle());
        // On a recycled holder this replaces the earlier row's id, so a ready callback that is
        // still pending cues this video, not the old one.
        holder.cueVideo(videoList.get(position).getVideo_url());
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        TextView txtVideoTitle;
        YouTubePlayerView youTubePlayerView;
        /**
         * Null until the player is ready; the id bound before then is cued when it is.
         */
        private YouTubePlayer youTubePlayer;
        /**
         * Last id bound to this row, kept so that the ready callback can cue it.
         */
        private String videoId;

        private VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            txtVideoTitle = itemView.findViewById(R.id.txtVideoTitle);
            youTubePlayerView = itemView.findViewById(R.id.youtubePlayerView);
            youTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
                @Override
                public void onYouTubePlayer(@NonNull YouTubePlayer player) {
                    youTubePlayer = player;
                    // Null when the player became ready before any bind; the first cueVideo call
                    // then cues at once.
                    if (videoId != null) {
                        // Cues from 0 seconds: the video is loaded but does not start until the
                        // user plays it.
                        youTubePlayer.cueVideo(videoId, 0f);
                    }
                }
            });
        }

        /**
         * Example: bound to id A before the player is ready, this stores A and returns, and the
         * ready callback cues A. Bound to B after that, it stores B and cues it here.
         */
        private void cueVideo(String videoId) {
            this.videoId = videoId;
            if (youTubePlayer != null) {
                youTubePlayer.cueVideo(videoId, 0f);
            }
        }
    }
}
