/*
 * Holds the icon and name views of one list row, looked up once when the holder is built, so
 * binding a row reuses them without searching the layout again.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import meldebex.cardinfo.phoncalldetail.R;

public class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView appIcon;
    public TextView appName;

    public AppViewHolder(View view) {
        super(view);
        this.appIcon = view.findViewById(R.id.appicon);
        this.appName = view.findViewById(R.id.appname);
    }
}
