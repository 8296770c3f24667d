/*
 * Shows the call-log entries that Android marked as blocked, newest first, by passing a type
 * filter to the shared call-list helper.
 */
package callerid.truename.locationtracker.MobileNumberLocation;

import android.os.Bundle;
import android.provider.CallLog;
import android.support.v7.app.AppCompatActivity;

import callerid.truename.locationtracker.CallerInfo.CallerInformation;
import callerid.truename.locationtracker.R;

/**
 * The calls that Android blocked, newest first.
 */
public class ActivityCallBlockLogs extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_list);
        // The content view is the root that holds the call_list layout. The selection "type=?"
        // with BLOCKED_TYPE keeps only blocked calls, and READ_CALL_LOG is still required.
        CallerInformation.showCalls(findViewById(android.R.id.content), CallLog.Calls.TYPE + "=?",
                new String[]{String.valueOf(CallLog.Calls.BLOCKED_TYPE)});
    }
}
