/*
 * Wraps one private SharedPreferences file, "USER PREFS". It holds string values for a first-run
 * flag, a place name with latitude and longitude, and frame data. Each getter returns an empty
 * string when its key was never written. Each setter commits at once, so the write reaches storage
 * before the setter returns.
 */
package callerid.truename.locationtracker.CommonPlace;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferances {
    static final String USER_PREFS = "USER PREFS";

    String isFirstTimeLoading="isFirstTimeLoading";

    String PlaceName= "PlaceName";
    String Latitude= "Latitude";
    String Longitude= "Longitude";

    String Frame_data="Frame_data";

    SharedPreferences appSharedPref;
    /**
     * One editor is made per instance and reused by every setter. commit runs synchronously on the
     * calling thread, and its boolean result is dropped.
     */
    SharedPreferences.Editor prefEditor;
    public  AppPreferances(Context context)
    {
        appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }


    public String getIsFirstTimeLoading()
    {
        return appSharedPref.getString(isFirstTimeLoading,"");
    }
    public void setIsFirstTimeLoading(String val)
    {
        prefEditor.putString(isFirstTimeLoading,val).commit();
    }


    public String getPlaceName()
    {
        return appSharedPref.getString(PlaceName,"");
    }
    public void setPlaceName(String val)
    {
        prefEditor.putString(PlaceName,val).commit();
    }

    public String getLatitude()
    {
        return appSharedPref.getString(Latitude,"");
    }
    public void setLatitude(String val)
    {
        prefEditor.putString(Latitude,val).commit();
    }

    public String getLongitude()
    {
        return appSharedPref.getString(Longitude,"");
    }
    public void setLongitude(String val)
    {
        prefEditor.putString(Longitude,val).commit();
    }

    public String getFrame_data()
    {
        return appSharedPref.getString(Frame_data,"");
    }
    public void setFrame_data(String val)
    {
        prefEditor.putString(Frame_data,val).commit();
    }

}
