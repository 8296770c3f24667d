/*
 * Lets the ad grid report a tapped cell's position and a flag.
 */
package callerid.truename.locationtracker;

public interface OnClickCallback<position, value> {
    public void onClickCallBack(int position, Boolean value);
}
