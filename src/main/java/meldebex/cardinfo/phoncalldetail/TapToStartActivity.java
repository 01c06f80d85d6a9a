/*
 * Shows the apps that MyApplication.loadAll delivers, as a list, plus a start button and a custom
 * back action. onCreate builds a RecyclerView adapter that reads the static itemList on every
 * bind. It then starts loadAll, whose success callback copies MyApplication.adItems into itemList
 * and notifies the adapter. Row clicks go to a TapToStartItemClickListener that is given this
 * activity, and selectItem turns a package name into a store intent.
 */
package meldebex.cardinfo.phoncalldetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppViewHolder;
import app.ads.ItemClickSupport;
import app.ads.TapToStartItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Tap-to-start screen: lists the ad server's other apps (a tap opens the app's store page), a
 * start button opens the operator list, and back opens the exit screen.
 */
public class TapToStartActivity extends AppCompatActivity {
    /**
     * Static, so the list is shared by every instance and outlives the activity. It holds only the
     * latest successful load, because onAdsLoaded clears it before refilling, and the tests clear
     * it through TestSupport.reset.
     */
    public static List<Item> itemList = new ArrayList<>();
    /**
     * Kept as a field so that the load callback, which runs after onCreate has returned, can
     * notify the same adapter the RecyclerView uses.
     */
    public RecyclerView.Adapter<AppViewHolder> adapter;

    /** One row of the list: the app's name and its package name. */
    public static class Item {
        public String title;
        /**
         * Holds the package name, copied from AdItem.packageName.
         */
        public String value;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No title, full screen, as the other screens.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tap_to_start);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps no copy of the data. Every call reads itemList directly, so changes to
        // the static list appear only after notifyDataSetChanged.
        this.adapter = new RecyclerView.Adapter<AppViewHolder>() {
            @Override
            public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false));
            }

            @Override
            public void onBindViewHolder(AppViewHolder holder, int position) {
                holder.appName.setText(itemList.get(position).title);
            }

            @Override
            public int getItemCount() {
                return itemList.size();
            }
        };
        recyclerView.setAdapter(this.adapter);
        ItemClickSupport.from(recyclerView).setOnItemClickListener(new TapToStartItemClickListener(this));
        ((MyApplication) getApplication()).loadAll(new MyApplication.AdsCallback() {
            @Override
            public void onAdsLoaded() {
                // Clearing first means a second successful load replaces the rows. Without it, the
                // same apps would be listed twice.
                itemList.clear();
                for (MyApplication.AdItem adItem : MyApplication.adItems) {
                    Item item = new Item();
                    item.title = adItem.name;
                    item.value = adItem.packageName;
                    itemList.add(item);
                }
                // Without this call the RecyclerView would keep showing the old item count.
                TapToStartActivity.this.adapter.notifyDataSetChanged();
            }

            // On failure the list keeps whatever it already held, which is empty after a reset.
            @Override
            public void onAdsFailed() {
            }
        });
    }

    /**
     * Takes a View so that its signature fits a layout onClick handler; the view itself is not
     * used.
     */
    public void btnStart(View view) {
        startActivity(new Intent(this, CallHistory_MainActivity.class));
    }

    /**
     * super is not called, so this activity is not finished. The exit screen is started on top of
     * it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, AdViewExitActivity.class));
    }

    /** Opens the store page of packageName. */
    public void selectItem(String packageName) {
        // The package name is appended as it is, so "app.p1" becomes a details URI ending in
        // "id=app.p1".
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
