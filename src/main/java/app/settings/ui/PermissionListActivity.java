/*
 * The rows come from a static list that setPermissionItems fills before the activity starts;
 * onCreate turns each item into a text row in the layout's list. The list lives only as long as
 * the process, so a page recreated in a new process shows no rows.
 */
package app.settings.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.home.AppResources;
import app.model.DescInfo;

/**
 * The permission list of the settings page: the permissions the app asks for, as the main screen
 * set them. Tapping a row opens the app's system settings, where each can be granted or revoked.
 */
public class PermissionListActivity extends FragmentActivity {

    private static final List<DescInfo> permissionItems = new ArrayList<>();

    public static void setPermissionItems(List<DescInfo> items) {
        // The list is replaced, not merged; null just empties it.
        permissionItems.clear();
        if (items != null) {
            permissionItems.addAll(items);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_permission_list);
        LinearLayout list = findViewById(AppResources.id.ll_permission_list);
        for (DescInfo item : permissionItems) {
            TextView row = new TextView(this);
            row.setPadding(40, 30, 40, 30);
            // Shows the title alone when the description is null or empty, and otherwise title and
            // description on two lines.
            row.setText(item.getDesc() == null || item.getDesc().isEmpty()
                    ? item.getTitle() : item.getTitle() + "\n" + item.getDesc());
            row.setOnClickListener(v -> openAppSettings());
            list.addView(row);
        }
    }

    private void openAppSettings() {
        // Opens the system details page of this app's own package; every row leads to the same
        // page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }
}
