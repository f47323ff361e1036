/*
 * Checks WallpapersFragmentAdapter paging and WallpaperFragment's image display with real files,
 * then the Parceler round trip that carries a wallpaper in fragment arguments. NATIVE graphics
 * mode gives decoded bitmaps real pixels, so the shown colour can be checked.
 */
package com.app;

import static com.app.TestData.idleUntil;
import static com.app.TestData.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.app.model.types.Wallpaper;
import com.app.model.types.Wallpaper$$Parcelable;
import com.app.view.adapters.WallpapersFragmentAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void onePagePerWallpaperShowingItsImage() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ViewPager pager = new ViewPager(activity);
        // The pager needs an id, because the id is part of the tag under which each page's
        // fragment is found.
        pager.setId(R.id.container);
        activity.setContentView(pager);
        WallpapersFragmentAdapter adapter =
                new WallpapersFragmentAdapter(activity.getSupportFragmentManager());
        // Two solid-colour images from TestData.image, red first and blue second.
        adapter.addWallpapers(Arrays.asList(
                new Wallpaper(image(folder.getRoot(), "red", 0xFF0000), new Date(), 1),
                new Wallpaper(image(folder.getRoot(), "blue", 0x0000FF), new Date(), 2)));
        pager.setAdapter(adapter);

        assertEquals(2, adapter.getCount());
        // The tag built from the pager id and position 0 finds the first page's fragment. It
        // appears only after the looper has run the transaction.
        assertTrue(idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":0") != null));
        ImageView shown = (ImageView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":0")
                .getView().findViewById(R.id.wallpaperIv);
        assertTrue(idleUntil(() -> shown.getDrawable() instanceof BitmapDrawable));
        // 0xFF0000 written as RGB reads back with full alpha, 0xFFFF0000, at pixel (0, 0).
        assertEquals(0xFFFF0000, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void aWallpaperAndNullComeBackThroughAParcel() {
        // A time of 1000 ms and a rating of 5 give each field a distinct value to compare.
        Wallpaper wallpaper = new Wallpaper("file:///a.png", new Date(1000L), 5);

        Wallpaper back = throughParcel(wallpaper);
        assertEquals(wallpaper.image, back.image);
        assertEquals(wallpaper.timeCreated, back.timeCreated);
        assertEquals(wallpaper.rating, back.rating);

        // Null wraps and unwraps back to null.
        assertNull(throughParcel(null));
    }

    private static Wallpaper throughParcel(Wallpaper wallpaper) {
        Parcel parcel = Parcel.obtain();
        new Wallpaper$$Parcelable(wallpaper).writeToParcel(parcel, 0);
        // Rewinds to the start so reading sees what was just written.
        parcel.setDataPosition(0);
        return Wallpaper$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();
    }
}
