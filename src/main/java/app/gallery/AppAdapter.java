/*
 * Binds a list of AppItem entries to RecyclerView rows that show a title and an image and open the
 * item's link when tapped. The constructor keeps the caller's list by reference, getItemCount
 * reads that list, onCreateViewHolder picks a row or progress layout by view type, and
 * onBindViewHolder fills app rows and wires their tap.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendavia.fourkphonewallpaper.R;

import image.ImageLoader;

import model.AppItem;

import java.util.List;

/**
 * Rows list the items in this adapter's own apps list.
 */
public class AppAdapter extends RecyclerView.Adapter {

    public List<AppItem> apps;
    public Context context;

    public AppAdapter(List<AppItem> userList, Context context) {
        apps = userList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data is set.
        return apps == null ? 0 : apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v;
        // View type 0 gets the app row layout; any other value gets the progress bar row, which
        // has no data to bind.
        if(viewType == 0) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_more, parent, false);
            viewHolder = new AppViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress rows fall through untouched, so apps.get is only reached for app rows.
        if (holder instanceof AppViewHolder) {
            final AppItem item = apps.get(position);
            AppViewHolder appViewHolder = (AppViewHolder) holder;
            appViewHolder.title.setText(item.title);
            ImageLoader.get().load(item.imageUrl).into(appViewHolder.image, null);
            appViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The link is parsed as a URI and sent as ACTION_VIEW through the stored
                    // context, so whichever app handles that URI opens it.
                    final String uri = item.link;
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                }
            });
        }
    }


    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View v) {
            super(v);
        }
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public RelativeLayout layout;

        /**
         * The three views are looked up once per holder, so binding does not search the view tree
         * again.
         */
        public AppViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtApp);
            image = itemView.findViewById(R.id.imgApp);
            layout = itemView.findViewById(R.id.linearLayout);
        }
    }
}
