package entity;

import android.net.Uri;

/** A profile that ProfileResultHandler(3) shows: its name, description, photo and category. */
public final class Profile {
    /**
     * name and category are public fields, while description and photo are read through accessors.
     * Nothing here rejects null.
     */
    public final String name;
    private final String description;
    private final Uri photo;
    public final ProfileCategory category;

    public Profile(String name, String description, Uri photo, ProfileCategory category) {
        this.name = name;
        this.description = description;
        this.photo = photo;
        this.category = category;
    }

    public String description() {
        return description;
    }

    public Uri photoUri() {
        return photo;
    }
}
