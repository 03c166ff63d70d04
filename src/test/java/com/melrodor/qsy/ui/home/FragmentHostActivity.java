/*
 * Hosts any fragment by class name for tests: host() puts the name in the launch Intent, onCreate
 * instantiates it through the fragment factory and adds it to the content view with commitNow, so
 * fragment() returns it as soon as setup finishes.
 */
package com.melrodor.qsy.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test host: shows one fragment as MainActivity shows a tab. */
public class FragmentHostActivity extends AppCompatActivity {

    public static ActivityController<FragmentHostActivity> host(Class<? extends Fragment> fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("fragment", fragment.getName());
        return Robolectric.buildActivity(FragmentHostActivity.class, intent).setup();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), getIntent().getStringExtra("fragment"));
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * The cast is unchecked: a wrong T fails with ClassCastException where the caller assigns the
     * result.
     */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T fragment() {
        return (T) getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
