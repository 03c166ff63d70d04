package com.melrodor.qsy.ui.home;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melrodor.qsy.databinding.FragWatermarkBinding;

import app.user.UserInfoCache;

/**
 * The watermark tab: its entrances, each handed to WatermarkClickListener with its action code
 * (0 link parse, 1 batch parse, 2 web video, 3 MD5 tab, 4 guide, 5 customer service, 6 share).
 */
public class WatermarkFragment extends Fragment {

    /** The user cache; the parse entrances ask it whether the user is logged in. */
    public UserInfoCache userManager = UserInfoCache.getInstance();

    public FragWatermarkBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragWatermarkBinding.inflate(inflater, container, false);
        binding.wmLinkParse.setOnClickListener(new WatermarkClickListener(0, this));
        binding.wmBatchParse.setOnClickListener(new WatermarkClickListener(1, this));
        binding.wmWebVideo.setOnClickListener(new WatermarkClickListener(2, this));
        binding.wmMd5.setOnClickListener(new WatermarkClickListener(3, this));
        binding.wmGuide.setOnClickListener(new WatermarkClickListener(4, this));
        binding.wmCustomerService.setOnClickListener(new WatermarkClickListener(5, this));
        binding.wmShare.setOnClickListener(new WatermarkClickListener(6, this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * A media type to pick: the column that holds the file path, and the collection to pick from.
     */
    public enum SelectType {
        video(MediaStore.Video.Media.DATA, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

        public final String data;
        public final Uri externalContentUri;

        SelectType(String data, Uri externalContentUri) {
            this.data = data;
            this.externalContentUri = externalContentUri;
        }
    }
}
