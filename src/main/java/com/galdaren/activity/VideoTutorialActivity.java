/*
 * Lists the tutorial videos stored in the local Realm database in a vertical RecyclerView through
 * YoutubeVideoAdapter, with a back button that leaves the screen. The Realm instance opened in
 * onCreate is closed in onDestroy.
 */
package com.galdaren.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdaren.R;
import com.galdaren.adapter.YoutubeVideoAdapter;
import com.galdaren.databinding.ActivityVideoTutorialBinding;
import com.galdaren.model.VideoData;

import io.realm.Realm;
import io.realm.RealmList;

public class VideoTutorialActivity extends AppCompatActivity {
    ActivityVideoTutorialBinding binding;
    private Realm realm;
    private RealmList<VideoData> videoRealmList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(VideoTutorialActivity.this,R.layout.activity_video_tutorial);
        realm = Realm.getDefaultInstance();
        videoRealmList = new RealmList<>();

        // Declares that the list's size does not change with its content, which lets RecyclerView
        // skip some layout passes.
        binding.rvVideolist.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvVideolist.setLayoutManager(layoutManager);
        YoutubeVideoAdapter rvVideoAdapter;

        // Copies every stored VideoData result into the list once, so entries added later are not
        // shown until the screen is created again. The objects stay tied to the Realm opened above
        // and are usable only until onDestroy closes it.
        videoRealmList.addAll(realm.where(VideoData.class).findAll());
        rvVideoAdapter = new YoutubeVideoAdapter(VideoTutorialActivity.this, videoRealmList);
        binding.rvVideolist.setAdapter(rvVideoAdapter);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard skips a null instance or one that is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

}
