/*
 * A centered dialog, 90% of the screen wide, offering three actions for unlocking a course
 * section; ButterKnife binds the buttons in onCreate. The second and third actions reach the
 * sectionActionListener of the CourseDetailFragment given as listener and call purchase or joinVip
 * on it. Any of the three clicks then closes the dialog.
 */
package com.melrodor.qsy.ui.course;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrodor.qsy.R;

import java.util.Objects;

public class UnlockCourseSectionPopup extends AppCompatDialog {

    /**
     * May be null; each branch checks it before the cast, so a null listener leaves the dialog
     * doing nothing but closing.
     */
    public Listener listener;

    public UnlockCourseSectionPopup(@NonNull Context context, Listener listener) {
        super(context, R.style.PopupDialog);
        this.listener = listener;
    }

    // the listener is always the CourseDetailFragment
    @OnClick({R.id.first_action,
            R.id.second_action,
            R.id.third_action})
    public void onClickAction(View v) {
        if(v.getId() == R.id.first_action) {
            if (listener != null) {
                // The first action starts no callback. The cast throws ClassCastException if
                // listener is not a CourseDetailFragment; otherwise the click just falls through
                // to dismiss.
                Objects.requireNonNull((CourseDetailFragment) listener);
            }
        } else if(v.getId() == R.id.second_action) {
            if(listener != null) {
                CourseDetailFragment.SectionActionListener actionListener = ((CourseDetailFragment) listener).sectionActionListener;
                if (actionListener != null) {
                    actionListener.purchase();
                }
            }
        } else if(v.getId() == R.id.third_action) {
            if(listener != null) {
                CourseDetailFragment.SectionActionListener actionListener = ((CourseDetailFragment) listener).sectionActionListener;
                if (actionListener != null) {
                    actionListener.joinVip();
                }
            }
        }
        // Runs for all three ids, even when no callback was reached.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unlock_course_section_popup);
        ButterKnife.bind(this);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        // The width is truncated to int, so a display 1080 pixels wide gives a dialog 972 pixels
        // wide.
        layoutParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }


    /**
     * No methods. onClickAction casts an instance of it to CourseDetailFragment to reach its
     * sectionActionListener.
     */
    public interface Listener {

    }
}
