/*
 * Static helpers shared by the tests. image writes a solid-colour PNG and returns its URL.
 * useDatabase and wallpaper build the JSON database file the browse tests point the app at.
 * idleUntil polls a condition while running the main looper.
 */
package com.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Test helpers: images and a database file for the Firebase stand-in, and waiting on the main
 * looper for Picasso and AsyncTask results.
 */
final class TestData {

    static String image(File dir, String name, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        File file = new File(dir, name + ".png");
        ImageIO.write(image, "png", file);
        return file.toURI().toString().replace("file:/", "file:///");
    }

    static void useDatabase(File dir, String json) throws IOException {
        File file = new File(dir, "database.json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Tests must clear this property afterwards, as WallpapersBrowseTest does, or later tests
        // see the file.
        System.setProperty("firebase.database.file", file.getPath());
    }

    static String wallpaper(String link, String timeCreated) {
        // The link is inserted unescaped, so it must contain no quote or backslash.
        return "{\"link\": \"" + link + "\", \"timeCreated\": \"" + timeCreated
                + "\", \"rating\": 4}";
    }

    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, each advancing the looper 50 ms and sleeping 20 ms so worker threads
        // can post results, about 4 s of real waiting in all.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }
}
