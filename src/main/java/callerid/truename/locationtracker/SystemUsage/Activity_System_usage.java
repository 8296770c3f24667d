/*
 * Shows used and total RAM and internal storage in whole megabytes.
 */
package callerid.truename.locationtracker.SystemUsage;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import callerid.truename.locationtracker.R;

/**
 * RAM and internal storage, used and total, in MB.
 */
public class Activity_System_usage extends AppCompatActivity {
    /**
     * 1,048,576 bytes. Integer division truncates, so 3,000,000 bytes shows as 2 MB.
     */
    static final long MB = 1024 * 1024;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_activity);
        // getMemoryInfo fills this object in place. Used RAM is then total minus what the system
        // reports as available.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memory);
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Block count times block size, with both values as long so that large partitions cannot
        // overflow an int.
        long total = stat.getBlockCountLong() * stat.getBlockSizeLong();
        // Counts only the blocks available to apps, so the used figure includes reserved blocks
        // too.
        long free = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        ((TextView) findViewById(R.id.info)).setText(
                "RAM: " + (memory.totalMem - memory.availMem) / MB + " MB used of " + memory.totalMem / MB + " MB\n"
                        + "Storage: " + (total - free) / MB + " MB used of " + total / MB + " MB");
    }
}
