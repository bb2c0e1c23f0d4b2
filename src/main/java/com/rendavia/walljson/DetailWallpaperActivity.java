/*
 * Shows one wallpaper full screen and offers to set it, save it, or mark it as a favorite. The
 * picture is chosen by an index into one of two static lists: MainActivity.wallpaperSource 1
 * selects WallpaperAdapter.visibleWallpapers and 2 selects WallpaperRepository.wallpapers.
 * onCreate loads a banner for the configured ad network, shows the image, and builds a side menu
 * of Wallpaper, Favorite and Download. A click listener dispatches on the item's label. The
 * favorite state lives in the SideBubbles view tag as "red" or "gray", and each change reads,
 * edits and saves the whole list through FavoriteStore.
 */
package com.rendavia.walljson;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.rendavia.alientwibbonframejson.buble.SideBubbles;
import com.rendavia.fourkphonewallpaper.R;

import ads.AdNetworks;

import config.AdConfig;

import image.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.gallery.WallpaperAdapter;
import gallery.WallpaperRepository;

import storage.FavoriteStore;

import model.WallpaperItem;

public class DetailWallpaperActivity extends AppCompatActivity {
    public SideBubbles sideBubbles;
    public FavoriteStore favoriteStore;
    /**
     * Index into whichever static list wallpaperSource selects. It is used unchecked by every
     * get(position) below, so it must be within that list's bounds.
     */
    public int position=0;
    public ImageView wallpaperImage;

    /**
     * Scans the stored favorites in order and stops at the first element that WallpaperItem.equals
     * reports equal. A null list from the store counts as not favorite.
     */
    public boolean isFavorite(WallpaperItem wallpaperItem){
        List<WallpaperItem> favorites =     favoriteStore.getFavorites(this);

        if(favorites!=null){

            for(WallpaperItem favorite : favorites){
                if(favorite.equals(wallpaperItem)){
                    return true;
                }
            }
        }


        return false;
        
    }
    

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the layout draw behind the status bar. The next line then tints the bar
        // translucent black, with alpha 0x44 of 0xFF.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(0x44000000);
        setContentView(R.layout.activity_detail_wallpaper);
        // Must exist before isFavorite runs while the Favorite bubble is built below.
        favoriteStore =   new FavoriteStore() ;
        Bundle extras = getIntent().getExtras();

        // The index comes from the intent extras first. If extras exist without a "position" key,
        // getInt gives 0.
        if (extras != null) {
            position = extras.getInt("position");
            //The key argument here must match that used in the other activity
        }
        else{
            // Saved state is read only when the intent has no extras, because a recreated activity
            // keeps its original intent. With neither source, index 1 is shown.
            if (savedInstanceState != null) {
                position = savedInstanceState.getInt("position");
            }
            else{
                position = 1;
            }

        }
        
        // The request is made with code 124, and onCreate goes on building the screen without
        // waiting for the answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.SET_WALLPAPER)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.SET_WALLPAPER},
                    124);
        }
        RelativeLayout layout_ads=findViewById(R.id.layAds);
        // Chooses the banner loader by network name. A name that matches no case loads no banner
        // into layAds.
        switch (AdConfig.adNetwork){
            case "ADMOB":
                AdNetworks.loadAdmobBanner(this, layout_ads, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId,  AdConfig.showLoadAdsFullPageReturn, AdConfig.countFullPageReturn,      AdConfig.countFullPageTarget, AdConfig.admobNative, AdConfig.showLoadAdsNativeReturn);
                break;
            case "GOOGLE-ADS":
                AdNetworks.loadGoogleAdsBanner(this, layout_ads, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;

            case "APPLOVIN-M":
                AdNetworks.loadApplovinMaxBanner(this, layout_ads, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;

            case "FACEBOOK":
                AdNetworks.loadFacebookBanner(this, layout_ads, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "STARTAPP":
                // Unlike the other loaders, the StartApp call receives only the backup banner id.
                AdNetworks.loadStartAppBanner(this, layout_ads, AdConfig.backupAdNetwork, AdConfig.backupBannerId);
                break;
            case "UNITY":
                AdNetworks.loadUnityBanner(this, layout_ads, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "IRON":
                AdNetworks.loadIronSourceBanner(this, layout_ads, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;

            case "APPLOVIN-D":
                AdNetworks.loadApplovinDiscoveryBanner(this, layout_ads, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
        }

        wallpaperImage=findViewById(R.id.imgWallDetail);
        // Any wallpaperSource other than 1 or 2 leaves the image view empty here and adds no
        // Favorite bubble below.
        if(MainActivity.wallpaperSource==1){
            ImageLoader.get().load(WallpaperAdapter.visibleWallpapers.get(position).imageUrl).into(wallpaperImage, null);
        }
        else if(MainActivity.wallpaperSource==2){
            ImageLoader.get().load(WallpaperRepository.wallpapers.get(position).imageUrl).into(wallpaperImage, null);
        }

        sideBubbles=findViewById(R.id.sideBubbles);
        // Bubbles are added in the order Wallpaper, Favorite, Download. Their label strings are
        // the values the switch in onClickItem compares against.
        sideBubbles.addItem("Wallpaper",R.drawable.ic_baseline_wallpaper_24,ContextCompat.getColor(this,R.color.colorPrimaryDark));
        if(MainActivity.wallpaperSource==1) {
            if(isFavorite(WallpaperAdapter.visibleWallpapers.get(position))){
                sideBubbles.addItem("Favorite", R.drawable.ic_baseline_favorite_24, ContextCompat.getColor(DetailWallpaperActivity.this,R.color.colorPrimaryDark));
                // "red" marks the shown wallpaper as already a favorite, so the next Favorite
                // click removes it. "gray" makes the next click add it.
                sideBubbles.setTag("red");
            }
            else{
                sideBubbles.addItem("Favorite", R.drawable.ic_baseline_favorite_border_24, ContextCompat.getColor(DetailWallpaperActivity.this,R.color.colorPrimaryDark));
                sideBubbles.setTag("gray");
            }

        }
        else if(MainActivity.wallpaperSource==2){

            if(isFavorite(WallpaperRepository.wallpapers.get(position))){
                sideBubbles.addItem("Favorite", R.drawable.ic_baseline_favorite_24, ContextCompat.getColor(DetailWallpaperActivity.this,R.color.colorPrimaryDark));
                sideBubbles.setTag("red");
            }
            else{
                sideBubbles.addItem("Favorite", R.drawable.ic_baseline_favorite_border_24, ContextCompat.getColor(DetailWallpaperActivity.this,R.color.colorPrimaryDark));
                sideBubbles.setTag("gray");
            }
        }
        sideBubbles.addItem("Download",R.drawable.ic_baseline_download_24, ContextCompat.getColor(DetailWallpaperActivity.this,R.color.colorPrimaryDark));
        sideBubbles.setClickItemListener(new SideBubbles.ClickItemListener() {
            @Override
            public void onClickItem(String buttonTag) {
                // buttonTag is compared with exact case, so each case must match a label passed to
                // addItem above.
                switch (buttonTag){
                    case "Wallpaper":

                        // The image view holds a BitmapDrawable only once the loader has set the
                        // picture; until then there is nothing to set.
                        if (!(wallpaperImage.getDrawable() instanceof BitmapDrawable)) {
                            Toast.makeText(DetailWallpaperActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // Uses the bitmap already held by the image view, so nothing is downloaded
                        // again to set the wallpaper.
                        Bitmap bitmap = ((BitmapDrawable) wallpaperImage.getDrawable()).getBitmap();

                        try {
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                            // The setBitmap overload that takes a target flag exists only from API
                            // 24 (N). Below that only the home screen is set, by the plain call.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // The lock screen is set first, inside the outer try. If this
                                // throws IOException, the outer catch reports an error and the
                                // home screen is never attempted.
                                wallpaperManager.setBitmap(bitmap,null,true,WallpaperManager.FLAG_LOCK);
                            }
                            // A failure in this inner block affects only the home screen. The lock
                            // screen set just above stays changed, and the error toast still
                            // shows.
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    wallpaperManager.setBitmap(bitmap,null,true,WallpaperManager.FLAG_SYSTEM);

                                } else
                                    wallpaperManager.setBitmap(bitmap);
                                Toast.makeText(DetailWallpaperActivity.this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                Toast.makeText(DetailWallpaperActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                            }

                        } catch (IOException ex) {
                            Toast.makeText(DetailWallpaperActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // Download re-requests the image into the view. It then saves the view's
                    // drawing cache, which is the view as rendered at its on-screen size, not the
                    // file at the source's resolution.
                    case "Download":

                        if(MainActivity.wallpaperSource==1){
                            ImageLoader.get().load(WallpaperAdapter.visibleWallpapers.get(position).imageUrl).into(wallpaperImage, null);

                        }
                        else if(MainActivity.wallpaperSource==2){
                            ImageLoader.get().load(WallpaperRepository.wallpapers.get(position).imageUrl).into(wallpaperImage, null);

                        }
                        wallpaperImage.buildDrawingCache();
                        Bitmap bm=wallpaperImage.getDrawingCache();

                        // Unlike the other branches, any source other than 2 falls back to
                        // visibleWallpapers here.
                        WallpaperItem wallpaper = MainActivity.wallpaperSource == 2 ? WallpaperRepository.wallpapers.get(position) : WallpaperAdapter.visibleWallpapers.get(position);
                        // The file name is the item's name plus ".jpg", for example "Sunset"
                        // becomes "Sunset.jpg" in MainActivity.downloadDir. A second save of the
                        // same name truncates and overwrites the earlier file.
                        String fname =   wallpaper.name+".jpg";
                        File file = new File(MainActivity.downloadDir, fname);

                        try (FileOutputStream out = new FileOutputStream(file)) {
                            // JPEG at quality 100, the highest setting Bitmap.compress accepts.
                            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            // Closing here flushes the bytes before the scanner is told about the
                            // file. The try-with-resources close that follows has no further
                            // effect on an already closed FileOutputStream.
                            out.close();

                            Uri uri = Uri.fromFile(file);

                            // Asks the media scanner to index the new file so gallery apps can
                            // list it.
                            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scanFileIntent.setData(uri);
                            sendBroadcast(scanFileIntent);
                            Toast.makeText(DetailWallpaperActivity.this,"Saved successfully "+ wallpaper.name,Toast.LENGTH_SHORT).show();

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            Toast.makeText(DetailWallpaperActivity.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(DetailWallpaperActivity.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "Favorite":
                        // The tag, not a fresh lookup in the store, decides whether this click
                        // adds or removes the favorite.
                        if(sideBubbles.getTag().toString().equalsIgnoreCase("gray")){
                            if(MainActivity.wallpaperSource==1){
                                WallpaperItem wallpaperItem=WallpaperAdapter.visibleWallpapers.get(position);

                                List<WallpaperItem> favorite =     favoriteStore.getFavorites(DetailWallpaperActivity.this);
                                if (favorite == null)
                                    favorite = new ArrayList<>();
                                // The item is appended without a duplicate check. The "gray" tag
                                // is what keeps a second add from happening in one visit.
                                favorite.add(wallpaperItem);
                                favoriteStore.saveFavorites(DetailWallpaperActivity.this, favorite);
                                sideBubbles.setTag("red");
                            }
                            else if(MainActivity.wallpaperSource==2){
                                WallpaperItem wallpaperItem=WallpaperRepository.wallpapers.get(position);
                                List<WallpaperItem> favorite =     favoriteStore.getFavorites(DetailWallpaperActivity.this);
                                if (favorite == null)
                                    favorite = new ArrayList<>();
                                favorite.add(wallpaperItem);
                                favoriteStore.saveFavorites(DetailWallpaperActivity.this, favorite);
                                sideBubbles.setTag("red");
                            }
                        }
                        else {
                            if(MainActivity.wallpaperSource==1){
                                WallpaperItem wallpaperItem=WallpaperAdapter.visibleWallpapers.get(position);
                                List<WallpaperItem> favorites = favoriteStore.getFavorites(DetailWallpaperActivity.this);
                                if (favorites != null) {
                                    // List.remove(Object) drops only the first element that equals
                                    // the item. When the stored list is null, nothing is saved,
                                    // but the tag still turns "gray".
                                    favorites.remove(wallpaperItem);

                                    favoriteStore.saveFavorites(DetailWallpaperActivity.this, favorites);

                                }
                                sideBubbles.setTag("gray");
                            }
                            else if(MainActivity.wallpaperSource==2){
                                WallpaperItem wallpaperItem=WallpaperRepository.wallpapers.get(position);
                                List<WallpaperItem> favorites = favoriteStore.getFavorites(DetailWallpaperActivity.this);
                                if (favorites != null) {
                                    // Same removal as the source 1 branch, taken from
                                    // WallpaperRepository.wallpapers instead.
                                    favorites.remove(wallpaperItem);

                                    favoriteStore.saveFavorites(DetailWallpaperActivity.this, favorites);

                                }
                                sideBubbles.setTag("gray");
                            }


                        }
                        break;
                }
            }
        });

    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept so that a recreation started without intent extras can restore the same index in
        // onCreate.
        outState.putInt("position", position);
    }
}
