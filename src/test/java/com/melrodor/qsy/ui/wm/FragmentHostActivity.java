package com.melrodor.qsy.ui.wm;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.melrodor.qsy.R;

/** A plain activity that shows one fragment, for fragments whose app host is not in the build yet. */
public class FragmentHostActivity extends AppCompatActivity {
    public static Fragment next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.content + 1);
        setContentView(container);
        getSupportFragmentManager().beginTransaction().add(container.getId(), next).commitNow();
    }
}
