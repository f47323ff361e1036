/*
 * Immutable wallpaper value with an image string, a creation Date and a long rating, annotated for
 * the Parceler library.
 */
package com.app.model.types;

import java.util.Date;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel
public class Wallpaper {
    public final String image;
    public final Date timeCreated;
    public final long rating;

    public Wallpaper(String image, Date timeCreated, long rating) {
        this.image = image;
        this.timeCreated = timeCreated;
        this.rating = rating;
    }

    /**
     * Parceler factory; the int rating is widened to the long field.
     */
    @ParcelFactory
    public static Wallpaper create(String image, Date timeCreated, int rating) {
        return new Wallpaper(image, timeCreated, rating);
    }
}
