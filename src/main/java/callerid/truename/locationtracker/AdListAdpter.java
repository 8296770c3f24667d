/*
 * Binds each drawable ID in the list to one grid cell's image, starts the ad_rotate animation on
 * it, and forwards taps to the registered callback with the cell's position and false. The
 * constructor stores the caller's list reference, so later changes to that list show after
 * notifyDataSetChanged.
 */
package callerid.truename.locationtracker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.util.ArrayList;

public class AdListAdpter extends RecyclerView.Adapter<AdListAdpter.ViewHolder> {

    Context context;
    ArrayList<Integer> arrayListimage;
    OnClickCallback callback;
    Animation animation;


    public AdListAdpter(Context context, ArrayList<Integer> arrayListimage) {
        this.context = context;
        this.arrayListimage = arrayListimage;

    }


    @Override
    public int getItemCount() {
        return arrayListimage.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_list, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Must be called before any cell can be tapped, because onClick calls the callback directly.
     */
    public void setItemClickCallBack(final OnClickCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int listPosition) {
        // A fresh Animation is loaded on every bind and kept in the field, so each rebind restarts
        // the rotation on that cell.
        animation = AnimationUtils.loadAnimation(context, R.anim.ad_rotate);
        holder.ad_image.startAnimation(animation);
        holder.ad_image.setImageResource(arrayListimage.get(listPosition));
        holder.ad_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listPosition is captured when the cell is bound; the third cell, for example,
                // reports 2.
                callback.onClickCallBack(listPosition, false);
            }
        });


    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ad_image;

        public ViewHolder(View itemView) {
            super(itemView);
            ad_image = itemView.findViewById(R.id.ad_image);

        }
    }

}
