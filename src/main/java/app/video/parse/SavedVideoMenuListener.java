/*
 * Serves the rows of saved records in the video parse library list. A click opens a popup menu
 * with share and delete entries. Delete removes the record from the database, then from the
 * activity's videoList, then from the adapter, in that order. Share searches the activities that
 * accept a video send intent for one particular share activity and launches only that one.
 */
package app.video.parse;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.data.RecordDatabase;
import app.video.core.data.record.RecordData;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.wm.VideoParseLibraryActivity;

import java.io.File;
import java.util.List;

/**
 * Opens the share and delete popup for one saved record.
 */
public class SavedVideoMenuListener implements View.OnClickListener {

    public final VideoParseLibraryActivity.VideoParseLibraryAdapter adapter;
    public final RecordData record;
    public final int position;

    public SavedVideoMenuListener(VideoParseLibraryActivity.VideoParseLibraryAdapter adapter, RecordData record, int position) {
        this.adapter = adapter;
        this.record = record;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(adapter.activity.context, view);
        popupMenu.inflate(R.menu.saved_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.menu_share_item) {
                    shareFile(adapter.activity, record);
                } else if (menuItem.getItemId() == R.id.menu_delete_item) {
                    // The database row goes first, then the record's list entry, then the adapter
                    // is told. The index is looked up now: an earlier delete shifts the rows.
                    RecordDatabase.getInstance(adapter.activity.context)
                            .recordDao
                            .delete(record);
                    int index = adapter.activity.videoList.indexOf(record);
                    adapter.activity.videoList.remove(index);
                    adapter.notifyItemRemoved(index);
                }
                // Returning false reports the item click as not handled by this listener.
                return false;
            }
        });
        popupMenu.show();
    }


    // Shares the saved video file through the WeChat share activity, if it is installed
    private static void shareFile(Activity activity, RecordData record) {
        // Only the MIME type is set before the query, so the result lists every activity that
        // accepts a generic video send.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> appList = packageManager.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (!appList.isEmpty()) {
            boolean found = false;
            for (ResolveInfo info : appList) {
                // The match is on a substring of the activity's class name. The first match fixes
                // both the package and the explicit component, so the intent goes straight to that
                // activity with no chooser.
                if (info.activityInfo.name.contains("com.tencent.mm.ui.tools.ShareImgUI")) {
                    found = true;
                    // The file URI from record.path is attached only once a target has been found.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(record.path)));
                    shareIntent.setPackage(info.activityInfo.packageName);
                    ComponentName componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                    shareIntent.setComponent(componentName);
                    break;
                }
            }
            // If no activity matches, the method returns without any message. An empty query
            // result also ends the method without doing anything.
            if (!found) {
                return;
            }
            activity.startActivity(shareIntent);
        }
    }
}
