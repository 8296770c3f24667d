/*
 * Turns a telecom region name, read from the "region" string extra, into a fixed latitude and
 * longitude, then starts a viewer app for a geo: URI of that point and closes itself at once. The
 * name is compared case-insensitively against a chain of literal region names. One region picks at
 * random among six points, and any name not in the chain gets a single default point. The layout
 * is shown only briefly, because finish follows directly after the viewer is started.
 */
package callerid.truename.locationtracker.MobileNumberLocation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import callerid.truename.locationtracker.R;

import java.util.Random;

public class MapActivity extends Activity{

	/**
	 * The initial values are replaced on every path through onCreate, since the final else also
	 * assigns a point, so they only matter if that chain changes.
	 */
	private double lattitude = 21.1702;
	private double longitude = 72.8311;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_activity);
		getFragmentManager().findFragmentById(R.id.map);
		// The extra must be present: a missing extra gives null here, and the first
		// equalsIgnoreCase call then throws NullPointerException.
		String region =getIntent().getStringExtra("region");
		
		if(region.equalsIgnoreCase("Andhra Pradesh Telecom Region"))
		{
			// Pick one of several cities in the region at random
			Random rand = new Random();
			// nextInt(6) returns 0 to 5; values 0 to 4 each select one point and the else covers
			// 5, so each of the six points has a one-in-six chance.
			int i = rand.nextInt(6);
			if(i==0)
			{
				lattitude = 14.4426;
				longitude = 79.9865;
			}
			else if(i == 1)
			{
				lattitude = 13.2172;
				longitude = 79.1003;
			}
			else if(i==2)
			{
				lattitude = 16.5062;
				longitude = 80.6480;
			}
			else if(i==3)
			{
				lattitude = 16.3067;
				longitude = 80.4365;
			}
			else if(i==4)
			{
				lattitude = 17.9689;
				longitude = 79.5941;
			}
			else
			{
				lattitude = 16.5;
				longitude = 80.64;
			}
			
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("WestBengal Telecom Region"))
		{
			lattitude = 22.5667;
			longitude = 88.3667;
		}
		
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Uttar Pradesh(W) & Uttarakhand Telecom Region"))
		{
			// Several names map to the same point, for example both Uttar Pradesh names, and the
			// Mumbai and Maharashtra names.
			lattitude = 26.85;
			longitude = 80.91;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Uttar Pradesh(E) Telecom Region"))
		{
			lattitude = 26.85;
			longitude = 80.91;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("TamilNadu Telecom Region"))
		{
			lattitude = 13.09;
			longitude = 80.27;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Rajasthan Telecom Region"))
		{
			lattitude = 26.5727;
			longitude = 73.8390;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Punjab Telecom Region"))
		{
			lattitude = 30.79;
			longitude = 76.78;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Orissa Telecom Region"))
		{
			lattitude = 20.15;
			longitude = 85.50;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("NorthEastIndia Telecom Region"))
		{
			lattitude = 26;
			longitude = 92.7;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Mumbai  Telecom Region"))
		{
			lattitude = 18.975;
			longitude = 72.8258;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Maharashtra Telecom Region"))
		{
			lattitude = 18.975;
			longitude = 72.8258;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Madhya Pradesh & Chhattisgarh Telecom  Region"))
		{
			lattitude = 23.25;
			longitude = 77.417;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Kolkata Telecom Region"))
		{
			lattitude = 22.5667;
			longitude = 88.3667;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Kerala Telecom Region"))
		{
			lattitude = 8.5074;
			longitude = 76.9730;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Karnataka Telecom Region"))
		{
			lattitude = 12.9702;
			longitude = 77.5603;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Jammu&Kashmir Telecom Region"))
		{
			lattitude = 33.45;
			longitude = 76.24;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Himachal Pradesh Telecom Region"))
		{
			lattitude = 31.1033;
			longitude = 77.1722;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Haryana Telecom Region"))
		{
			lattitude = 30.73;
			longitude = 76.78;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Gujarat Telecom Region"))
		{
			lattitude = 23.2167;
			longitude = 72.6833;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Delhi Telecom Region"))
		{
			lattitude = 28.6139;
			longitude = 77.2090;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Chennai Telecom Region"))
		{
			lattitude = 13.0827;
			longitude = 80.2707;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Bihar & Jharkhand Telecom Region"))
		{
			lattitude = 25.37;
			longitude = 85.13;
		}
		else if(getIntent().getStringExtra("region").equalsIgnoreCase("Assam Telecom Region"))
		{
			lattitude = 26.14;
			longitude = 91.77;
		}
		else
		{
			// Any region not matched above, whatever its spelling or spacing, lands on this point.
			lattitude = 21.0;
			longitude = 78.0;
		}
		
		// Example with the default point: uriBegin is geo:21.0,78.0 and query is 21.0,78.0(name).
		// Uri.encode percent-escapes commas, spaces and characters such as & in that query, so the
		// region name stays inside the q parameter. z=16 asks for zoom level 16.
		String uriBegin = "geo:"+lattitude+","+longitude;
		String query = lattitude+","+longitude+"("+region+")";
		String encodedQuery = Uri.encode(query);
		String uriString = uriBegin+"?q="+encodedQuery+"&z=16";
		Uri uri = Uri.parse(uriString);
		// If no installed app handles geo: URIs, startActivity throws ActivityNotFoundException,
		// and this method does not catch it.
		startActivity(new Intent(Intent.ACTION_VIEW,uri));
		// finish removes this screen, so Back from the viewer returns to whatever launched it
		// rather than to this layout.
		finish();
		
	}
}
