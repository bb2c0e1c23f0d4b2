/*
 * Sets up the gallery screen. It loads the asset catalog, shows its wallpapers in a two-column
 * grid and its apps in a list, filters the grid as the search text changes, and starts the first
 * interstitial loads. The catalog must be loaded before either adapter is built, since both are
 * handed the repository's static lists.
 */
package com.rendavia.walljson;

import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendavia.fourkphonewallpaper.R;

import ads.AdManager;

import app.gallery.AppAdapter;
import app.gallery.WallpaperAdapter;
import app.gallery.WallpaperFilter;

import config.AdConfig;

import gallery.WallpaperRepository;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The gallery: a search field, the wallpapers of the JSON file as a grid of cards, and the
 * more-apps list.
 */
public class MainActivity extends AppCompatActivity {

    /** Which list the detail screen's position indexes: 1 for the gallery's visible wallpapers. */
    public static int wallpaperSource;
    /** The folder that the detail screen's Download saves into. */
    public static File downloadDir;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The folder is the app name inside the shared Pictures directory. mkdirs creates it and
        // any missing parents, and changes nothing if it already exists.
        downloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name));
        downloadDir.mkdirs();
        // A missing or unreadable catalog is rethrown unchecked, so onCreate fails instead of
        // showing an empty gallery.
        try {
            WallpaperRepository.load(this);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        final WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(WallpaperRepository.wallpapers, this);
        RecyclerView wallpaperList = findViewById(R.id.rvWallpaper);
        wallpaperList.setLayoutManager(new GridLayoutManager(this, 2));
        wallpaperList.setAdapter(wallpaperAdapter);

        RecyclerView appList = findViewById(R.id.rvApps);
        appList.setLayoutManager(new LinearLayoutManager(this));
        appList.setAdapter(new AppAdapter(WallpaperRepository.apps, this));

        final WallpaperFilter filter = new WallpaperFilter(wallpaperAdapter);
        EditText search = findViewById(R.id.edtSearch);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Every change, a deletion included, reruns the filter on the whole current text.
                filter.filter(text);
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });

        // Starts loading the configured networks' interstitials now, so one may be ready by the
        // first turn.
        AdManager.prepareInterstitials(this, AdConfig.primaryNetwork, AdConfig.adUnitId,
                AdConfig.secondaryNetwork, AdConfig.placementId);
    }
}
